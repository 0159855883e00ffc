package com.jetbrains.thinclient.connection

import com.intellij.openapi.project.Project
import com.jetbrains.thinclient.termination.TerminationAction

/**
 * Termination action whose message ends with the project's name.
 */
class ProjectNameMessage internal constructor(
    private val project: Project
) : TerminationAction {

    private val messagePrefix: String = ""

    override val message: String
        get() {
            return messagePrefix + project.name
        }

    override suspend fun runAfterTermination() { /* do nothing */ }
}
