// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): on which side of a split IDE an action runs.
package com.intellij.openapi.actionSystem.remoting

interface ActionRemoteBehaviorSpecification {
  interface Frontend : ActionRemoteBehaviorSpecification
}
