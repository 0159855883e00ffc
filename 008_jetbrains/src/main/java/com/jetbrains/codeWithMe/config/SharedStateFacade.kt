package com.jetbrains.codeWithMe.config

import kotlinx.serialization.KSerializer

object SharedStateFacade {
  /**
   * Reads the enabled state held by [ConfigNode].
   */
  fun isEnabled(): Boolean = ConfigNode.isEnabled()

  /**
   * Writes the enabled state held by [ConfigNode].
   */
  fun setEnabled(enabled: Boolean) = ConfigNode.setEnabled(enabled)

  /**
   * @return the [KSerializer] for [ConfigNode]
   */
  fun serializer(): KSerializer<ConfigNode> = NodeSerializer.serializer
}
