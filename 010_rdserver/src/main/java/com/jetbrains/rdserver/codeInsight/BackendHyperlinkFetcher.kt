package com.jetbrains.rdserver.codeInsight

import com.intellij.codeInsight.navigation.CtrlMouseAction
import com.intellij.openapi.editor.Editor
import com.intellij.psi.PsiFile
import com.jetbrains.rd.ide.model.HyperlinkHighlightingArgs
import com.jetbrains.rd.ide.model.HyperlinkHighlightingDumbModeResult
import com.jetbrains.rd.ide.model.HyperlinkHighlightingMode
import com.jetbrains.rd.ide.model.HyperlinkHighlightingResultBase

/** Computes the Ctrl+hover hyperlink for a client; the first fetcher with a result answers. */
interface BackendHyperlinkFetcher {
  suspend fun fetch(editor: Editor, psiFile: PsiFile, args: HyperlinkHighlightingArgs): HyperlinkHighlightingResultBase?
}

internal fun toIntelliJ(mode: HyperlinkHighlightingMode): CtrlMouseAction? = when (mode) {
  HyperlinkHighlightingMode.None -> null
  HyperlinkHighlightingMode.GotoDeclaration -> CtrlMouseAction.GOTO_DECLARATION
  HyperlinkHighlightingMode.GotoTypeDeclaration -> CtrlMouseAction.GOTO_TYPE_DECLARATION
  HyperlinkHighlightingMode.GotoImplementation -> CtrlMouseAction.GOTO_IMPLEMENTATION
}

internal fun createDumbModeHyperlinkResult(): HyperlinkHighlightingResultBase = HyperlinkHighlightingDumbModeResult
