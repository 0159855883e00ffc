// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): protocol models of Ctrl+hover hyperlinks.
package com.jetbrains.rd.ide.model

enum class HyperlinkHighlightingMode { None, GotoDeclaration, GotoTypeDeclaration, GotoImplementation }

data class HyperlinkHighlightingArgs(val offset: Int, val mode: HyperlinkHighlightingMode)

abstract class HyperlinkHighlightingResultBase

class HyperlinkHighlightingResult(val range: RdTextRange, val hintMessage: String) : HyperlinkHighlightingResultBase()

/** The answer while indexes are not ready. */
object HyperlinkHighlightingDumbModeResult : HyperlinkHighlightingResultBase()
