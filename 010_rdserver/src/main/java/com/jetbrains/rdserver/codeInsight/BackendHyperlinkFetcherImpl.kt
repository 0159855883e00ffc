/*
 * Computes the Ctrl-hover hyperlink inside a single read action. The requested mode is mapped to
 * an IntelliJ one, and ctrl-mouse data is looked up at the given offset. The result is built from
 * that data's hint text and its first range.
 */
package com.jetbrains.rdserver.codeInsight

import com.intellij.codeInsight.navigation.getCtrlMouseData
import com.intellij.openapi.application.readAction
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.project.IndexNotReadyException
import com.intellij.psi.PsiFile
import com.jetbrains.rd.ide.model.HyperlinkHighlightingArgs
import com.jetbrains.rd.ide.model.HyperlinkHighlightingResult
import com.jetbrains.rd.ide.model.HyperlinkHighlightingResultBase
import com.jetbrains.rdserver.toRdTextRange
import org.jetbrains.annotations.ApiStatus

/**
 * Default backend implementation of [BackendHyperlinkFetcher]. Resolves the IntelliJ
 * navigation mode, calls [getCtrlMouseData] on the backend, and returns the dumb-mode
 * result when the indexes are not ready.
 */
@ApiStatus.Internal
class BackendHyperlinkFetcherImpl : BackendHyperlinkFetcher {
  override suspend fun fetch(
    editor: Editor,
    psiFile: PsiFile,
    args: HyperlinkHighlightingArgs,
  ): HyperlinkHighlightingResultBase? = readAction {
    try {
      // A null mapping ends with no result, so the caller moves on to the next fetcher.
      val anyToToggle = toIntelliJ(args.mode) ?: return@readAction null
      val ctrlMouseData = getCtrlMouseData(anyToToggle, editor, psiFile, args.offset) ?: return@readAction null
      // Data without hint text also gives null, so every result built here carries a message.
      val hintText = ctrlMouseData.hintText ?: return@readAction null
      // Only the first range is sent: with two ranges, the second is dropped.
      HyperlinkHighlightingResult(
        range = ctrlMouseData.ranges[0].toRdTextRange(),
        hintMessage = hintText,
      )
    }
    catch (_: IndexNotReadyException) {
      // Index access during indexing throws, and this turns it into the dumb-mode result instead
      // of failing the request.
      createDumbModeHyperlinkResult()
    }
  }
}
