package com.jetbrains.rdserver.unattendedHost

/**
 * The obfuscator's guard flag that the unattended host reads to choose a branch. Nothing in the code sets it,
 * so it holds its unset default, null.
 */
internal object UnattendedHostRemoteControlHandler {
  @JvmStatic
  fun getForwardedPortUiData(): Any? = null
}
