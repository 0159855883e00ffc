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
