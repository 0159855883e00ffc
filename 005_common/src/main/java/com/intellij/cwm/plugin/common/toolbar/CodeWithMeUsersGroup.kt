package com.intellij.cwm.plugin.common.toolbar

import com.jetbrains.codeWithMe.model.RdUserModel

/** The users of the session as the toolbar lists them. */
object CodeWithMeUsersGroup {
  /** The host first, then this client's user, then the others by name. */
  val userComparator: Comparator<RdUserModel> =
    compareByDescending<RdUserModel> { it.isHost }.thenByDescending { it.isMe }.thenBy { it.name }

  fun getName(user: RdUserModel, haveSessionViewButton: Boolean = false): String = user.name

  /** The text that follows a user's name: [text], which says what they are or do. */
  fun getAdditionText(user: RdUserModel, text: String): String = text

  fun getNameWithInfo(user: RdUserModel, additionText: String, haveSessionViewButton: Boolean): String =
    listOf(getName(user, haveSessionViewButton), additionText).filter { it.isNotEmpty() }.joinToString(" ")
}
