/*
 * Exposes the KSerializer for WireModel that SerializerHolder provides through one function.
 */
package com.jetbrains.codeWithMe.config

import kotlinx.serialization.KSerializer

object ModelSerializers {
  fun serializer(): KSerializer<WireModel> {
    return SerializerHolder.serializer
  }
}
