// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the rd models through which the backend
// registers its actions with a client.
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.util.reactive.Signal

data class ActionPresentationModel(val text: String?, val description: String?, val isEnabled: Boolean, val isVisible: Boolean)

data class ActionRegistrationModel(val id: String, val presentation: ActionPresentationModel)

class AsyncActionsModel {
  val registerActions: Signal<List<ActionRegistrationModel>> = Signal()
}

data class ActionIdAndPresentationModel(val id: String, val presentation: ActionPresentationModel)

data class GroupIdAndChildrenModel(val id: String, val children: List<ActionRegistrationModel>)

/** The presentations and children of a group's actions, computed on the backend when it expanded the group. */
class AsyncActionGroupExpandResponse(
  val presentations: List<ActionIdAndPresentationModel>,
  val children: List<GroupIdAndChildrenModel>,
  val inlineActions: List<GroupIdAndChildrenModel>,
)

/** A context menu the client shows: its group, the group expanded, where. */
class BeActionMenu(val group: ActionRegistrationModel, val expandResponse: AsyncActionGroupExpandResponse, val place: String,
                   val context: BePopupPositionContext)
