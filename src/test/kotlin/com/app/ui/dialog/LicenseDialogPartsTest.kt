package com.app.ui.dialog

import com.dalvarel.activation.BinaryResponse
import java.awt.datatransfer.StringSelection
import java.awt.event.KeyEvent
import java.awt.event.MouseEvent
import javax.accessibility.AccessibleAction
import javax.swing.JLabel
import javax.swing.JPanel
import javax.swing.JRadioButton
import javax.swing.TransferHandler
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class LicenseDialogPartsTest {
  @Test
  fun `J001-05 a pasted key lands in the form, an overlong one does not`() {
    val form = LicenseForm()
    val handler = form.textArea.transferHandler
    assertTrue(handler.importData(TransferHandler.TransferSupport(form.textArea, StringSelection("KEY-123"))))
    assertEquals("KEY-123", form.textArea.text)
    assertFalse(handler.importData(TransferHandler.TransferSupport(form.textArea, StringSelection("x".repeat(15001)))))
    assertEquals("KEY-123", form.textArea.text)
  }

  @Test
  fun `J001-06 a licence-server URL needs a protocol and a host`() {
    val validator = UrlValidator()
    assertTrue(validator.isValidUrl("https://license.example.test:8080/"))
    assertFalse(validator.isValidUrl("license.example.test"))
    assertFalse(validator.isValidUrl(""))
    assertFalse(validator.isValidUrl(null))
  }

  @Test
  fun `J001-07 the licence list selects by button or label, and Tab alone is consumed`() {
    val first = object : BinaryResponse() {}
    val second = object : BinaryResponse() {}
    val dialog = LicenseDialog(listOf(first, second), listOf("first", "second"))
    val rows = dialog.components.map { it as JPanel }
    val button = rows[1].getComponent(0) as JRadioButton
    button.isSelected = true
    assertSame(second, dialog.selectedLicense)
    val label = rows[0].getComponent(1) as JLabel
    label.mouseListeners.forEach { it.mouseClicked(MouseEvent(label, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false)) }
    assertSame(first, dialog.selectedLicense)

    fun press(code: Int) = KeyEvent(button, KeyEvent.KEY_PRESSED, 0, 0, code, KeyEvent.CHAR_UNDEFINED)
      .also { event -> button.keyListeners.forEach { it.keyPressed(event) } }
    assertTrue(press(KeyEvent.VK_TAB).isConsumed)
    assertFalse(press(KeyEvent.VK_A).isConsumed)
    assertEquals("", ConfigException().message)
  }

  @Test
  fun `J001-07 a link label's accessible action runs the link, other actions do not`() {
    var runs = 0
    val action = ComponentHost("link") { runs++ }.accessibleContext as AccessibleAction
    assertFalse(action.doAccessibleAction(1))
    assertTrue(action.doAccessibleAction(0))
    assertEquals(1, runs)
  }
}
