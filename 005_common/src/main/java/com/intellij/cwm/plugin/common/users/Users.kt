package com.intellij.cwm.plugin.common.users

import com.jetbrains.codeWithMe.model.RdUserModel

fun isMe(user: RdUserModel): Boolean = user.isMe

/** The host's user among the other users of the session (none when this client's user is the host). */
fun getHost(userManager: UserManager): RdUserModel? = userManager.users.firstOrNull { it.isHost }
