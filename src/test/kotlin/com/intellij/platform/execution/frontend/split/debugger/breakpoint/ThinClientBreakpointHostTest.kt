package com.intellij.platform.execution.frontend.split.debugger.breakpoint

import com.intellij.platform.execution.frontend.split.AnsweringCall
import com.intellij.platform.execution.frontend.split.openProject
import com.intellij.xdebugger.XDebuggerManager
import com.intellij.xdebugger.breakpoints.XBreakpointType
import com.intellij.xdebugger.breakpoints.XLineBreakpoint
import com.intellij.xdebugger.impl.breakpoints.XBreakpointManagerImpl
import com.jetbrains.codeWithMe.model.BreakpointTypeModel
import com.jetbrains.codeWithMe.model.BreakpointsModel
import com.jetbrains.codeWithMe.model.CanPutAtArgs
import com.jetbrains.codeWithMe.model.LineBreakpointModel
import com.jetbrains.codeWithMe.model.LineBreakpointTypeModel
import com.jetbrains.rd.framework.RdTaskResult
import com.jetbrains.rd.ide.model.RdFileId
import com.jetbrains.rd.protocol.SolutionExtListener
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdclient.client.frontendProjectSession
import com.jetbrains.rdclient.client.protocolModel
import com.jetbrains.rdclient.connection.ClientSessionListener
import com.jetbrains.thinclient.fs.ThinClientVirtualFileManager
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import testkit.startApplication

class ThinClientBreakpointHostTest {
  @Test
  fun `J007-12 backend breakpoint types are registered, a temporary breakpoint becomes typed ones, and breakpoints sync both ways`() {
    val app = startApplication()
    try {
      val project = openProject()
      val session = project.frontendProjectSession
      val canPutAt = AnsweringCall<CanPutAtArgs, List<String>> { RdTaskResult.Success(if (it.line == 4) listOf("java-line") else emptyList()) }
      val model = session.protocolModel.getOrCreateExtension(BreakpointsModel::class) { BreakpointsModel(canPutAt) }
      val lifetime = LifetimeDefinition()
      SolutionExtListener.extensionCreated(lifetime, session, model)
      model.breakpointTypes["java-line"] = LineBreakpointTypeModel("java-line", "Java Line")
      model.breakpointTypes["kotlin-line"] = LineBreakpointTypeModel("kotlin-line", "Kotlin Line")
      model.breakpointTypes["js-line"] = LineBreakpointTypeModel("js-line", "JS Line")
      model.breakpointTypes["exception"] = BreakpointTypeModel("exception", "Exception")
      val types = XBreakpointType.EXTENSION_POINT_NAME.point.extensionList
      assertEquals(listOf("java-line", "kotlin-line", "js-line"), types.filterIsInstance<ThinClientLineBreakpointType>().map { it.id })
      assertTrue(types.any { it is ThinClientCustomBreakpointType && it.id == "exception" })

      ClientSessionListener.projectSessionInitialized(lifetime, session)
      val manager = XDebuggerManager.getInstance(project).breakpointManager as XBreakpointManagerImpl
      val file = ThinClientVirtualFileManager.getInstance().getVirtualFile(RdFileId(3))
      manager.addLineBreakpoint(types.filterIsInstance<TemporaryLineBreakpointType>().single(), file.url, 4, null, true, false, file)
      val placed = manager.allBreakpoints.single() as XLineBreakpoint<*>
      assertEquals("java-line" to 4, placed.type.id to placed.line)
      assertEquals(listOf(LineBreakpointModel("java-line", RdFileId(3), 4)), model.breakpoints.values.toList())

      manager.addLineBreakpoint(types.filterIsInstance<TemporaryLineBreakpointType>().single(), file.url, 9, null, true, false, file)
      assertEquals(1, manager.allBreakpoints.size)

      model.breakpoints[10] = LineBreakpointModel("kotlin-line", RdFileId(8), 7)
      assertEquals(listOf("java-line" to 4, "kotlin-line" to 7), manager.allBreakpoints.map { (it as XLineBreakpoint<*>).let { b -> b.type.id to b.line } })
      model.breakpoints.remove(10)
      assertEquals(1, manager.allBreakpoints.size)
      manager.removeBreakpoint(placed)
      assertTrue(model.breakpoints.isEmpty())
      manager.addLineBreakpoint(types.filterIsInstance<TemporaryLineBreakpointType>().single(), file.url, 4, null, true, false, file)
      model.breakpoints.remove(model.breakpoints.keys.single())
      assertTrue(manager.allBreakpoints.isEmpty())

      lifetime.terminate()
      assertTrue(XBreakpointType.EXTENSION_POINT_NAME.point.extensionList.none { it is ThinClientLineBreakpointType })
    }
    finally {
      app.dispose()
    }
  }
}
