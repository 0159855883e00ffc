package com.jetbrains.rdserver.unattendedHost

import com.intellij.ide.ui.UITheme
import com.intellij.openapi.editor.colors.EditorColorsScheme
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class HostThemeLookAndFeelTest {
  @Test
  fun `J012-08 the host theme takes the name of the color scheme as its editor scheme id`() {
    val scheme = object : EditorColorsScheme { override val name = "Host scheme" }
    assertEquals("Host scheme", HostThemeLookAndFeel(UITheme(), scheme).editorSchemeId)
  }
}
