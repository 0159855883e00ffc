/*
 * Forwards each FileEditorWithProvider emitted upstream to a FileEditor collector, passing on only
 * its file editor.
 */
package com.jetbrains.rdserver.status

import com.intellij.openapi.fileEditor.FileEditor
import com.intellij.openapi.fileEditor.ex.FileEditorWithProvider
import kotlinx.coroutines.flow.FlowCollector

/**
 * Specialized collector for [ClientWidgetPresentationDataContextCurrentFileEditorDelegateLambdaInlinedMapClosure1x1].
 */
class CurrentFileEditorCollector(
  private val collector: FlowCollector<FileEditor?>
) : FlowCollector<FileEditorWithProvider?> {
  @Suppress("UnstableApiUsage")
  override suspend fun emit(value: FileEditorWithProvider?) {
    // Null is forwarded as null rather than dropped, so the collector gets one emission per
    // upstream value.
    collector.emit(value?.fileEditor)
  }

}
