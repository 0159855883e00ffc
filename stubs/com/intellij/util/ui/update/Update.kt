// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a unit of work for an update queue, which
// merges the updates of equal identity.
package com.intellij.util.ui.update

abstract class Update(val identity: Any) : Runnable
