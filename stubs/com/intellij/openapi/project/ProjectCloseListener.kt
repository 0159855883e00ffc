// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): listeners told when a project closes.
package com.intellij.openapi.project

import com.intellij.util.messages.Topic

interface ProjectCloseListener {
  fun projectClosingBeforeSave(project: Project) {}

  companion object {
    @JvmField val TOPIC = Topic(ProjectCloseListener::class.java)
  }
}
