// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the Swing panel that shows BeDSL controls.
package com.jetbrains.rd.ui.bindable.views.utils

import javax.swing.JPanel

open class BeControlsAccessibleJPanel : JPanel()
