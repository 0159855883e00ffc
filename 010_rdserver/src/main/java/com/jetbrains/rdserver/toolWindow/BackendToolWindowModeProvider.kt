package com.jetbrains.rdserver.toolWindow

import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.extensions.ExtensionPointName

/** How the backend shows a tool window to a client: declared by providers, per tool window. */
enum class BackendToolWindowMode(val isUnsupported: Boolean) {
  SHARED(false),
  UNSUPPORTED(true),
}

/** Declares the mode of the tool windows it knows; null for the others. */
interface BackendToolWindowModeProvider {
  fun getMode(toolWindowId: String, session: ClientProjectSession): BackendToolWindowMode?

  companion object {
    val EP_NAME: ExtensionPointName<BackendToolWindowModeProvider> = ExtensionPointName.create("com.intellij.rdserver.backendToolWindowModeProvider")

    /** The mode a provider declares; a tool window that none declares is not shown to clients. */
    fun getBackendToolWindowMode(toolWindowId: String, session: ClientProjectSession): BackendToolWindowMode =
      EP_NAME.extensionList.firstNotNullOfOrNull { it.getMode(toolWindowId, session) } ?: BackendToolWindowMode.UNSUPPORTED
  }
}
