package com.dalvarel.ui.dialog

import com.app.ui.dialog.BaseView
import com.intellij.ui.components.JBPanel
import com.lorvovel.wizard.BaseRemote
import com.lorvovel.wizard.LoginEvent
import com.w.x.w.task.LoginState
import javax.swing.JPanel
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class AuthCardPanelTest {
  @Test
  fun `J001-13 the login state picks the card, an error falls back to the logged-out one`() {
    val loggedOut = JBPanel<JBPanel<*>>()
    val loggedIn = JPanel()
    val panel = AuthCardPanel(object : BaseView {}, object : BaseRemote {}, loggedOut, loggedIn, null, null, true)
    panel.init(0L)
    EventBus.publish(BaseRemote.STATE_CHANGED, LoginEvent.of(LoginState.LOGGED_IN))
    assertTrue(loggedIn.isVisible)
    assertFalse(loggedOut.isVisible)
    EventBus.publish(BaseRemote.STATE_CHANGED, LoginEvent.error("refused"))
    assertTrue(loggedOut.isVisible)
    assertFalse(loggedIn.isVisible)
    EventBus.publish(BaseRemote.STATE_CHANGED, LoginEvent.pending())
  }
}
