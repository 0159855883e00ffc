package com.jetbrains.rdserver.findUsages

import com.intellij.openapi.client.ClientAppSessionImpl
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.client.sessionOf
import com.intellij.openapi.components.ComponentManagerImpl
import com.intellij.openapi.project.ProjectManager
import com.intellij.usages.Usage
import com.intellij.usages.UsagePresentation
import com.intellij.usages.UsageSearcher
import com.intellij.usages.UsageTarget
import com.intellij.usages.UsageView
import com.intellij.usages.UsageViewManager
import com.jetbrains.rd.ide.model.RdFindUsagesSession
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import testkit.startApplication
import java.nio.file.Path
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

class FindUsagesTaskTest {
  private open class FoundUsage(text: String) : Usage {
    override val presentation = object : UsagePresentation { override val plainText = text }
  }
  private class Target(text: String) : FoundUsage(text), UsageTarget

  @Test
  fun `J010-31 the usages a search finds, but not the target itself, reach the client's session`(@TempDir folder: Path) {
    val app = startApplication()
    try {
      val project = ProjectManager.getInstance().loadAndOpenProject("$folder")!!
      val session = RdFindUsagesSession()
      val view = RdUsageView(session, (app as ComponentManagerImpl).coroutineScope)
      val target = Target("fun foo()")
      val searcher = UsageSearcher { processor -> listOf(target, FoundUsage("foo()"), FoundUsage("::foo")).forEach { processor.process(it) } }
      val finished = CompletableFuture<UsageView>()
      val listener = object : UsageViewManager.UsageViewStateListener {
        override fun usageViewCreated(usageView: UsageView) {}
        override fun findingUsagesFinished(usageView: UsageView) { finished.complete(usageView) }
      }
      BackendUsageViewManager.getInstance(project.sessionOf(ClientAppSessionImpl(app, ClientKind.GUEST)))
        .searchAndUpdateView(view, arrayOf(target), searcher, listener, "foo")
      assertSame(view, finished.get(5, TimeUnit.SECONDS))
      runBlocking { view.appendUsage(FoundUsage("flush")).join() }
      assertEquals(listOf("foo()", "::foo", "flush"), session.usages.items.flatten().map { it.text })
      assertEquals(setOf(0, 1, 2), view.usages.keys)
      assertTrue(session.isSearchComplete.value && session.canReRun.value)

      runBlocking { view.clear().join() }
      assertTrue(session.usages.items.isEmpty() && view.usages.isEmpty())
    }
    finally {
      app.dispose()
    }
  }
}
