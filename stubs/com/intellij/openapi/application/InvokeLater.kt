// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): running a block later on the event thread.
package com.intellij.openapi.application

fun invokeLater(block: () -> Unit) {
  ApplicationManager.getApplication().invokeLater(Runnable(block))
}
