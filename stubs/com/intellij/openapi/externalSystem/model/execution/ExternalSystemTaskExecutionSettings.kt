// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): what an external-system run executes.
package com.intellij.openapi.externalSystem.model.execution

class ExternalSystemTaskExecutionSettings {
  var externalProjectPath: String = ""
  var taskNames: List<String> = emptyList()

  fun clone(): ExternalSystemTaskExecutionSettings = ExternalSystemTaskExecutionSettings().also {
    it.externalProjectPath = externalProjectPath
    it.taskNames = taskNames
  }
}
