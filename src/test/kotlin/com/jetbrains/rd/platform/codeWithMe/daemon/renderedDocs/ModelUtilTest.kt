package com.jetbrains.rd.platform.codeWithMe.daemon.renderedDocs

import com.intellij.codeInsight.actions.ReaderModeProvider
import com.jetbrains.rd.ide.model.ReaderMode
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class ModelUtilTest {
  @Test
  fun `J008-22 reader modes go to the model and back, no mode meaning both`() {
    for (mode in ReaderModeProvider.ReaderMode.entries) {
      assertEquals(mode.name, mode.toModel().name)
      assertEquals(mode, mode.toModel().fromModel())
    }
    assertEquals(ReaderModeProvider.ReaderMode.LIBRARIES_AND_READ_ONLY, (null as ReaderMode?).fromModel())
  }
}
