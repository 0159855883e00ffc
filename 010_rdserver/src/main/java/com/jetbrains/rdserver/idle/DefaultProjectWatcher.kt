/*
 * Listens for the default project being created and hands it, with the remote app session and the
 * stored lifetime definition, to ProjectSessionBinder.bind. Only code in this module can construct
 * the watcher.
 */
package com.jetbrains.rdserver.idle

import com.intellij.openapi.project.Project
import com.intellij.openapi.project.impl.DefaultProjectListener
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdserver.core.RemoteAppSessionImpl

class DefaultProjectWatcher internal constructor(
    private val session: RemoteAppSessionImpl,
    private val definition: LifetimeDefinition,
) : DefaultProjectListener {
    override fun defaultProjectImplCreated(defaultProject: Project) {
        ProjectSessionBinder.bind(session, definition, defaultProject)
    }
}
