// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the backend's answer when the frontend expands
// an action group of the backend: the presentations of its actions, handed to the actions' update.
package com.jetbrains.rdclient.actions.base

import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.actionSystem.DataKey
import com.intellij.openapi.actionSystem.Presentation

class ActionPresentationEntry(val id: String, val presentation: Presentation)

class AsyncActionGroupExpandResponseElement(val presentations: List<ActionPresentationEntry>) {
  companion object {
    @JvmField val DATA_KEY: DataKey<AsyncActionGroupExpandResponseElement> = DataKey.create("rdclient.async.expand.response")

    @JvmStatic fun fromEvent(e: AnActionEvent): AsyncActionGroupExpandResponseElement? = e.getData(DATA_KEY)
  }
}
