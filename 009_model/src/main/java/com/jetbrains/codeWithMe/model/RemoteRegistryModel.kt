package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.FrameworkMarshallers
import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.framework.ISerializers
import com.jetbrains.rd.framework.base.ISerializersOwner
import com.jetbrains.rd.framework.base.RdExtBase
import com.jetbrains.rd.framework.impl.RdSignal
import com.jetbrains.rd.framework.readBool
import com.jetbrains.rd.framework.writeBool

/** A boolean registry value of the frontend, sent to the backend. */
data class BooleanRegistryValueModel(val key: String, val value: Boolean)

/** The registry values that the frontend hands on to its backend. */
class RemoteRegistryModel : RdExtBase() {
  val setBooleanValue: RdSignal<BooleanRegistryValueModel> = RdSignal(FrameworkMarshallers.create(
    { BooleanRegistryValueModel(it.readString(), it.readBool()) },
    { buffer, model -> buffer.writeString(model.key); buffer.writeBool(model.value) }))

  init {
    bindableChildren.add("setBooleanValue" to setBooleanValue)
  }

  override val serializersOwner: ISerializersOwner = object : ISerializersOwner {
    override fun registerSerializersCore(serializers: ISerializers) {}
  }
  override val serializationHash: Long get() = 0L
}

val IProtocol.remoteRegistryModel: RemoteRegistryModel
  get() = getOrCreateExtension(RemoteRegistryModel::class) { RemoteRegistryModel() }
