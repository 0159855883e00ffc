package com.jetbrains.rdserver.ui.actionPopupMenu

import com.intellij.openapi.actionSystem.ActionManager
import com.intellij.openapi.actionSystem.DefaultActionGroup
import com.intellij.openapi.client.ClientAppSessionImpl
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.components.service
import com.jetbrains.ide.model.uiautomation.getUIAutomationInteractionModel
import com.jetbrains.rd.framework.IdKind
import com.jetbrains.rd.framework.Identities
import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.framework.Serializers
import com.jetbrains.rd.framework.SocketWire
import com.jetbrains.rd.ide.model.BeActionMenu
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.threading.SynchronousScheduler
import com.jetbrains.rdserver.core.protocol
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import testkit.startApplication
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import javax.swing.JPanel

class BackendActionManagerTest {
  @Test
  fun `J010-26 a popup menu shown for a client becomes its context menu, expanded to nothing as the update-cache keys are emptied`() {
    val app = startApplication()
    val lifetime = LifetimeDefinition()
    try {
      val session = ClientAppSessionImpl(app, ClientKind.GUEST)
      val wire = SocketWire.Server(lifetime, SynchronousScheduler, null as Int?, "J010-26", false)
      session.protocol = Protocol("J010-26", Serializers(), Identities(IdKind.Server), SynchronousScheduler, wire, lifetime)
      val group = DefaultActionGroup(ActionManager.getInstance().getAction("DropConnectionInternalAction")!!)
      ActionManager.getInstance().registerAction("J010-26", group)
      val menus = LinkedBlockingQueue<BeActionMenu>()
      session.protocol.getUIAutomationInteractionModel().getContextMenu().advise(lifetime) { it?.let(menus::add) }

      session.service<BackendActionManager>().createActionPopupMenu("EditorPopup", group).getComponent().show(JPanel(), 1, 2)
      val menu = menus.poll(10, TimeUnit.SECONDS)!!
      assertEquals("J010-26", menu.group.id)
      assertTrue(menu.expandResponse.presentations.isEmpty() && menu.expandResponse.children.isEmpty())
    }
    finally {
      lifetime.terminate()
      app.dispose()
    }
  }
}
