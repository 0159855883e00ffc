// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the id of an external build system (Gradle, Maven...).
package com.intellij.openapi.externalSystem.model

data class ProjectSystemId(val id: String)
