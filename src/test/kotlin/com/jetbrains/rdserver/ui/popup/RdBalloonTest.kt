package com.jetbrains.rdserver.ui.popup

import com.intellij.openapi.client.ClientAppSessionImpl
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.client.ClientSessionsManager
import com.intellij.openapi.components.service
import com.intellij.openapi.ui.popup.Balloon
import com.intellij.openapi.ui.popup.JBPopupListener
import com.intellij.openapi.ui.popup.LightweightWindowEvent
import com.intellij.ui.awt.RelativePoint
import com.jetbrains.ide.model.uiautomation.BeGrid
import com.jetbrains.rdserver.ui.popup.settings.RdBalloonSettings
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import testkit.startApplication
import java.awt.Point
import javax.swing.JLabel
import javax.swing.JPanel

class RdBalloonTest {
  @Test
  fun `J010-25 a balloon shows on the client with its content and title, and closes with the client's result`() {
    val app = startApplication()
    try {
      val guest = ClientAppSessionImpl(app, ClientKind.GUEST).also { app.service<ClientSessionsManager>().addSession(it) }
      val balloon = RdBalloon(guest, RdBalloonSettings(JPanel().apply { add(JLabel()) }, "title"))
      val closed = ArrayList<Boolean>()
      balloon.addListener(object : JBPopupListener {
        override fun onClosed(event: LightweightWindowEvent) { closed.add(event.isOk) }
      })
      balloon.show(RelativePoint(JPanel(), Point(1, 1)), Balloon.Position.below)

      val beBalloons = BackendPopupModelHost.getInstance(guest).uiModel.beBalloons
      val shown = beBalloons.values.single()
      assertEquals("title", shown.settings.title)
      assertEquals(1, (shown.content.control as BeGrid).elements.value.size)
      assertTrue(balloon.wasFadedIn())

      shown.hideWithResult.fire(true)
      assertTrue(beBalloons.isEmpty())
      assertEquals(listOf(true), closed)
      assertTrue(balloon.wasFadedOut())
    }
    finally {
      app.dispose()
    }
  }
}
