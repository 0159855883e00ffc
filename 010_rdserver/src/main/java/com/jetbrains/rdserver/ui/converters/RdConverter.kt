package com.jetbrains.rdserver.ui.converters

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.extensions.ExtensionPointName
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.ide.model.uiautomation.BeGrid
import com.jetbrains.rd.util.lifetime.Lifetime
import java.lang.reflect.ParameterizedType
import javax.swing.JComponent

/** Where a converted component stands on the client. */
enum class BeConversionContext { DEFAULT, POPUP, SCROLL_PANE, TREE_GRID }

/** The client a component is converted for, and where it stands there. */
class TrackOptions(val session: ClientAppSession, val conversionContext: BeConversionContext = BeConversionContext.DEFAULT)

/** Converts Swing components of its type into the BeDSL controls a client draws. */
interface RdConverter<T : JComponent> {
  fun convert(component: T, trackOptions: TrackOptions, lifetime: Lifetime): BeControl

  companion object {
    @JvmField val EP_NAME: ExtensionPointName<RdConverter<*>> = ExtensionPointName("com.intellij.rdserver.rdConverter")
  }
}

private val RdConverter<*>.componentClass: Class<*>
  get() = javaClass.genericInterfaces.filterIsInstance<ParameterizedType>().first { it.rawType == RdConverter::class.java }
    .actualTypeArguments[0].let { (it as? ParameterizedType)?.rawType ?: it } as Class<*>

/** The control of the registered converter of this component's type; else a grid of its children's controls. */
@Suppress("UNCHECKED_CAST")
fun JComponent.toBeModel(trackOptions: TrackOptions, lifetime: Lifetime): BeControl {
  val converter = RdConverter.EP_NAME.point.extensionList.firstOrNull { it.componentClass.isInstance(this) } as RdConverter<JComponent>?
  return converter?.convert(this, trackOptions, lifetime)
         ?: BeGrid().also { grid -> grid.elements.set(components.filterIsInstance<JComponent>().map { it.toBeModel(trackOptions, lifetime) }) }
}
