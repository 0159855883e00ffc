// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a flow layout that wraps its rows.
package com.intellij.util.ui

import java.awt.FlowLayout

class WrapLayout(align: Int) : FlowLayout(align)
