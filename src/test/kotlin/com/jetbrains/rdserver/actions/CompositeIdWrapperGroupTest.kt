package com.jetbrains.rdserver.actions

import com.intellij.openapi.actionSystem.ActionGroup
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.actionSystem.DefaultActionGroup
import com.intellij.openapi.actionSystem.impl.SuspendingUpdateSession
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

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
}
