// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the registry of advanced switches. The
// stand-in declares no keys, so every switch is off (or holds the default the caller gives).
package com.intellij.openapi.util.registry

object Registry {
  @JvmStatic fun `is`(key: String): Boolean = false
  @JvmStatic fun intValue(@Suppress("UNUSED_PARAMETER") key: String): Int = 0
  @JvmStatic fun `is`(@Suppress("UNUSED_PARAMETER") key: String, defaultValue: Boolean): Boolean = defaultValue
  private val values = java.util.concurrent.ConcurrentHashMap<String, RegistryValue>()
  @JvmStatic fun get(key: String): RegistryValue = values.getOrPut(key) { RegistryValue(key) }
}
