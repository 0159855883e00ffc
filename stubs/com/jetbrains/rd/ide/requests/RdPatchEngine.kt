// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a client's patch engine, which gathers the
// document changes of an operation into one accumulating session until the session's token is closed.
package com.jetbrains.rd.ide.requests

import com.intellij.openapi.client.ClientSession
import kotlinx.coroutines.CompletableDeferred
import java.io.Closeable

class RdPatchEngine {
  class ChangeAccumulatingSession(val name: String) {
    internal val completed = CompletableDeferred<Unit>()
    val changeScope: ChangeScope = ChangeScope()
    /** The changes gathered so far (the stand-in gathers none). */
    val patch: com.jetbrains.rd.ide.model.RdPatch? = null
    suspend fun awaitCompleted() = completed.await()
  }

  class ChangeAccumulatingSessionToken(val session: ChangeAccumulatingSession, private val engine: RdPatchEngine) : Closeable {
    override fun close() {
      engine.sessions.remove(session)
      session.completed.complete(Unit)
    }
  }

  internal val sessions = java.util.concurrent.CopyOnWriteArrayList<ChangeAccumulatingSession>()

  val hasActivePatch: Boolean get() = sessions.isNotEmpty()

  /** Suspends until no accumulating session is open. */
  suspend fun awaitNoPatches() {
    while (true) (sessions.lastOrNull() ?: return).awaitCompleted()
  }

  fun softAssertThereIsNoActivePatch(@Suppress("UNUSED_PARAMETER") reason: String) {}

  /** Closes the latest open accumulating session. */
  fun closeCurrentSession(@Suppress("UNUSED_PARAMETER") reason: String) {
    sessions.lastOrNull()?.let { ChangeAccumulatingSessionToken(it, this).close() }
  }

  fun openAccumulatingSession(@Suppress("UNUSED_PARAMETER") notify: Boolean, name: String, @Suppress("UNUSED_PARAMETER") session: ClientSession? = null): ChangeAccumulatingSessionToken =
    ChangeAccumulatingSessionToken(ChangeAccumulatingSession(name).also { sessions += it }, this)
}
