package com.intellij.platform.execution.frontend.split

import com.intellij.build.BuildViewManager
import com.intellij.build.DefaultBuildDescriptor
import com.intellij.build.SyncViewManager
import com.intellij.build.events.MessageEvent
import com.intellij.build.events.impl.FileMessageEventImpl
import com.intellij.build.events.impl.FinishBuildEventImpl
import com.intellij.build.events.impl.MessageEventImpl
import com.intellij.build.events.impl.StartBuildEventImpl
import com.intellij.build.events.impl.SuccessResultImpl
import com.intellij.openapi.components.service
import com.intellij.openapi.editor.Document
import com.intellij.openapi.editor.EditorFactory
import com.jetbrains.rd.ide.model.BuildDescriptorModel
import com.jetbrains.rd.ide.model.BuildResultKindModel
import com.jetbrains.rd.ide.model.FilePositionModel
import com.jetbrains.rd.ide.model.FinishBuildEventModel
import com.jetbrains.rd.ide.model.MessageEventKind
import com.jetbrains.rd.ide.model.MessageEventModel
import com.jetbrains.rd.ide.model.StartBuildEventModel
import com.jetbrains.rd.ide.model.TextControlId
import com.jetbrains.rd.ide.model.ThinClientBuildModel
import com.jetbrains.rd.protocol.SolutionExtListener
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdclient.editors.textControlEditors
import com.jetbrains.thinclient.util.SplitModeUtil
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import testkit.startApplication
import java.io.File

class ThinClientBuildModelListenerTest {
  private val descriptor = BuildDescriptorModel(1, "Build", "/work", 100, true, null, true)

  @Test
  fun `J007-03 backend build and sync events are shown in the Build and Sync views`() {
    val app = startApplication()
    try {
      val project = openProject()
      val editor = EditorFactory.getInstance().createEditor(Document())
      textControlEditors[TextControlId("console")] = editor
      val model = ThinClientBuildModel()
      SolutionExtListener.extensionCreated(LifetimeDefinition(), sessionOf(project), model)
      model.buildEvent.fire(StartBuildEventModel(descriptor, TextControlId("console"), 1, 1, null, 100, "started"))
      model.buildEvent.fire(MessageEventModel(MessageEventKind.Error, "javac", FilePositionModel("/work/A.java", 3, 4), "details", 1, 2, 1, 101, "unused"))
      model.buildEvent.fire(MessageEventModel(MessageEventKind.Warning, "javac", null, null, 1, 3, 1, 102, "deprecated"))
      model.buildEvent.fire(FinishBuildEventModel(BuildResultKindModel.Success, 1, 1, null, 103, "done"))
      model.syncEvent.fire(FinishBuildEventModel(BuildResultKindModel.Success, 4, 4, null, 104, "synced"))

      val build = project.service<BuildViewManager>().events.getValue(1L)
      val start = build[0] as StartBuildEventImpl
      val startDescriptor = start.buildDescriptor as DefaultBuildDescriptor
      assertTrue(startDescriptor.isActivateToolWindowWhenAdded && startDescriptor.isAutoFocusContent)
      val content = startDescriptor.contentDescriptorSupplier!!()
      assertTrue(content.isAutoFocusContent)
      assertSame(editor.component, content.component!!.getComponent(0))
      val fileMessage = build[1] as FileMessageEventImpl
      assertEquals(MessageEvent.Kind.ERROR, fileMessage.kind)
      assertEquals(File("/work/A.java"), fileMessage.filePosition.file)
      assertEquals(MessageEvent.Kind.WARNING, (build[2] as MessageEventImpl).kind)
      assertInstanceOf(SuccessResultImpl::class.java, (build[3] as FinishBuildEventImpl).result)
      assertEquals(listOf("synced"), project.service<SyncViewManager>().events.getValue(4L).map { it.message })
    }
    finally {
      textControlEditors.clear()
      app.dispose()
    }
  }

  @Test
  fun `J007-03 in split mode the build console's editor is released with the model`() {
    val app = startApplication()
    SplitModeUtil.isSplitMode = true
    try {
      val project = openProject()
      val editor = EditorFactory.getInstance().createEditor(Document())
      textControlEditors[TextControlId("console")] = editor
      val model = ThinClientBuildModel()
      val lifetime = LifetimeDefinition()
      SolutionExtListener.extensionCreated(lifetime, sessionOf(project), model)
      model.buildEvent.fire(StartBuildEventModel(descriptor, TextControlId("console"), 1, 1, null, 100, "started"))
      assertTrue(project.service<BuildViewManager>().events.isEmpty())
      assertFalse(editor.isDisposed)
      lifetime.terminate()
      assertTrue(editor.isDisposed)
    }
    finally {
      SplitModeUtil.isSplitMode = false
      textControlEditors.clear()
      app.dispose()
    }
  }
}
