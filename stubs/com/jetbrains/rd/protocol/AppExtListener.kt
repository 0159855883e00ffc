// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): listeners told when the protocol of a client's
// application session creates an extension model under a parent model; the listener's type arguments name both.
package com.jetbrains.rd.protocol

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.extensions.ExtensionPointName
import com.jetbrains.rd.util.lifetime.Lifetime
import java.lang.reflect.ParameterizedType

interface AppExtListener<P : Any, T : Any> {
  fun extensionCreated(lifetime: Lifetime, session: ClientAppSession, parent: P, model: T)

  companion object {
    @JvmField val EP_NAME: ExtensionPointName<AppExtListener<*, *>> = ExtensionPointName("com.intellij.rdclient.appExtListener")

    /** The IDE's part when the protocol creates [model] under [parent]: every registered listener of their types is told. */
    @Suppress("UNCHECKED_CAST")
    fun extensionCreated(lifetime: Lifetime, session: ClientAppSession, parent: Any, model: Any) {
      for (listener in EP_NAME.extensionList) {
        val types = listener.javaClass.genericInterfaces.filterIsInstance<ParameterizedType>()
          .firstOrNull { it.rawType == AppExtListener::class.java }?.actualTypeArguments ?: continue
        if ((types[0] as? Class<*>)?.isInstance(parent) == true && (types[1] as? Class<*>)?.isInstance(model) == true)
          (listener as AppExtListener<Any, Any>).extensionCreated(lifetime, session, parent, model)
      }
    }
  }
}
