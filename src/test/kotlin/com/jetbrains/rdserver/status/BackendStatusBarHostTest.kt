package com.jetbrains.rdserver.status

import com.intellij.openapi.components.service
import com.intellij.openapi.wm.IconWidgetPresentation
import com.intellij.openapi.wm.TextWidgetPresentation
import com.jetbrains.rd.ide.model.IconModel
import com.jetbrains.rd.ide.model.IconWidgetPresentationModel
import com.jetbrains.rd.ide.model.TextWidgetPresentationModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import testkit.startApplication
import javax.swing.Icon
import javax.swing.ImageIcon

class BackendStatusBarHostTest {
  private val app = startApplication()

  @AfterEach
  fun dispose() = app.dispose()

  private fun <T> awaitValue(expected: T, actual: () -> T) = runBlocking {
    withTimeout(5000) { while (actual() != expected) yield() }
  }

  @Test
  fun `J010-33 a text widget's model follows its text, and an icon widget's model its icon`() {
    val text = MutableStateFlow<String?>("Ln 1")
    val textWidget = service<BackendStatusBarHost>().toProtocol(object : TextWidgetPresentation {
      override fun text() = text
      override suspend fun getTooltipText() = "tip"
    })
    val textModel = textWidget.presentation as TextWidgetPresentationModel
    awaitValue("Ln 1") { textModel.text.value }
    text.value = null
    awaitValue("") { textModel.text.value }

    val icon = MutableStateFlow<Icon?>(ImageIcon().apply { description = "git" })
    val iconModel = service<BackendStatusBarHost>().toProtocol(object : IconWidgetPresentation {
      override fun icon() = icon
    }).presentation as IconWidgetPresentationModel
    awaitValue(IconModel("git")) { iconModel.icon.value }
  }
}
