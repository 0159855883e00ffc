// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the protocol's id of a project a backend shares.
package com.jetbrains.rd.ide.model

data class RdProjectId(val value: String)
