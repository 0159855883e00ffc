// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a size given at UI scale 1.
package com.intellij.util.ui

import com.intellij.ui.scale.JBUIScale
import java.awt.Dimension

class JBDimension(width: Int, height: Int) : Dimension(JBUIScale.scale(width), JBUIScale.scale(height))
