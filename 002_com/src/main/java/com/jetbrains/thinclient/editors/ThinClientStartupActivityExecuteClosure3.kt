/*
 * Coroutine body that, when run, tells the startup activity about imported configs, but only while
 * the project is not yet disposed.
 */
package com.jetbrains.thinclient.editors

import com.intellij.openapi.project.Project
import kotlinx.coroutines.CoroutineScope

internal class ThinClientStartupActivityExecuteClosure3(private val project: Project, private val activity: ThinClientStartupActivity): suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!project.isDisposed) {
            activity.notifyAboutImportedConfigs(project)
        }
    }
}
