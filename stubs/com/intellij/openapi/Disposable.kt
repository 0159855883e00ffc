// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): something that is released when its owner closes.
package com.intellij.openapi

fun interface Disposable {
  fun dispose()
}
