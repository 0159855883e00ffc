/*
 * A suspend closure that resolves the PSI file behind the editor and asks each registered fetcher
 * for hyperlink highlighting. Resolving the file runs inside a read action. The editor must be an
 * EditorEx with a virtual file, and the file is looked up in the host session's project. Fetchers
 * are tried in turn, and the first non-null result wins.
 */
package com.jetbrains.rdserver.codeInsight

import com.intellij.openapi.application.readAction
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.editor.ex.EditorEx
import com.intellij.psi.PsiManager
import com.jetbrains.rd.ide.model.HyperlinkHighlightingArgs
import com.jetbrains.rd.ide.model.HyperlinkHighlightingResultBase
import kotlinx.coroutines.CoroutineScope

/** Resolves the PsiFile of the editor, then asks each registered fetcher until one returns a result. */
internal class BackendCtrlClickHostBindWithModelClosure1x1(
    private val editor: Editor?,
    private val host: BackendCtrlClickHost,
    private val args: HyperlinkHighlightingArgs,
) : suspend (CoroutineScope) -> HyperlinkHighlightingResultBase? {
    override suspend fun invoke(scope: CoroutineScope): HyperlinkHighlightingResultBase? {
        val file = readAction {
            val ex = editor as? EditorEx ?: return@readAction null
            val vf = ex.virtualFile ?: return@readAction null
            PsiManager.getInstance(host.session.project).findFile(vf)
        }
        // A null editor already yields a null file, but the check also lets the compiler treat
        // editor as non-null for fetch.
        if (editor == null || file == null) return null
        // Extension order sets priority, and fetchers after the first non-null answer are never
        // called.
        for (fetcher in BackendCtrlClickHost.EP_NAME.extensionList) {
            val result = fetcher.fetch(editor, file, args)
            if (result != null) return result
        }
        return null
    }
}
