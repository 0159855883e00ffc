/*
 * Hands out the LaunchDescriptor serializer as a KSerializer through a single accessor function.
 */
package com.jetbrains.codeWithMe.config

import kotlinx.serialization.KSerializer

object WireSerializers {
  /**
   * Serializer for [LaunchDescriptor].
   */
  fun launchDescriptorSerializer(): KSerializer<LaunchDescriptor> = LaunchDescriptorSerializer
}
