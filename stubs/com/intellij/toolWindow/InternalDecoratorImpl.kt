// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the frame around a tool window's content.
package com.intellij.toolWindow

import javax.swing.JPanel

class InternalDecoratorImpl : JPanel()
