package com.jetbrains.rdserver.codeInsight

import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.extensions.ExtensionPointName
import com.jetbrains.rd.ide.model.HyperlinkHighlightingArgs
import com.jetbrains.rd.ide.model.HyperlinkHighlightingResultBase
import kotlinx.coroutines.coroutineScope

/** Answers a client's Ctrl+hover in an editor of its project session with the registered fetchers. */
class BackendCtrlClickHost(val session: ClientProjectSession) {
  suspend fun fetchHyperlink(editor: Editor?, args: HyperlinkHighlightingArgs): HyperlinkHighlightingResultBase? =
    coroutineScope { BackendCtrlClickHostBindWithModelClosure1x1(editor, this@BackendCtrlClickHost, args)(this) }

  companion object {
    @JvmField val EP_NAME: ExtensionPointName<BackendHyperlinkFetcher> = ExtensionPointName("com.intellij.rdserver.hyperlinkFetcher")
  }
}
