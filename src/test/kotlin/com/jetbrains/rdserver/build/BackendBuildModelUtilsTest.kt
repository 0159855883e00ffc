package com.jetbrains.rdserver.build

import com.intellij.build.DefaultBuildDescriptor
import com.intellij.build.FilePosition
import com.intellij.build.events.MessageEvent
import com.intellij.build.events.impl.FileMessageEventImpl
import com.intellij.build.events.impl.StartBuildEventImpl
import com.intellij.platform.execution.frontend.split.openProject
import com.jetbrains.rd.ide.model.MessageEventKind
import com.jetbrains.rd.ide.model.MessageEventModel
import com.jetbrains.rd.ide.model.StartBuildEventModel
import com.jetbrains.rd.ide.model.TextControlId
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import testkit.startApplication
import java.io.File

class BackendBuildModelUtilsTest {
  @Test
  fun `J010-17 build events become protocol models with one id per build object`() {
    val app = startApplication()
    try {
      val project = openProject()
      val buildId = Any()
      val start = StartBuildEventImpl(DefaultBuildDescriptor(buildId, "Build", "/work", 100), "started")
        .toProtocolModel(project, buildId, TextControlId("console")) as StartBuildEventModel
      assertEquals(start.buildId, start.buildDescriptor.id)
      assertEquals(TextControlId("console"), start.consoleTextControlId)
      val source = File.createTempFile("Source", ".java")
      val message = FileMessageEventImpl(buildId, MessageEvent.Kind.ERROR, "javac", "unused", "details", FilePosition(source, 3, 4))
        .toProtocolModel(project, buildId) as MessageEventModel
      assertEquals(start.buildId, message.parentId)
      assertEquals(MessageEventKind.Error, message.kind)
      assertEquals("details", message.detailedMessage)
      assertEquals(listOf(source.absolutePath, 3, 4), message.filePosition!!.let { listOf(it.filePath, it.line, it.column) })
    }
    finally {
      app.dispose()
    }
  }
}
