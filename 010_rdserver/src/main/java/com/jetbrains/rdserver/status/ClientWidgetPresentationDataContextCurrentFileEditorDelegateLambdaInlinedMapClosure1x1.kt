package com.jetbrains.rdserver.status

import com.intellij.openapi.fileEditor.FileEditor
import com.intellij.openapi.fileEditor.ex.FileEditorWithProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a flow of [FileEditorWithProvider] to the file editor each one holds.
 */
public class ClientWidgetPresentationDataContextCurrentFileEditorDelegateLambdaInlinedMapClosure1x1(
    private val upstream: Flow<FileEditorWithProvider?>
) : Flow<FileEditor?> {
  override suspend fun collect(collector: FlowCollector<FileEditor?>) {
    upstream.collect(CurrentFileEditorCollector(collector))
  }
}
