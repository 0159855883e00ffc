// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the panel that the UI DSL builds for a dialog.
package com.intellij.openapi.ui

import java.awt.BorderLayout
import javax.swing.JPanel

open class DialogPanel : JPanel(BorderLayout())
