package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.FrameworkMarshallers
import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.framework.ISerializers
import com.jetbrains.rd.framework.base.ISerializersOwner
import com.jetbrains.rd.framework.base.RdExtBase
import com.jetbrains.rd.framework.impl.RdSignal

/** The settings that the frontend keeps in step with its backend. */
class SyncedSettingsModel : RdExtBase() {
  /** The frontend user's consent to share usage data. */
  val dataSharingEnabled: RdSignal<Boolean> = RdSignal(FrameworkMarshallers.Bool)

  init {
    bindableChildren.add("dataSharingEnabled" to dataSharingEnabled)
  }

  override val serializersOwner: ISerializersOwner = object : ISerializersOwner {
    override fun registerSerializersCore(serializers: ISerializers) {}
  }
  override val serializationHash: Long get() = 0L
}

val IProtocol.syncedSettingsModel: SyncedSettingsModel
  get() = getOrCreateExtension(SyncedSettingsModel::class) { SyncedSettingsModel() }
