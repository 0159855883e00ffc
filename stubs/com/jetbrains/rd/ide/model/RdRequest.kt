// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the rd models of the requests a frontend sends
// its backend (save all documents, refresh the file system).
package com.jetbrains.rd.ide.model

abstract class RdRequest

class RdSaveAllRequest : RdRequest()

class RdRefreshRequest : RdRequest()

data class RdSaveSettingsRequest(val forceSavingAllSettings: Boolean, val forceExecuteImmediately: Boolean) : RdRequest()
