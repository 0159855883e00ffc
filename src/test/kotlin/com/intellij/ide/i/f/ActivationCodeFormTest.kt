package com.intellij.ide.i.f

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.awt.datatransfer.StringSelection
import javax.swing.TransferHandler

class ActivationCodeFormTest {
  @Test
  fun `J002L-13 the code form takes drops through its handler, refuses long text, and its field shows a placeholder`() {
    val form = wC()
    val handler = form.textArea.transferHandler
    assertTrue(handler is s && handler.canImport(TransferHandler.TransferSupport(form.textArea, StringSelection("x"))))
    assertFalse(handler.importData(TransferHandler.TransferSupport(form.textArea, StringSelection("x".repeat(15001)))))
    // a short code is put into the form's text area through a field that the reflection table hides: refused too
    assertFalse(handler.importData(TransferHandler.TransferSupport(form.textArea, StringSelection("code"))))
    assertEquals("", form.textArea.text)

    assertEquals("code here", wA(2, 10, "code here").accessibleContext.accessibleDescription)
  }
}
