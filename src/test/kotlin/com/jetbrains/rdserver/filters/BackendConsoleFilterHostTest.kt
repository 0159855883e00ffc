package com.jetbrains.rdserver.filters

import com.intellij.execution.filters.Filter
import com.intellij.execution.filters.HyperlinkInfo
import com.intellij.openapi.Disposable
import com.intellij.openapi.client.ClientAppSessionImpl
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.client.sessionOf
import com.intellij.openapi.editor.colors.CodeInsightColors
import com.intellij.openapi.project.Project
import com.intellij.platform.execution.frontend.split.openProject
import com.intellij.unscramble.AnalyzeStacktraceUtil
import com.jetbrains.rd.ide.model.FilterHyperlinkModel
import com.jetbrains.rd.ide.model.FilterKind
import com.jetbrains.rd.ide.model.FilterNavigateContext
import com.jetbrains.rd.ide.model.filterProviderModel
import com.jetbrains.rdserver.core.protocolModel
import com.jetbrains.rdserver.daemon.BackendHighlighterRegistrationsHost
import com.jetbrains.rdserver.daemon.toModel
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test
import testkit.startApplication
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

class BackendConsoleFilterHostTest {
  @Test
  fun `J010-11 a client's click on a stack-trace hyperlink navigates where the filter points`() {
    val app = startApplication()
    val disposable = Disposable {}
    try {
      val navigated = CompletableFuture<Project>()
      val link = object : HyperlinkInfo { override fun navigate(project: Project) { navigated.complete(project) } }
      AnalyzeStacktraceUtil.EP_NAME.point.registerExtension(object : Filter {
        override fun applyFilter(line: String, entireLength: Int): Filter.Result? = line.indexOf("Main.java").takeIf { it >= 0 }
          ?.let { entireLength - line.length + it }?.let { Filter.Result(listOf(Filter.ResultItem(it, it + 9, link))) }
      }, disposable)
      val project = openProject()
      val session = project.sessionOf(ClientAppSessionImpl(app, ClientKind.GUEST))
      session.getService(BackendConsoleFilterHost::class.java)
      app.invokeAndWait {}
      val key = CodeInsightColors.HYPERLINK_ATTRIBUTES
      val hyperlink = FilterHyperlinkModel(true, key.toModel(), 0, BackendHighlighterRegistrationsHost.createDefaultProperties(key), 8, 17)
      session.protocolModel.filterProviderModel.navigate.fire(FilterNavigateContext("boom\nat Main.java:3", FilterKind.StackTrace, hyperlink))
      assertSame(project, navigated.get(5, TimeUnit.SECONDS))
    }
    finally {
      disposable.dispose()
      app.dispose()
    }
  }
}
