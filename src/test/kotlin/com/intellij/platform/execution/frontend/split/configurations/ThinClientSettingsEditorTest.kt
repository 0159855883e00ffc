package com.intellij.platform.execution.frontend.split.configurations

import com.intellij.openapi.options.SettingsEditorGroup
import com.intellij.platform.execution.frontend.split.openProject
import com.jetbrains.codeWithMe.model.SettingsEditorGroupEntry
import com.jetbrains.codeWithMe.model.SettingsEditorGroupModel
import com.jetbrains.codeWithMe.model.SettingsEditorModelBase
import com.jetbrains.codeWithMe.model.SimpleSettingsEditorModel
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.rd.util.lifetime.Lifetime
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test
import testkit.startApplication

class ThinClientSettingsEditorTest {
  @Test
  fun `J007-08 backend settings editors apply and reset on the backend, alone or as tabs`() {
    val app = startApplication()
    try {
      val project = openProject()
      val events = ArrayList<String>()
      fun editorModel(name: String) = SimpleSettingsEditorModel(BeControl()).also { model ->
        model.apply.advise(Lifetime.Eternal) { events.add("apply $name") }
        model.reset.advise(Lifetime.Eternal) { events.add("reset $name") }
      }
      val single = editorModel("main").toSettingsEditor<Any>(Lifetime.Eternal, project)
      single.applyEditorTo(Any())
      val group = SettingsEditorGroupModel(listOf(SettingsEditorGroupEntry("Main", editorModel("a")), SettingsEditorGroupEntry("Logs", editorModel("b"))))
        .toSettingsEditor<Any>(Lifetime.Eternal, project) as SettingsEditorGroup<Any>
      assertEquals(listOf("Main", "Logs"), group.editors.map { it.first })
      group.resetEditorFrom(Any())
      assertEquals(listOf("apply main", "reset a", "reset b"), events)
      assertThrows(IllegalArgumentException::class.java) { object : SettingsEditorModelBase() {}.toSettingsEditor<Any>(Lifetime.Eternal, project) }
    }
    finally {
      app.dispose()
    }
  }
}
