/*
 * Finishes project session setup in a fixed order: the client session listener is told first, with
 * the session and its lifetime definition, and only then is the solution marked loaded.
 */
package com.jetbrains.rdserver.idle

import com.jetbrains.rd.ide.model.Solution
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdserver.core.RemoteClientSessionListener
import com.jetbrains.rdserver.core.RemoteProjectSessionImpl

internal class ProjectSessionInit(
    private val listener: RemoteClientSessionListener,
    private val definition: LifetimeDefinition,
    private val session: RemoteProjectSessionImpl,
    private val solution: Solution,
) {
    suspend fun run() {
        listener.projectSessionInitialized(definition, session)
        // If projectSessionInitialized throws, this line is never reached and isLoaded keeps its
        // earlier value.
        solution.isLoaded.set(true)
    }
}
