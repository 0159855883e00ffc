// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a range of offsets in a text.
package com.intellij.openapi.util

data class TextRange(val startOffset: Int, val endOffset: Int)
