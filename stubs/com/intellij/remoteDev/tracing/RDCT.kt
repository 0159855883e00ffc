// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the telemetry scope of remote development.
package com.intellij.remoteDev.tracing

import com.intellij.platform.diagnostic.telemetry.Scope

object RDCT : Scope(RDCT::class.java.name)
