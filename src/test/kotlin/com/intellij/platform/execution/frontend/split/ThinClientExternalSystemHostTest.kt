package com.intellij.platform.execution.frontend.split

import com.intellij.openapi.components.service
import com.jetbrains.rd.ide.model.CWMExternalSystemModel
import com.jetbrains.rd.ide.model.ExternalSystemTaskIdModel
import com.jetbrains.rd.ide.model.OnTaskOutputArgs
import com.jetbrains.rd.protocol.SolutionExtListener
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import testkit.startApplication

class ThinClientExternalSystemHostTest {
  @Test
  fun `J007-04 task output waits for its subscriber, later output goes straight to it, and a task is cancelled on the backend`() {
    val app = startApplication()
    try {
      val project = openProject()
      val model = CWMExternalSystemModel()
      SolutionExtListener.extensionCreated(Lifetime.Eternal, sessionOf(project), model)
      val host = project.service<ThinClientExternalSystemHost>()

      model.onTaskOutput.fire(OnTaskOutputArgs(ExternalSystemTaskIdModel(7), "early", true))
      model.onTaskOutput.fire(OnTaskOutputArgs(ExternalSystemTaskIdModel(8), "other task", true))
      val received = ArrayList<String>()
      val subscription = LifetimeDefinition()
      host.onTaskOutput.adviseWithId(subscription, 7) { received.add(it.text) }
      app.invokeAndWait {}
      app.invokeAndWait { model.onTaskOutput.fire(OnTaskOutputArgs(ExternalSystemTaskIdModel(7), "late", true)) }
      assertEquals(listOf("early", "late"), received)

      val stopped = ArrayList<Long>()
      model.stopTask.advise(Lifetime.Eternal) { stopped.add(it) }
      host.cancelTask(7)
      assertEquals(listOf(7L), stopped)
    }
    finally {
      app.dispose()
    }
  }
}
