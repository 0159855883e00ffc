// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): listeners told when the protocol creates an
// extension model of a project session; the listener's type argument names the model it takes.
package com.jetbrains.rd.protocol

import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.extensions.ExtensionPointName
import com.jetbrains.rd.util.lifetime.Lifetime
import java.lang.reflect.ParameterizedType

interface SolutionExtListener<T : Any> {
  fun extensionCreated(lifetime: Lifetime, session: ClientProjectSession, model: T)

  companion object {
    @JvmField val EP_NAME: ExtensionPointName<SolutionExtListener<*>> = ExtensionPointName("com.intellij.rdclient.solutionExtListener")

    /** The IDE's part when the protocol creates [model]: every registered listener of its type is told. */
    @Suppress("UNCHECKED_CAST")
    fun extensionCreated(lifetime: Lifetime, session: ClientProjectSession, model: Any) {
      for (listener in EP_NAME.extensionList) {
        val modelType = listener.javaClass.genericInterfaces.filterIsInstance<ParameterizedType>()
          .firstOrNull { it.rawType == SolutionExtListener::class.java }?.actualTypeArguments?.single() as? Class<*> ?: continue
        if (modelType.isInstance(model)) (listener as SolutionExtListener<Any>).extensionCreated(lifetime, session, model)
      }
    }
  }
}
