// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a write-intent read action, run in place.
package com.intellij.openapi.application

inline fun <T> writeIntentReadAction(action: () -> T): T = action()
