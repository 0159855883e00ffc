// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): protocol ranges as the IDE's text ranges.
package com.jetbrains.rdclient.util.idea

import com.intellij.openapi.util.TextRange
import com.jetbrains.rd.ide.model.RdTextRange

fun RdTextRange.toIdeaRange(): TextRange = TextRange(startOffset, endOffset)
