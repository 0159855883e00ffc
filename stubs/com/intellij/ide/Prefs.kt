// Stand-in for the IDE: Prefs, the IDE's small persistent preferences (kept in memory for the run here).
package com.intellij.ide

import java.util.concurrent.ConcurrentHashMap

object Prefs {
  private val values = ConcurrentHashMap<String, Any>()

  @JvmStatic fun getLong(key: String, default: Long): Long = values[key] as? Long ?: default
  @JvmStatic fun putLong(key: String, value: Long) { values[key] = value }
  @JvmStatic fun getByteArray(key: String, default: ByteArray?): ByteArray? = values[key] as? ByteArray ?: default
  @JvmStatic fun putByteArray(key: String, value: ByteArray) { values[key] = value.clone() }
  @JvmStatic fun get(key: String, default: String?): String? = values[key] as? String ?: default
  @JvmStatic fun put(key: String, value: String) { values[key] = value }
  @JvmStatic fun remove(key: String) { values.remove(key) }
}
