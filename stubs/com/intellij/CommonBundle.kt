// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the platform's common button texts (a key stands for itself).
package com.intellij

object CommonBundle : DynamicBundle("messages.CommonBundle") {
  @JvmStatic fun getCancelButtonText(): String = getMessage("button.cancel")
}
