// Stand-in for the IDE's rd protocol model (shipped with the IntelliJ Platform): files sent in chunks between the sides.
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.FrameworkMarshallers
import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.framework.ISerializers
import com.jetbrains.rd.framework.base.ISerializersOwner
import com.jetbrains.rd.framework.base.RdExtBase
import com.jetbrains.rd.framework.impl.RdSignal
import com.jetbrains.rd.framework.readUuid
import com.jetbrains.rd.framework.writeUuid

/** A part of the file named by [request]; [last] closes it, [error] says why the file can't be sent. */
class FileTransmissionChunk(val request: FileTransmissionRequest, val data: ByteArray, val last: Boolean, val error: String? = null)

private fun AbstractBuffer.readRequest() = FileTransmissionRequest(readString(), readUuid())

private fun AbstractBuffer.writeRequest(request: FileTransmissionRequest) {
  writeString(request.name)
  writeUuid(request.uuid)
}

class FileTransmissionModel : RdExtBase() {
  /** The chunks of the files this side sends. */
  val chunks: RdSignal<FileTransmissionChunk> = RdSignal(FrameworkMarshallers.create(
    { FileTransmissionChunk(it.readRequest(), it.readByteArray(), it.readBoolean(), it.readNullableString()) },
    { buffer, chunk ->
      buffer.writeRequest(chunk.request)
      buffer.writeByteArray(chunk.data)
      buffer.writeBoolean(chunk.last)
      buffer.writeNullableString(chunk.error)
    }))

  /** Asks the other side to send the file at the request's name under the request's uuid. */
  val fetchRequests: RdSignal<FileTransmissionRequest> =
    RdSignal(FrameworkMarshallers.create({ it.readRequest() }, { buffer, request -> buffer.writeRequest(request) }))

  init {
    chunks.async = true
    fetchRequests.async = true
    bindableChildren.add("chunks" to chunks)
    bindableChildren.add("fetchRequests" to fetchRequests)
  }

  override val serializersOwner: ISerializersOwner = object : ISerializersOwner {
    override fun registerSerializersCore(serializers: ISerializers) {}
  }
  override val serializationHash: Long get() = 0L
}

val IProtocol.fileTransmissionModel: FileTransmissionModel
  get() = getOrCreateExtension(FileTransmissionModel::class) { FileTransmissionModel() }
