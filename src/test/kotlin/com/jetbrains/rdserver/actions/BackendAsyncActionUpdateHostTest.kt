package com.jetbrains.rdserver.actions

import com.intellij.openapi.actionSystem.ActionGroup
import com.intellij.openapi.actionSystem.ActionManager
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.DefaultActionGroup
import com.intellij.openapi.actionSystem.impl.SuspendingUpdateSession
import com.intellij.openapi.client.ClientAppSessionImpl
import com.intellij.openapi.client.ClientKind
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import testkit.startApplication

class BackendAsyncActionUpdateHostTest {
  @Test
  fun `J010-26 an update session's caches come to nothing, the cache keys the dump matches being emptied`() {
    val app = startApplication()
    try {
      val session = ClientAppSessionImpl(app, ClientKind.GUEST)
      val action = ActionManager.getInstance().getAction("DropConnectionInternalAction")!!
      val group = DefaultActionGroup(action)
      val updateSession = object : SuspendingUpdateSession {
        override suspend fun childrenSuspend(group: ActionGroup): List<AnAction> = group.getChildren(null).asList()
        override fun visitCaches(visitor: (AnAction, String, Any) -> Unit) {
          visitor(action, "presentation", action.templatePresentation)
          visitor(group, "children", listOf(action))
        }
      }
      val converter = BackendAsyncActionHost.getInstance(session).converter
      val result = runBlocking { dumpUpdateSessionCaches(updateSession, session, converter, BackendActionConverter.Options(true), group) }
      assertEquals(Triple(emptyList<Any>(), emptyList<Any>(), emptyList<Any>()), result)
    }
    finally {
      app.dispose()
    }
  }
}
