/*
 * Per-project service that binds to the external system model when its extension is created, wraps
 * each of its five event signals in a buffering wrapper, and can stop a task by id. Events for an
 * id with no live subscriber are stored, then replayed to the next handler registered for that id
 * before live events reach it. bindWithModel must run before any signal property or cancelTask is
 * used, because they are lateinit.
 */
package com.intellij.platform.execution.frontend.split

import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import com.intellij.openapi.diagnostic.logger
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.Key
import com.intellij.util.application
import com.jetbrains.codeWithMe.model.BackendRunProcessModel
import com.jetbrains.rd.ide.model.CWMExternalSystemModel
import com.jetbrains.rd.ide.model.ExternalSystemIdHolder
import com.jetbrains.rd.ide.model.OnEndArgs
import com.jetbrains.rd.ide.model.OnFailureArgs
import com.jetbrains.rd.ide.model.OnStatusChangeArgs
import com.jetbrains.rd.ide.model.OnStatusChangeArgs2
import com.jetbrains.rd.ide.model.OnTaskOutputArgs
import com.jetbrains.rd.platform.util.idea.LifetimedService
import com.jetbrains.rd.protocol.SolutionExtListener
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IAsyncSignal

@Service(Service.Level.PROJECT)
internal class ThinClientExternalSystemHost(val project: Project) : LifetimedService() {
  companion object {
    val MODEL_ID_KEY: Key<Long> = Key.create("thin.client.external.system.original.id")
    val PROCESS_MODEL: Key<BackendRunProcessModel> = Key.create("thin.client.external.system.process.model")
    private val logger = logger<ThinClientExternalSystemHost>()
  }

  private lateinit var externalSystemModel: CWMExternalSystemModel


  /*
   * Events for ids that have no active subscriber are kept in memory
   * until adviseWithId is called for the same id.
   */
  lateinit var onTaskOutput: CollectingSignal<OnTaskOutputArgs>
  lateinit var onStatusChange: CollectingSignal<OnStatusChangeArgs>
  lateinit var onStatusChangeBuild: CollectingSignal<OnStatusChangeArgs2>
  lateinit var onFailure: CollectingSignal<OnFailureArgs>
  lateinit var onEnd: CollectingSignal<OnEndArgs>

  /**
   * Receives the model when the extension is created and hands it to this project's service
   * instance.
   */
  class Listener : SolutionExtListener<CWMExternalSystemModel> {
    override fun extensionCreated(lifetime: Lifetime, session: ClientProjectSession, model: CWMExternalSystemModel) {
      session.project.service<ThinClientExternalSystemHost>().bindWithModel(model)
    }
  }

  private fun bindWithModel(model: CWMExternalSystemModel) {
    this.externalSystemModel = model
    this.onTaskOutput = CollectingSignal(model.onTaskOutput)
    this.onStatusChange = CollectingSignal(model.onStatusChange)
    this.onStatusChangeBuild = CollectingSignal(model.onStatusChangeBuild)
    this.onFailure = CollectingSignal(model.onFailure)
    this.onEnd = CollectingSignal(model.onEnd)
  }

  fun cancelTask(originalId: Long) {
    // Sends the id over the model's stopTask signal.
    externalSystemModel.stopTask.fire(originalId)
  }

  /**
   * counter holds the number of live subscriptions per id, and events are buffered only while that
   * number is zero.
   */
  inner class CollectingSignal<T : ExternalSystemIdHolder>(private val signal: IAsyncSignal<T>) {
    private val collectedEvents: MutableMap<Long, MutableList<T>> = mutableMapOf()
    private var counter: MutableMap<Long, Int> = mutableMapOf()

    init {
      // Advised for the whole service lifetime, so events are buffered even before any handler
      // exists; for example, events for id 5 pile up until adviseWithId is called for 5.
      signal.advise(serviceLifetime) { message ->
        if (counter.getOrDefault(message.id.id, 0) == 0) {
          collectedEvents.getOrPut(message.id.id, ::mutableListOf).add(message)
        }
      }
    }

    fun adviseWithId(lifetime: Lifetime, id: Long, handler: (T) -> Unit) {
      // Replay, counting and subscribing run later on the UI thread, not at the time of the call.
      application.invokeLater {
        val collectedForId = collectedEvents.getOrPut(id, ::mutableListOf)
        collectedForId.forEach { event ->
          handler(event)
        }
        // Emptied after replay so a second subscriber to the same id does not receive the same
        // events again.
        collectedForId.clear()
        // The first subscriber moves the count from 0 to 1, which stops buffering; a second raises
        // it to 2.
        counter[id] = counter.getOrDefault(id, 0) + 1
        // This handler drops messages whose id differs from the requested one.
        signal.advise(lifetime) { message ->
          if (message.id.id == id) handler(message)
        }
        lifetime.onTermination {
          // When the count falls back to 0, new events for this id are buffered again.
          counter[id] = counter.getOrDefault(id, 0) - 1
        }
      }
    }
  }
}
