// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the rd lifetime of a container (the
// application, a project), which ends when it is disposed.
package com.jetbrains.rd.platform.util

import com.intellij.openapi.components.ComponentManager
import com.intellij.openapi.components.ComponentManagerImpl
import com.jetbrains.rd.util.lifetime.Lifetime

val ComponentManager.lifetime: Lifetime get() = (this as ComponentManagerImpl).serviceLifetime
