package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.FrameworkMarshallers
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.framework.ISerializers
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.base.ISerializersOwner
import com.jetbrains.rd.framework.base.RdExtBase
import com.jetbrains.rd.framework.impl.RdCall
import com.jetbrains.rd.framework.readList
import com.jetbrains.rd.framework.writeList
import kotlin.reflect.KClass

/** The fingerprints of the programs a project was opened with, as the backend keeps them (for the logs). */
data class FingerprintsData(val fingerprints: List<String>) {
  companion object : IMarshaller<FingerprintsData> {
    override val _type: KClass<*> = FingerprintsData::class
    override val id: RdId get() = RdId(0)
    override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): FingerprintsData =
      FingerprintsData(buffer.readList { buffer.readString() })
    override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: FingerprintsData) {
      buffer.writeList(value.fingerprints) { buffer.writeString(it) }
    }
  }
}

/** The diagnostics part of the protocol between the backend and its client. */
class CodeWithMeDiagnosticsModel : RdExtBase() {
  /** Asks the backend for the fingerprints of its project. */
  val getFingerprints: RdCall<Unit, FingerprintsData> = RdCall(FrameworkMarshallers.Void, FingerprintsData)

  init {
    bindableChildren.add("getFingerprints" to getFingerprints)
  }

  override val serializersOwner: ISerializersOwner = object : ISerializersOwner {
    override fun registerSerializersCore(serializers: ISerializers) {}
  }
  override val serializationHash: Long get() = 0L
}

val IProtocol.codeWithMeDiagnosticsModel: CodeWithMeDiagnosticsModel
  get() = getOrCreateExtension(CodeWithMeDiagnosticsModel::class) { CodeWithMeDiagnosticsModel() }
