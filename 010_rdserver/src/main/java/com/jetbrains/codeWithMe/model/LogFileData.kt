package com.jetbrains.codeWithMe.model

import java.util.UUID

/** The zipped logs the backend sends to its client: the name and id of their file transmission. */
data class LogFileData(val name: String, val uuid: UUID)
