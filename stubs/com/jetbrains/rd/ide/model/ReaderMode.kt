// Stand-in for the IDE's rd protocol model (shipped with the IntelliJ Platform): reader mode as sent over the protocol.
package com.jetbrains.rd.ide.model

enum class ReaderMode { LIBRARIES, READ_ONLY, LIBRARIES_AND_READ_ONLY }
