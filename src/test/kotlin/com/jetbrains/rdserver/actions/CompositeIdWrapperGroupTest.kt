package com.jetbrains.rdserver.actions

import com.intellij.openapi.actionSystem.ActionGroup
import com.intellij.openapi.actionSystem.ActionManager
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.actionSystem.DefaultActionGroup
import com.intellij.openapi.actionSystem.impl.SuspendingUpdateSession
import com.intellij.openapi.client.ClientAppSessionImpl
import com.intellij.openapi.client.ClientKind
import com.jetbrains.rd.ide.model.ActionRegistrationModel
import com.jetbrains.rd.ide.model.AsyncActionsModel
import com.jetbrains.rd.protocol.ProtocolExtListener
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import testkit.startApplication
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

class CompositeIdWrapperGroupTest {
  private class Named(val name: String) : AnAction(name) {
    override fun actionPerformed(e: AnActionEvent) {}
  }

  @Test
  fun `J010-30 a composite group's children are its groups' children, in their order`() = runBlocking {
    val (a, b, c) = listOf(Named("a"), Named("b"), Named("c"))
    val group = CompositeIdWrapperGroup("Main;Editor", listOf(DefaultActionGroup(a, b), Named("not a group"), DefaultActionGroup(c)))
    val session = object : SuspendingUpdateSession {
      override suspend fun childrenSuspend(group: ActionGroup): List<AnAction> = group.getChildren(null).asList()
    }
    assertEquals(listOf(a, b, c), group.getChildrenFlatList(session))
  }

  @Test
  fun `J010-30 the registered listener sends a client the registered actions, and an action again when its presentation changes`() {
    val app = startApplication()
    val lifetime = LifetimeDefinition()
    try {
      val sent = LinkedBlockingQueue<List<ActionRegistrationModel>>()
      val model = AsyncActionsModel()
      model.registerActions.advise(lifetime) { sent += it }
      ProtocolExtListener.extensionCreated(lifetime, ClientAppSessionImpl(app, ClientKind.GUEST), model)
      assertTrue(sent.poll(10, TimeUnit.SECONDS)!!.any { it.id == "DropConnectionInternalAction" })
      ActionManager.getInstance().getAction("DropConnectionInternalAction")!!.templatePresentation.text = "Drop"
      assertEquals("Drop", sent.poll(10, TimeUnit.SECONDS)!!.single().presentation.text)
    }
    finally {
      lifetime.terminate()
      app.dispose()
    }
  }
}
