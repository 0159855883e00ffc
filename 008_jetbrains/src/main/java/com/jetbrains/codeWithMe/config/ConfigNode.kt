package com.jetbrains.codeWithMe.config

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/** A node of configuration, kept as the JSON object it was read from. Shared state: whether it is enabled. */
@Serializable
data class ConfigNode(val content: JsonObject) {
  companion object {
    @Volatile private var enabled = false

    @JvmStatic fun isEnabled(): Boolean = enabled

    @JvmStatic fun setEnabled(value: Boolean) {
      enabled = value
    }
  }
}
