// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the rd model of a plug-in that frontend and
// backend keep in step (install, uninstall, disable), with its serializer.
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import kotlin.reflect.KClass

class PluginDescriptorModel(val id: String = "") {
  companion object : IMarshaller<PluginDescriptorModel> {
    override val _type: KClass<*> = PluginDescriptorModel::class
    override val id: RdId get() = RdId(0)
    override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): PluginDescriptorModel = PluginDescriptorModel(buffer.readString())
    override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: PluginDescriptorModel) {
      buffer.writeString(value.id)
    }
  }
}
