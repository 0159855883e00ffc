package com.intellij.cwm.plugin.common.telephony

import com.intellij.openapi.actionSystem.ActionManager
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.actionSystem.CommonDataKeys
import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.actionSystem.DataKey
import com.intellij.openapi.actionSystem.Presentation
import com.intellij.openapi.application.ApplicationImpl
import com.intellij.openapi.project.Project
import com.intellij.openapi.project.ProjectManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import testkit.startApplication
import java.nio.file.Path

class TelephonyActionsTest {
  private val app: ApplicationImpl = startApplication()

  @AfterEach
  fun stop() = app.dispose()

  private fun visible(project: Project, action: com.intellij.openapi.actionSystem.AnAction): Boolean {
    val e = AnActionEvent(object : DataContext {
      @Suppress("UNCHECKED_CAST")
      override fun <T> getData(key: DataKey<T>): T? = if (key == CommonDataKeys.PROJECT) project as T? else null
    }, Presentation())
    action.update(e)
    return e.presentation.isEnabledAndVisible
  }

  @Test
  fun `J005-13 the call actions follow the call's state`(@TempDir dir: Path) {
    val project = ProjectManager.getInstance().loadAndOpenProject("$dir")!!
    val group = CWMTelephonyGroup()
    val label = ActionManager.getInstance().getAction("CodeWithMe.CallLabel")!!
    val leave = ActionManager.getInstance().getAction("CodeWithMe.LeaveCall")!!
    val manager = project.getService(TelephonyManager::class.java)
    assertFalse(visible(project, group) || visible(project, label))

    val session = TelephonySession(project, CoroutineScope(Dispatchers.Default)).also { manager.session = it }
    session.joinConference(true)
    assertTrue(visible(project, label))
    assertFalse(visible(project, group))
    session.onConferenceJoined(JitsiEvent(JitsiEvent.Parameters("true")))
    val deadline = System.currentTimeMillis() + 20_000
    while (!session.conferenceJoined.value && System.currentTimeMillis() < deadline) Thread.sleep(10)
    assertTrue(session.isCallInBrowser.value && !session.joiningCall.value)
    assertTrue(visible(project, group))
    session.connectionFailed.set(true)
    assertFalse(visible(project, group))
    // leaving is gated by the session's control token, which is unset: the action never shows
    assertFalse(visible(project, leave))
  }
}
