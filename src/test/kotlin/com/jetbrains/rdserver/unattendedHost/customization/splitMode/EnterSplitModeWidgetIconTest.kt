package com.jetbrains.rdserver.unattendedHost.customization.splitMode

import com.intellij.icons.AllIcons
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class EnterSplitModeWidgetIconTest {
  @Test
  fun `J010-40 the split mode widget emits its icon once while no action timestamps are set`() {
    val icons = runBlocking { flow(EnterSplitModeWidgetIconClosure()).toList() }
    assertEquals(listOf(AllIcons.Modules.Split), icons)
  }
}
