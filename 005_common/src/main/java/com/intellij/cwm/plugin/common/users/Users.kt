package com.intellij.cwm.plugin.common.users

import com.jetbrains.codeWithMe.model.RdUserModel

fun isMe(user: RdUserModel): Boolean = user.isMe

/** The host's user: this client's own user on the host, else the connected user that is the host. */
fun getHost(userManager: UserManager): RdUserModel? =
  userManager.me.value?.takeIf { it.isHost } ?: userManager.users.firstOrNull { it.isHost }
