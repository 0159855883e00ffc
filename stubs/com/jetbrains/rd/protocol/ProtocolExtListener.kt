// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): listeners told when the protocol of a client's
// application session creates an extension model; the listener's type argument names the model it takes.
package com.jetbrains.rd.protocol

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.extensions.ExtensionPointName
import com.jetbrains.rd.util.lifetime.Lifetime
import java.lang.reflect.ParameterizedType

interface ProtocolExtListener<T : Any> {
  fun extensionCreated(lifetime: Lifetime, session: ClientAppSession, model: T)

  companion object {
    @JvmField val EP_NAME: ExtensionPointName<ProtocolExtListener<*>> = ExtensionPointName("com.intellij.rdclient.protocolExtListener")

    /** The IDE's part when the protocol creates [model]: every registered listener of its type is told. */
    @Suppress("UNCHECKED_CAST")
    fun extensionCreated(lifetime: Lifetime, session: ClientAppSession, model: Any) {
      for (listener in EP_NAME.extensionList) {
        val modelType = listener.javaClass.genericInterfaces.filterIsInstance<ParameterizedType>()
          .firstOrNull { it.rawType == ProtocolExtListener::class.java }?.actualTypeArguments?.single() as? Class<*> ?: continue
        if (modelType.isInstance(model)) (listener as ProtocolExtListener<Any>).extensionCreated(lifetime, session, model)
      }
    }
  }
}
