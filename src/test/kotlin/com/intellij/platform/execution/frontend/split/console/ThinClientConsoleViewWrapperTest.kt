package com.intellij.platform.execution.frontend.split.console

import com.intellij.execution.ui.ExecutionConsole
import com.intellij.execution.ui.RunnerLayoutUi
import com.intellij.execution.ui.layout.PlaceInGrid
import com.intellij.platform.execution.frontend.split.configurations.ThinClientRunContentHost
import com.intellij.platform.execution.frontend.split.openProject
import com.jetbrains.codeWithMe.model.RunnerContentModel
import com.jetbrains.codeWithMe.model.RunnerLayoutUiModel
import com.jetbrains.codeWithMe.model.RunnerTabModel
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.rd.ide.model.IconModel
import com.jetbrains.rd.util.lifetime.Lifetime
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test
import testkit.startApplication

class ThinClientConsoleViewWrapperTest {
  private fun content(id: String, component: BeControl?, tabIndex: Int, place: String) =
    RunnerContentModel(id, component, id, IconModel("$id.svg"), null, false, tabIndex, place, true)

  @Test
  fun `J007-10 a backend run's tab gets the backend's tabs, contents and places`() {
    val app = startApplication()
    try {
      val console = ThinClientRunContentHost.createTextControlConsole(openProject(), null)
      val model = RunnerLayoutUiModel(
        listOf(RunnerTabModel(0, "Console", null), RunnerTabModel(1, "Threads", IconModel("threads.svg"))),
        listOf(content(ExecutionConsole.CONSOLE_CONTENT_ID, null, 0, "center"), content("threads", BeControl(), 1, "nowhere"),
               content("missing", null, 2, "left"), content("loose", BeControl(), -1, "left")),
        false)
      val layout = RunnerLayoutUi()
      ThinClientConsoleViewWrapper(console, model, Lifetime.Eternal).buildUi(layout)

      assertEquals(listOf("Console", "Threads"), layout.defaults.tabs.map { it.label })
      assertEquals(listOf(ExecutionConsole.CONSOLE_CONTENT_ID, "threads", "loose"), layout.contents.map { it.content.id })
      assertSame(console.component, layout.contents[0].content.component)
      assertEquals("toolbar", layout.contents[0].content.place)
      assertEquals(PlaceInGrid.center, layout.contents[1].place)
      assertFalse(layout.contents[1].content.isCloseable)
      assertNull(layout.contents[2].tabIndex)
      assertFalse(layout.options.moveToGridActionEnabled)

      val plain = RunnerLayoutUi()
      ThinClientConsoleViewWrapper(console, RunnerLayoutUiModel(emptyList(), emptyList(), true), Lifetime.Eternal).buildUi(plain)
      assertSame(console.component, plain.contents.single().content.component)
    }
    finally {
      app.dispose()
    }
  }
}
