package com.jetbrains.rdserver

/** The host's user settings. */
object BackendUserSettings {
  /** The name the host's user goes by in a session: the system's user name. */
  val hostUserName: String
    get() = System.getProperty("user.name").orEmpty()
}
