// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the UI-automation model through which the
// backend shows a context menu on the client.
package com.jetbrains.ide.model.uiautomation

import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.framework.ISerializers
import com.jetbrains.rd.framework.base.ISerializersOwner
import com.jetbrains.rd.framework.base.RdExtBase
import com.jetbrains.rd.ide.model.BeActionMenu
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.Property

class UIAutomationInteractionModel : RdExtBase() {
  private val contextMenu: IProperty<BeActionMenu?> = Property(null)

  fun getContextMenu(): IProperty<BeActionMenu?> = contextMenu

  override val serializersOwner: ISerializersOwner = object : ISerializersOwner {
    override fun registerSerializersCore(serializers: ISerializers) {}
  }
  override val serializationHash: Long get() = 0L
}

fun IProtocol.getUIAutomationInteractionModel(): UIAutomationInteractionModel =
  getOrCreateExtension(UIAutomationInteractionModel::class) { UIAutomationInteractionModel() }
