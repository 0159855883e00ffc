// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): hears when the IDE creates its default project
// (the template of new projects' settings).
package com.intellij.openapi.project.impl

import com.intellij.openapi.project.Project
import com.intellij.util.messages.Topic

interface DefaultProjectListener {
  fun defaultProjectImplCreated(defaultProject: Project)

  companion object {
    @JvmField val TOPIC: Topic<DefaultProjectListener> = Topic("DefaultProjectListener", DefaultProjectListener::class.java)
  }
}
