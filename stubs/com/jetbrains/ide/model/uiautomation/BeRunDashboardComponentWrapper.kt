// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a BeDSL control of the backend that wraps the
// dashboard content of a run (by its content id), with the backend's own view of it.
package com.jetbrains.ide.model.uiautomation

import com.intellij.platform.project.ProjectId

class BeRunDashboardComponentWrapper(val projectId: ProjectId, val contentId: String?, val contentModel: BeControl) : BeControl()
