package com.intellij.platform.execution.frontend.split.configurations

import com.intellij.execution.DefaultExecutionTarget
import com.intellij.execution.ExecutionTargetProvider
import com.intellij.execution.RunManager
import com.intellij.execution.RunnerAndConfigurationSettings
import com.intellij.execution.configurations.RunConfiguration
import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import com.intellij.platform.execution.frontend.split.AnsweringCall
import com.intellij.platform.execution.frontend.split.openProject
import com.jetbrains.codeWithMe.model.CodeWithMeRunConfigurationsModel
import com.jetbrains.codeWithMe.model.ExecutionTargetModel
import com.jetbrains.rd.framework.RdTaskResult
import com.jetbrains.rd.util.reactive.OptProperty
import com.jetbrains.rdclient.client.frontendProjectSession
import com.jetbrains.rdclient.client.protocolModel
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import testkit.startApplication

class ThinClientExecutionTargetProviderTest {
  private class Configuration(override val project: Project) : RunConfiguration {
    override val name = "app"
    override fun getIcon() = null
  }

  @Test
  fun `J007-07 targets come from the context or from the backend, and no call is made when the backend has none`() {
    val app = startApplication()
    try {
      val project = openProject()
      val configuration = Configuration(project)
      RunManager.getInstance(project).allSettings.add(RunnerAndConfigurationSettings(configuration, "cfg-1"))
      val call = AnsweringCall<String, List<ExecutionTargetModel>> { RdTaskResult.Success(listOf(ExecutionTargetModel("default_target", "Local"), ExecutionTargetModel("wsl", "WSL"))) }
      val listEmpty = OptProperty<Boolean>()
      project.frontendProjectSession.protocolModel.getOrCreateExtension(CodeWithMeRunConfigurationsModel::class) { CodeWithMeRunConfigurationsModel(listEmpty, call) }
      val provider = ExecutionTargetProvider.EXTENSION_NAME.extensionList.single()

      assertTrue(provider.getTargets(project, configuration).isEmpty())
      listEmpty.set(false)
      val targets = provider.getTargets(project, configuration)
      assertEquals(listOf("cfg-1"), call.requests)
      assertSame(DefaultExecutionTarget.INSTANCE, targets[0])
      assertEquals("WSL", targets[1].getDisplayName())
      assertTrue(provider.getTargets(project, Configuration(project)).isEmpty())

      val context = project.service<ThinClientContextExecutionTargetHolder>().runWithTarget(targets[1]) { provider.getTargets(project, configuration) }
      assertEquals(listOf(targets[1]), context)
      assertEquals(1, call.requests.size)
    }
    finally {
      app.dispose()
    }
  }
}
