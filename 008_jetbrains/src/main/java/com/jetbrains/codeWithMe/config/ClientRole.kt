package com.jetbrains.codeWithMe.config

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The role a launched client plays; only the unknown role is named in this code base. */
@Serializable
enum class ClientRole {
  Unknown;

  companion object {
    @JvmStatic fun serializerLazy(): Lazy<KSerializer<ClientRole>> = lazy { serializer() }
  }
}
