package com.intellij.cwm.plugin.common.control.following

/** What the marked editor or tool window shows about following. */
enum class State { NONE, FOLLOWING, FULL_SYNC, FOLLOWED_BY, FOLLOWING_STOPPED, FULL_SYNC_STOPPED }
