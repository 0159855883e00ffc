// Stand-in for the IDE's rd protocol model (shipped with the IntelliJ Platform): names a file sent between the sides.
package com.jetbrains.rd.ide.model

import java.util.UUID

data class FileTransmissionRequest(val name: String, val uuid: UUID)
