// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a frontend request to its backend, sent as the
// rd model it creates.
package com.jetbrains.rdclient.requests

import com.jetbrains.rd.ide.model.RdRequest

abstract class FrontendSimpleRequest {
  abstract fun createModel(): RdRequest

  abstract fun debugDescription(): String
}
