// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): runs blocking code from a coroutine.
package com.intellij.openapi.progress

suspend fun <T> blockingContext(action: () -> T): T = action()
