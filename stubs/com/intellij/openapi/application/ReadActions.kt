// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a read action run from a coroutine.
package com.intellij.openapi.application

suspend fun <T> readAction(action: () -> T): T = action()
