package com.jetbrains.rd.platform.codeWithMe.diagnostics

import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.actionSystem.DataKey
import com.intellij.openapi.actionSystem.Presentation
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.project.Project
import java.io.File
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import testkit.startApplication

class CollectZippedLogsWithRemoteActionBaseTest {
  private class CollectLogs(private val remote: Boolean) : CollectZippedLogsWithRemoteActionBase() {
    val calls = ArrayBlockingQueue<Pair<Boolean, Boolean>>(1)
    override suspend fun collectLogs(project: Project?, collectClientLogs: Boolean): File? {
      calls.add(collectClientLogs to ApplicationManager.getApplication().isDispatchThread)
      return File("logs.zip")
    }
    override fun canCollectRemoteLogs(project: Project?): Boolean = remote
  }

  @Test
  fun `J008-17 the action collects the logs on the event thread, with the remote side's when allowed`() {
    val app = startApplication()
    try {
      val noProject = object : DataContext {
        override fun <T> getData(key: DataKey<T>): T? = null
      }
      for (remote in listOf(true, false)) {
        val action = CollectLogs(remote)
        action.actionPerformed(AnActionEvent(noProject, Presentation()))
        assertEquals(remote to true, action.calls.poll(5, TimeUnit.SECONDS))
      }
    }
    finally {
      app.dispose()
    }
  }
}
