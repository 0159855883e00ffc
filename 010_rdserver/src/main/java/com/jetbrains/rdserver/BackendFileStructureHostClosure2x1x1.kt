/*
 * Handles one selected-editor value: with no editor, it sends an empty structure model to the
 * frontend; otherwise it builds the editor's structure data once and reuses it on every refresh.
 */
package com.jetbrains.rdserver

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.collectLatest

internal class BackendFileStructureHostClosure2x1x1(private val host: BackendFileStructureHost) : suspend (SelectedEditor?) -> Unit {
  override suspend operator fun invoke(editor: SelectedEditor?) {
    try {
      if (editor == null) {
        host.sendStructureModelToFrontend(host.emptyStructureModel())
        return
      }
      val data = host.buildStructureViewData(editor)
      // Rebuild the structure for this editor on every refresh request, cancelling a pending rebuild
      host.refreshFlow.collectLatest { _ ->
        host.updateStructureOnPsiChanged(data, editor)
      }
    }
    catch (ce: CancellationException) {
      // Cancellation is rethrown so the coroutine stops normally rather than being logged as an
      // error.
      throw ce
    }
    catch (t: Throwable) {
      BackendFileStructureHost.LOG.error(t)
    }
  }
}
