// Stand-in for the IDE: DialogWrapper, the platform's dialog. The stand-in has no screen: a dialog keeps its size and
// modality, and showing it prints its class and returns at once.
package com.intellij.openapi.ui

import java.awt.Dimension

abstract class DialogWrapper {
  private var dialogSize = Dimension(0, 0)
  var isModal: Boolean = false
    private set
  var isShown: Boolean = false
    private set

  fun setModal(modal: Boolean) {
    isModal = modal
  }

  fun setSize(width: Int, height: Int) {
    dialogSize = Dimension(width, height)
  }

  fun getSize(): Dimension = Dimension(dialogSize)

  open fun pack() {}

  open fun show() {
    isShown = true
    println("[dialog] ${javaClass.name}")
  }
}
