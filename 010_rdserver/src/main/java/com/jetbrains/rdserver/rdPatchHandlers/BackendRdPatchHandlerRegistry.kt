package com.jetbrains.rdserver.rdPatchHandlers

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.extensions.ExtensionPointName
import com.jetbrains.rd.ide.model.RdPatch

/** A patch that a client's request made, applied for the client's session. */
class BackendRdPatchContext(val session: ClientAppSession, val patch: RdPatch)

/** The registered handlers of a request's patch, each told the item versions the patch expects. */
class BackendRdPatchHandlerRegistry {
  fun interface Handler {
    fun update(expectedItemVersions: List<Any>, context: BackendRdPatchContext)
  }

  fun update(expectedItemVersions: List<Any>, context: BackendRdPatchContext) {
    for (handler in EP_NAME.extensionList) handler.update(expectedItemVersions, context)
  }

  companion object {
    @JvmField val EP_NAME: ExtensionPointName<Handler> = ExtensionPointName("com.intellij.rdserver.rdPatchHandler")
    private val instance = BackendRdPatchHandlerRegistry()

    fun getInstance(): BackendRdPatchHandlerRegistry = instance
  }
}
