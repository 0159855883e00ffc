package com.jetbrains.thinclient.connection

import com.jetbrains.rd.ide.model.Solution
import com.jetbrains.rd.ide.model.SolutionModel
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** The session over an established [connection]: it loads the host's solutions of its [model]. */
class ConnectionSession2(val connection: ClientConnection) {
  val model = SolutionModel()

  /** Loads every solution the host has open, each in its own coroutine; returns once all are loaded. */
  suspend fun start() {
    coroutineScope {
      for (entry in model.solutions.entries.toList()) {
        launch { SolutionEntryLoader(this@ConnectionSession2, entry).load() }
      }
    }
  }

  /** Waits until the host reports solution [id] as loaded, or the connection ends. */
  suspend fun loadSolution(id: Int, solution: Solution) {
    val loaded = CompletableDeferred<Unit>()
    val lifetime = connection.lifetime.createNested()
    try {
      lifetime.onTermination { loaded.cancel() }
      solution.isLoaded.advise(lifetime) { if (it) loaded.complete(Unit) }
      loaded.await()
    }
    finally {
      lifetime.terminate()
    }
  }
}
