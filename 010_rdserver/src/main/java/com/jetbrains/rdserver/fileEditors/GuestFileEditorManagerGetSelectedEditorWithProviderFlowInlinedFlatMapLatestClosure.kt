package com.jetbrains.rdserver.fileEditors

import com.intellij.openapi.fileEditor.ex.FileEditorWithProvider
import com.intellij.openapi.fileEditor.impl.EditorComposite
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class GuestFileEditorManagerGetSelectedEditorWithProviderFlowInlinedFlatMapLatestClosure :
    suspend (FlowCollector<FileEditorWithProvider?>, EditorComposite?) -> Unit {

    // Follows the selected editor of the composite, or emits null when there is none
    override suspend fun invoke(collector: FlowCollector<FileEditorWithProvider?>, composite: EditorComposite?) {
        collector.emitAll(composite?.selectedEditorWithProvider ?: flowOf(null))
    }
}
