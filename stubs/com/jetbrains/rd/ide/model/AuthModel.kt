// Stand-in for the IDE's rd protocol model (shipped with the IntelliJ Platform): the backend's auth requests to a client.
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.FrameworkMarshallers
import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.framework.ISerializers
import com.jetbrains.rd.framework.base.ISerializersOwner
import com.jetbrains.rd.framework.base.RdExtBase
import com.jetbrains.rd.framework.impl.RdCall

/** Asks the client's auth provider [providerId] to answer [request]. */
data class AuthModelRequest(val providerId: String, val request: String)

data class AuthModelResponse(val authData: String)

class AuthModel : RdExtBase() {
  val authRequest: RdCall<AuthModelRequest, AuthModelResponse> = RdCall(
    FrameworkMarshallers.create({ AuthModelRequest(it.readString(), it.readString()) }, { buffer, request ->
      buffer.writeString(request.providerId)
      buffer.writeString(request.request)
    }),
    FrameworkMarshallers.create({ AuthModelResponse(it.readString()) }, { buffer, response -> buffer.writeString(response.authData) }))

  init {
    bindableChildren.add("authRequest" to authRequest)
  }

  override val serializersOwner: ISerializersOwner = object : ISerializersOwner {
    override fun registerSerializersCore(serializers: ISerializers) {}
  }
  override val serializationHash: Long get() = 0L
}

val IProtocol.authModel: AuthModel
  get() = getOrCreateExtension(AuthModel::class) { AuthModel() }
