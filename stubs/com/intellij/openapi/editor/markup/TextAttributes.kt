// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): how a piece of text is drawn.
package com.intellij.openapi.editor.markup

import java.awt.Color

data class TextAttributes(var foregroundColor: Color?, var backgroundColor: Color?, var fontType: Int)
