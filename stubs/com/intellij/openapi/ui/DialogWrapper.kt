// Stand-in for the IDE: DialogWrapper, the platform's dialog. The stand-in has no screen: a dialog keeps its size and
// modality, and showing it prints its class and returns at once. Its exit code stays Cancel unless the code closes it
// with OK, so a licence dialog never passes on its own.
package com.intellij.openapi.ui

import com.intellij.openapi.Disposable
import com.intellij.openapi.project.Project
import java.awt.AWTEvent
import java.awt.BorderLayout
import java.awt.Container
import java.awt.Dimension
import java.awt.Window
import java.awt.event.ActionEvent
import java.awt.event.ActionListener
import javax.swing.AbstractAction
import javax.swing.Action
import javax.swing.BorderFactory
import javax.swing.JButton
import javax.swing.JComponent
import javax.swing.JPanel
import javax.swing.JRootPane
import javax.swing.border.Border

abstract class DialogWrapper() {
  private var dialogSize = Dimension(0, 0)
  var isModal: Boolean = false
    private set
  var isShown: Boolean = false
    private set

  enum class IdeModalityType { IDE }

  private val contentPanel = JPanel(BorderLayout())
  private val okAction: Action = object : AbstractAction("OK") {
    override fun actionPerformed(e: ActionEvent?) = doOKAction()
  }
  private val cancelAction: Action = object : AbstractAction("Cancel") {
    override fun actionPerformed(e: ActionEvent?) = doCancelAction()
  }
  private val buttons = mutableListOf<JButton>()
  private val disposable = object : Disposable { override fun dispose() {} }
  private var exitCode = CANCEL_EXIT_CODE
  private var autoAdjustable = true

  protected constructor(canBeParent: Boolean) : this()

  protected constructor(project: Project?, canBeParent: Boolean) : this()

  protected constructor(project: Project?, canBeParent: Boolean, modalityType: IdeModalityType) : this()

  fun setModal(modal: Boolean) {
    isModal = modal
  }

  fun setSize(width: Int, height: Int) {
    dialogSize = Dimension(width, height)
  }

  fun getSize(): Dimension = Dimension(dialogSize)

  fun getPreferredSize(): Dimension = Dimension(dialogSize)

  fun setResizable(resizable: Boolean) {}

  open fun pack() {}

  open fun show() {
    isShown = true
    println("[dialog] ${javaClass.name}")
  }

  protected open fun createCenterPanel(): JComponent? = null

  protected open fun init() {
    createDefaultActions()
    createCenterPanel()?.let { contentPanel.add(it, BorderLayout.CENTER) }
    createSouthPanel()?.let { contentPanel.add(it, BorderLayout.SOUTH) }
  }

  protected open fun createDefaultActions() {}

  protected open fun createCancelAction(): ActionListener = ActionListener { doCancelAction() }

  protected open fun createSouthPanel(): JComponent? =
    createSouthPanel(emptyList(), listOf(getButton(okAction)!!, getButton(cancelAction)!!), false)

  protected open fun createSouthPanel(leftButtons: List<JButton>, rightButtons: List<JButton>, helpOnLeft: Boolean): JPanel {
    val panel = JPanel()
    leftButtons.forEach { panel.add(it) }
    rightButtons.forEach { panel.add(it) }
    return panel
  }

  protected open fun createContentPaneBorder(): Border? = null

  protected fun createDefaultBorder(): Border = BorderFactory.createEmptyBorder(8, 12, 8, 12)

  open fun getPreferredFocusedComponent(): JComponent? = null

  protected open fun doOKAction() = close(OK_EXIT_CODE)

  open fun doCancelAction() = close(CANCEL_EXIT_CODE)

  open fun doCancelAction(source: AWTEvent?) = doCancelAction()

  open fun close(exitCode: Int) {
    this.exitCode = exitCode
  }

  fun getExitCode(): Int = exitCode

  fun setTitle(title: String?) {}

  fun getOKAction(): Action = okAction

  fun getCancelAction(): Action = cancelAction

  protected open fun getButton(action: Action): JButton? =
    buttons.firstOrNull { it.action === action } ?: JButton(action).also { buttons.add(it) }

  fun setOKButtonText(text: String?) = okAction.putValue(Action.NAME, text)

  fun getContentPanel(): JComponent = contentPanel

  fun getContentPane(): Container = contentPanel

  fun getWindow(): Window? = null

  fun getRootPane(): JRootPane? = null

  fun getDisposable(): Disposable = disposable

  protected fun setAutoAdjustable(autoAdjustable: Boolean) {
    this.autoAdjustable = autoAdjustable
  }

  companion object {
    const val OK_EXIT_CODE = 0
    const val CANCEL_EXIT_CODE = 1
  }
}
