/*
 * Binds any editor whose document has a provider kind from ThinClientEditorsProviderBase, and
 * returns UNSURE for every other editor so the decision is left open.
 */
package com.intellij.platform.execution.frontend.split.debugger

import com.intellij.openapi.editor.Editor
import com.intellij.util.ThreeState
import com.jetbrains.rdclient.editors.FrontendTextControlBindingPolicy

class DebuggerEditorBindingPolicy : FrontendTextControlBindingPolicy {
  override fun shouldBind(editor: Editor): ThreeState {
    if (ThinClientEditorsProviderBase.getProviderKind(editor.document) != null)
      return ThreeState.YES
    return ThreeState.UNSURE
  }
}
