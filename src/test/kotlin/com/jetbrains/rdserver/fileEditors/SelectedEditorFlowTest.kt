package com.jetbrains.rdserver.fileEditors

import com.intellij.openapi.fileEditor.FileEditor
import com.intellij.openapi.fileEditor.ex.FileEditorWithProvider
import com.intellij.openapi.fileEditor.impl.EditorComposite
import com.intellij.openapi.vfs.VirtualFile
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test

class SelectedEditorFlowTest {
  private fun editor() = FileEditorWithProvider(object : FileEditor { override val file: VirtualFile? = null }, null)

  @OptIn(ExperimentalCoroutinesApi::class)
  @Test
  fun `J010-36 the selected editor follows the selected composite, and is null without one`() = runBlocking {
    val first = editor()
    val second = editor()
    val composite = EditorComposite(listOf(first, second))
    val composites = MutableStateFlow<EditorComposite?>(composite)
    val closure = GuestFileEditorManagerGetSelectedEditorWithProviderFlowInlinedFlatMapLatestClosure()
    val selected = composites.flatMapLatest { c -> flow { closure(this, c) } }
    assertSame(first, selected.first())
    composite.setSelectedEditor(second)
    assertSame(second, selected.first())
    composites.value = null
    assertNull(selected.first())
  }
}
