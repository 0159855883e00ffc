/*
 * Runs when a project opens and passes that project to onProjectOpened on the instance returned by
 * ProjectServiceHolder.getInstance().
 */
package com.jetbrains.thinclient.connection

import com.intellij.openapi.project.Project
import com.intellij.openapi.startup.ProjectActivity

class ThinClientProjectActivity : ProjectActivity {

    override suspend fun execute(project: Project) {
        ProjectServiceHolder.getInstance().onProjectOpened(project)
    }
}
