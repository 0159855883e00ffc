// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the indicator of a running background task.
package com.intellij.openapi.progress

interface ProgressIndicator
