package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.ide.model.RdDndActionType
import com.jetbrains.rd.ide.model.RdDndOrderType
import com.jetbrains.rd.ide.model.RemoteFileAddress
import com.jetbrains.rd.ide.model.Solution
import com.jetbrains.rd.util.reactive.Signal

/** A drop in the client's project view that the backend carries out. */
sealed class DndAction

/** Project-view items [ids] dropped on the node [targetId]. */
data class DndItemsInsideSelf(val ids: List<Int>, val targetId: Int, val actionType: RdDndActionType, val orderType: RdDndOrderType) : DndAction()

/** Files of the client's file system dropped on the node [targetId]. */
data class DndFileFromClientFsToBackend(val paths: ArrayList<RemoteFileAddress>, val targetId: Int, val actionType: RdDndActionType,
                                        val orderType: RdDndOrderType) : DndAction()

/** The project view's drag-and-drop part of a project's protocol model. */
class ProjectViewDndModel {
  val runDndAction: Signal<DndAction> = Signal()
}

val Solution.projectViewDndModel: ProjectViewDndModel get() = getOrCreateExtension(ProjectViewDndModel::class) { ProjectViewDndModel() }
