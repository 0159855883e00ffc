package com.intellij.platform.execution.frontend.split.configurations

import com.intellij.execution.DefaultExecutionTarget
import com.intellij.execution.Executor
import com.intellij.execution.configurations.ConfigurationFactory
import com.jetbrains.codeWithMe.model.CodeWithMeConfigurationTypeModel
import com.intellij.execution.runners.ExecutionEnvironment
import com.intellij.execution.runners.ProgramRunner
import com.intellij.openapi.externalSystem.model.ProjectSystemId
import com.intellij.platform.execution.frontend.split.ThinClientExternalSystemHost
import com.intellij.platform.execution.frontend.split.openProject
import com.jetbrains.codeWithMe.model.BackendRunProcessModel
import com.jetbrains.codeWithMe.model.CodeWithMeRunConfigurationModel
import com.jetbrains.codeWithMe.model.ExternalSystemInfoModel
import com.jetbrains.codeWithMe.model.ProcessPortForwardingModel
import com.jetbrains.codeWithMe.model.StartRunArgs
import com.jetbrains.rd.ide.model.ExternalSystemTaskIdModel
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.thinclient.features.PortForwardingFeature
import com.jetbrains.thinclient.portForwarding.ThinClientPortForwardingConsoleWrapper
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import testkit.startApplication

class ThinClientExternalRunConfigurationTest {
  private val factory = object : ConfigurationFactory(ThinClientConfigurationType(CodeWithMeConfigurationTypeModel(null, "Gradle", "", "gradle", "", null, false))) {}
  private val runner = object : ProgramRunner<Any> {
    override val runnerId = "test"
  }

  @Test
  fun `J007-05 a run attaches to the backend's process, or asks the backend to start it`() {
    val app = startApplication()
    try {
      val project = openProject()
      val model = CodeWithMeRunConfigurationModel(false)
      val started = ArrayList<StartRunArgs>()
      model.startRun.advise(Lifetime.Eternal) { started.add(it) }
      val configuration = ThinClientExternalRunConfiguration(Lifetime.Eternal, ProjectSystemId("GRADLE"), project, factory, "build", null, model)
      val executor = Executor("Run")
      assertFalse(configuration.canRunOn(DefaultExecutionTarget.INSTANCE))

      val attached = ExecutionEnvironment(5)
      val process = BackendRunProcessModel(5, ExternalSystemInfoModel(ExternalSystemTaskIdModel(77), listOf("build")), ProcessPortForwardingModel())
      attached.putUserData(ThinClientRunConfiguration.runProcessModelKey, process)
      val state = configuration.getState(executor, attached) as ThinClientExternalSystemRunnableState
      assertEquals(77L, state.getUserData(ThinClientExternalSystemHost.MODEL_ID_KEY))
      assertSame(process, state.getUserData(ThinClientExternalSystemHost.PROCESS_MODEL))
      assertEquals(listOf("build"), state.settings.taskNames)
      assertTrue(configuration.settings.taskNames.isEmpty())
      val console = ThinClientRunContentHost.createTextControlConsole(project, null)
      assertSame(console, state.createBuildView(null, console).executionConsole)
      PortForwardingFeature.enabled = true
      assertInstanceOf(ThinClientPortForwardingConsoleWrapper::class.java, state.createBuildView(null, console).executionConsole)

      val fresh = configuration.getState(executor, ExecutionEnvironment(6))!!
      assertNull(fresh.execute(executor, runner))
      assertEquals(listOf(StartRunArgs("Run", 6, emptyList())), started)
      assertNull(ThinClientExternalRunConfiguration(Lifetime.Eternal, ProjectSystemId("GRADLE"), project, factory, "b", null, null).getState(executor, ExecutionEnvironment(7)))
    }
    finally {
      PortForwardingFeature.enabled = false
      app.dispose()
    }
  }
}
