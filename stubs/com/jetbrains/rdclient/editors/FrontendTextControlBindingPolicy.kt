// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): whether an editor of the frontend is bound to
// a text control of the backend.
package com.jetbrains.rdclient.editors

import com.intellij.openapi.editor.Editor
import com.intellij.openapi.extensions.ExtensionPointName
import com.intellij.util.ThreeState

interface FrontendTextControlBindingPolicy {
  fun shouldBind(editor: Editor): ThreeState

  companion object {
    @JvmField val EP_NAME: ExtensionPointName<FrontendTextControlBindingPolicy> = ExtensionPointName("com.intellij.rdclient.textControlBindingPolicy")

    /** The IDE's part: the first policy that is sure decides. */
    fun shouldBind(editor: Editor): ThreeState = EP_NAME.extensionList.map { it.shouldBind(editor) }.firstOrNull { it != ThreeState.UNSURE } ?: ThreeState.UNSURE
  }
}
