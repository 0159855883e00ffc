package com.jetbrains.rdserver.projectView.providers

import com.intellij.codeWithMe.ClientId
import com.intellij.ide.projectView.ProjectViewNode
import com.intellij.ide.projectView.impl.ModuleGroup
import com.intellij.openapi.actionSystem.CommonDataKeys
import com.intellij.openapi.actionSystem.DataKey
import com.intellij.openapi.actionSystem.DataSink
import com.intellij.openapi.actionSystem.DataSnapshot
import com.intellij.openapi.actionSystem.LangDataKeys
import com.intellij.openapi.actionSystem.PlatformDataKeys
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.module.Module
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VfsUtil
import com.intellij.platform.execution.frontend.split.dataContext
import com.intellij.platform.execution.frontend.split.openProject
import com.intellij.platform.execution.frontend.split.sessionOf
import com.intellij.psi.PsiDirectory
import com.intellij.psi.PsiFile
import com.jetbrains.rdserver.actions.BackendActionDataProvider
import com.jetbrains.rdserver.actions.BackendDataKeys
import com.jetbrains.rdserver.actions.timestamps.BackendProjectViewSelection
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import testkit.startApplication
import java.io.File

class BackendProjectViewDataProviderTest {
  private class Node<T>(project: Project, value: T) : ProjectViewNode<T>(project, value)

  /** The IDE's sink: the first value set for a key wins. */
  private fun snapshotOf(session: ClientProjectSession, vararg values: Any): Map<DataKey<*>, () -> Any?> {
    val got = LinkedHashMap<DataKey<*>, () -> Any?>()
    val sink = object : DataSink {
      override fun <T : Any> set(key: DataKey<T>, data: T?) = lazy(key) { data }
      override fun <T : Any> lazy(key: DataKey<T>, data: () -> T?) { got.putIfAbsent(key, data) }
      override fun <T : Any> lazyNull(key: DataKey<T>) = lazy(key) { null }
    }
    val selection = BackendProjectViewSelection(values.map { Node(session.project, it) })
    val snapshot = object : DataSnapshot {
      @Suppress("UNCHECKED_CAST")
      override fun <T : Any> get(key: DataKey<T>): T? = when (key) {
        BackendDataKeys.PROJECT_SESSION -> session as T
        BackendDataKeys.PROJECT_VIEW_SELECTION -> selection as T
        else -> null
      }
    }
    BackendActionDataProvider.EP_NAME.extensionList.forEach { it.dataSnapshot(sink, snapshot) }
    return got
  }

  @Test
  fun `J010-13 a Project View selection gives its files, directory, copy and module context to the action's data`() {
    val app = startApplication()
    try {
      val project = openProject()
      val file = File(project.basePath, "a.txt").apply { writeText("a") }
      val dir = object : PsiDirectory { override val virtualFile = VfsUtil.findFileByIoFile(file.parentFile, true)!! }
      val psiFile = object : PsiFile {
        override val virtualFile = VfsUtil.findFileByIoFile(file, true)!!
        override fun getContainingDirectory() = dir
      }
      val data = snapshotOf(sessionOf(project), psiFile)
      assertEquals(psiFile.virtualFile, data[CommonDataKeys.VIRTUAL_FILE]!!())
      assertSame(dir, data[LangDataKeys.PASTE_TARGET_PSI_ELEMENT]!!())
      assertSame(dir, (data[LangDataKeys.IDE_VIEW]!!() as com.intellij.ide.IdeView).getDirectories().single())
      assertTrue((data[PlatformDataKeys.COPY_PROVIDER]!!() as com.intellij.ide.CopyProvider).isCopyEnabled(dataContext()))

      val module = object : Module { override val moduleFilePath = "m.iml" }
      assertSame(module, snapshotOf(sessionOf(project), module)[LangDataKeys.MODULE_CONTEXT]!!())
      val group = ModuleGroup(listOf("g"))
      assertSame(group, (snapshotOf(sessionOf(project), group, psiFile)[ModuleGroup.ARRAY_DATA_KEY]!!() as Array<*>).single())

      val guest = object : ClientProjectSession { override val project = project; override val clientId = ClientId("guest") }
      assertNull(snapshotOf(guest, psiFile)[PlatformDataKeys.DELETE_ELEMENT_PROVIDER]!!())
    }
    finally {
      app.dispose()
    }
  }
}
