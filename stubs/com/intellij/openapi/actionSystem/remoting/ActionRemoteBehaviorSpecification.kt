// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): on which side of a split IDE an action runs.
package com.intellij.openapi.actionSystem.remoting

enum class ActionRemoteBehavior { FrontendOnly, BackendOnly }

interface ActionRemoteBehaviorSpecification {
  fun getBehavior(): ActionRemoteBehavior?

  interface Frontend : ActionRemoteBehaviorSpecification {
    override fun getBehavior(): ActionRemoteBehavior? = ActionRemoteBehavior.FrontendOnly
  }
}

/** An action that stands on the client under the id of another. */
interface ActionWithMergeId {
  val mergeId: String
}
