/*
 * Holds, per project, one blocking queue of test models for each execution id. The nested Listener
 * fills the queues as test events arrive on the protocol model, and readers fetch a queue by id
 * and call forget when they are done. The map is synchronized because the listener and the readers
 * can reach it from different threads.
 */
package com.intellij.platform.execution.frontend.split.configurations

import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import com.intellij.openapi.diagnostic.logger
import com.intellij.openapi.project.Project
import com.jetbrains.codeWithMe.model.TestsModel
import com.jetbrains.codeWithMe.model.TestsRunContentModel
import com.jetbrains.rd.protocol.SolutionExtListener
import com.jetbrains.rd.util.lifetime.Lifetime
import java.util.Collections
import java.util.concurrent.LinkedBlockingQueue

@Service(Service.Level.PROJECT)
internal class ThinClientTestRunContentHost(val project: Project) {
  /**
   * Keys are execution ids. The map wrapper makes computeIfAbsent and remove atomic with respect
   * to each other.
   */
  private val events = Collections.synchronizedMap(hashMapOf<Long, LinkedBlockingQueue<TestsModel>>())

  fun getEventsQueue(executionId: Long): LinkedBlockingQueue<TestsModel> {
    // Whichever side asks first, listener or reader, creates the queue, so both get the same
    // instance and no early events are lost.
    return events.computeIfAbsent(executionId) { LinkedBlockingQueue() }
  }

  fun forget(runModelExecutionId: Long) {
    // If an event with this id arrives later, it creates a fresh, empty queue.
    events.remove(runModelExecutionId)
  }

  companion object {
    private val logger = logger<ThinClientTestRunContentHost>()

    fun getInstance(project: Project): ThinClientTestRunContentHost = project.service()
  }

  internal class Listener : SolutionExtListener<TestsRunContentModel> {
    override fun extensionCreated(lifetime: Lifetime, session: ClientProjectSession, model: TestsRunContentModel) {
      val testRunContentHost = getInstance(session.project)
      // The subscription ends with the extension's lifetime. Each event goes to the queue of its
      // own executionId.
      model.testEvent.advise(lifetime) { testsModel ->
        testRunContentHost.getEventsQueue(testsModel.executionId).add(testsModel)
      }
    }
  }
}
