package com.jetbrains.thinclient.util

/** Whether this client is the frontend of the user's own IDE (split mode) rather than a guest of someone else's. */
object SplitModeUtil {
  /** Set when the client's session starts; a guest leaves it unset. */
  @Volatile @JvmStatic var isSplitMode: Boolean = false
}
