// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a tab of a tool window.
package com.intellij.ui.content

open class Content(val displayName: String?)
