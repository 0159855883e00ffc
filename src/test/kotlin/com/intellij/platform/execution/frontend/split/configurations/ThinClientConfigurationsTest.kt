package com.intellij.platform.execution.frontend.split.configurations

import com.intellij.platform.execution.frontend.split.openProject
import com.intellij.platform.execution.frontend.split.sessionOf
import com.intellij.util.ui.EmptyIcon
import com.jetbrains.codeWithMe.model.CodeWithMeConfigurationTypeModel
import com.jetbrains.codeWithMe.model.TestsModel
import com.jetbrains.codeWithMe.model.TestsRunContentModel
import com.jetbrains.rd.ide.model.IconModel
import com.jetbrains.rd.protocol.SolutionExtListener
import com.jetbrains.rd.util.lifetime.Lifetime
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import testkit.startApplication
import javax.swing.ImageIcon

class ThinClientConfigurationsTest {
  private fun typeModel(id: String, icon: IconModel?) = CodeWithMeConfigurationTypeModel(icon, "Gradle", "Runs tasks", id, "tag", null, false)

  @Test
  fun `J007-06 a backend configuration type shows the model and is equal by id`() {
    val type = ThinClientConfigurationType(typeModel("gradle", IconModel("gradle.svg")))
    assertEquals("Gradle", type.getDisplayName())
    assertEquals("gradle", type.getId())
    assertEquals("gradle.svg", (type.getIcon() as ImageIcon).description)
    assertEquals(0, type.getConfigurationFactories().size)
    assertEquals(type, ThinClientConfigurationType(typeModel("gradle", null)))
    assertNotEquals(type, ThinClientConfigurationType(typeModel("maven", null)))
    assertSame(EmptyIcon.ICON_16, ThinClientConfigurationType(typeModel("maven", null)).getIcon())
  }

  @Test
  fun `J007-09 test events are queued per execution`() {
    val app = startApplication()
    try {
      val project = openProject()
      val model = TestsRunContentModel()
      SolutionExtListener.extensionCreated(Lifetime.Eternal, sessionOf(project), model)
      val first = TestsModel(1)
      model.testEvent.fire(first)
      model.testEvent.fire(TestsModel(2))
      val host = ThinClientTestRunContentHost.getInstance(project)
      assertEquals(listOf(first), host.getEventsQueue(1).toList())
      host.forget(1)
      assertTrue(host.getEventsQueue(1).isEmpty())
      assertEquals(1, host.getEventsQueue(2).size)
    }
    finally {
      app.dispose()
    }
  }
}
