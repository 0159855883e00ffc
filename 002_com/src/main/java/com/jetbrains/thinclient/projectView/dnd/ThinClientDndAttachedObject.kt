package com.jetbrains.thinclient.projectView.dnd

import com.intellij.ide.projectView.impl.AbstractProjectViewPane
import com.jetbrains.codeWithMe.model.DndAction
import com.jetbrains.codeWithMe.model.projectViewDndModel
import com.jetbrains.rdclient.client.frontendProjectSession
import com.jetbrains.rdclient.client.protocolModel
import java.awt.datatransfer.Transferable

/** What is dragged in the client's project view: its own items, or files of the client's file system. */
sealed class ThinClientDndAttachedObject {
  class ProjectViewItems(val ids: List<Int>) : ThinClientDndAttachedObject()
  class LocalFiles(val filesTransferable: Transferable?) : ThinClientDndAttachedObject()
}

/** Hands a drop to the backend of [pane]'s project. */
internal fun scheduleRunDndActionOnBackend(action: DndAction, pane: AbstractProjectViewPane) {
  pane.project.frontendProjectSession.protocolModel.projectViewDndModel.runDndAction.fire(action)
}
