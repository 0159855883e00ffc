package com.jetbrains.codeWithMe.config

import java.net.URI
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** A URI as its text. */
object UriSerializer : KSerializer<URI> {
  override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(URI::class.java.name, PrimitiveKind.STRING)
  override fun serialize(encoder: Encoder, value: URI) = encoder.encodeString(value.toString())
  override fun deserialize(decoder: Decoder): URI = URI(decoder.decodeString())
}

object SerializerHolder {
  @JvmStatic val serializer: KSerializer<WireModel> get() = WireModel.serializer()
}

object NodeSerializer {
  @JvmStatic val serializer: KSerializer<ConfigNode> get() = ConfigNode.serializer()
}

object LaunchDescriptorSerializer : KSerializer<LaunchDescriptor> by LaunchDescriptor.serializer()
