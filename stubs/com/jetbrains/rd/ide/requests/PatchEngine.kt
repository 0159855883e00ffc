// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the patch engine's log category, and how it
// tells that a request must be retried or has failed.
package com.jetbrains.rd.ide.requests

class PatchEngine

class PatchEngineRetryException(message: String?) : Exception(message)

class PatchEngineFailedException(message: String?) : Exception(message)
