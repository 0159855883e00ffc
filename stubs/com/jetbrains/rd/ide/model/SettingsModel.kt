// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the rd model through which frontend and backend
// keep their settings in step.
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.framework.ISerializers
import com.jetbrains.rd.framework.base.ISerializersOwner
import com.jetbrains.rd.framework.base.RdExtBase
import com.jetbrains.rd.framework.FrameworkMarshallers
import com.jetbrains.rd.framework.impl.RdMap

class SettingsModel : RdExtBase() {
  override val serializersOwner: ISerializersOwner = object : ISerializersOwner {
    override fun registerSerializersCore(serializers: ISerializers) {}
  }
  override val serializationHash: Long get() = 0L

  /** The projects (by rd project id) whose frontend reported them ready. */
  val projectIsReady: RdMap<String, Boolean> = RdMap(FrameworkMarshallers.String, FrameworkMarshallers.Bool)

  init {
    bindableChildren.add("projectIsReady" to projectIsReady)
  }
}

val IProtocol.settingsModel: SettingsModel
  get() = getOrCreateExtension(SettingsModel::class) { SettingsModel() }
