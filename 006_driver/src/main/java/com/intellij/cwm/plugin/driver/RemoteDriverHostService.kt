package com.intellij.cwm.plugin.driver

object RemoteDriverHostService {
  // Obfuscator flag holder: unset
  @JvmStatic fun controlFlags(): Any? = null
}
