/*
 * Connects the build and sync event signals of a protocol model to the IDE's build views for one
 * project session, and each subscription ends with the given lifetime. Outside split mode, every
 * event is converted and passed to BuildViewManager or SyncViewManager. In split mode these events
 * are not expected, so each one is logged as an error. For a start event, its console editor is
 * released when the lifetime ends.
 */
package com.intellij.platform.execution.frontend.split

import com.intellij.build.AbstractViewManager
import com.intellij.build.BuildViewManager
import com.intellij.build.SyncViewManager
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.components.service
import com.intellij.openapi.diagnostic.logger
import com.intellij.openapi.editor.EditorFactory
import com.intellij.openapi.project.Project
import com.jetbrains.rd.ide.model.BuildEventModel
import com.jetbrains.rd.ide.model.StartBuildEventModel
import com.jetbrains.rd.ide.model.ThinClientBuildModel
import com.jetbrains.rd.protocol.SolutionExtListener
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IAsyncSignal
import com.jetbrains.rdclient.editors.toEditorOrNull
import com.jetbrains.thinclient.util.SplitModeUtil

internal class ThinClientBuildModelListener : SolutionExtListener<ThinClientBuildModel> {
  companion object {
    private val logger = logger<ThinClientBuildModelListener>()
  }

  override fun extensionCreated(lifetime: Lifetime, session: ClientProjectSession, model: ThinClientBuildModel) {
    if (SplitModeUtil.isSplitMode) {
      releaseEventEditors(lifetime, model.buildEvent)
      releaseEventEditors(lifetime, model.syncEvent)
    } else {
      syncFromModel<BuildViewManager>(session.project, lifetime, model, model.buildEvent)
      syncFromModel<SyncViewManager>(session.project, lifetime, model, model.syncEvent)
    }
  }

  /**
   * Reified T lets the service be looked up by type for each event, so one helper serves both the
   * build view and the sync view.
   */
  private inline fun <reified T : AbstractViewManager> syncFromModel(project: Project, lifetime: Lifetime, model: ThinClientBuildModel, signal: IAsyncSignal<BuildEventModel>) {
    signal.advise(lifetime) { event ->
      project.service<T>().onEvent(event.buildId, event.fromProtocolModel(project, model))
    }
  }

  private fun releaseEventEditors(lifetime: Lifetime, signal: IAsyncSignal<BuildEventModel>) {
    signal.advise(lifetime) { event ->
      logger.error("Unexpected build event from Host, build events should not be sent to Controller: $event")
      // Only start events carry a console editor id, so other events stop here after being logged.
      val id = (event as? StartBuildEventModel)?.consoleTextControlId ?: return@advise

      val editor = toEditorOrNull(id) ?: return@advise
      lifetime.onTermination {
        // This check skips releasing an editor that was already disposed before termination.
        if (!editor.isDisposed) {
          EditorFactory.getInstance().releaseEditor(editor)
        }
      }
    }
  }
}
