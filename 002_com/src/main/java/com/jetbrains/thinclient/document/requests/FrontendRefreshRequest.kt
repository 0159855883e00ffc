/*
 * This frontend request sends an RdRefreshRequest model; the save-and-sync listener submits it
 * before a refresh, and its debug description is empty.
 */
package com.jetbrains.thinclient.document.requests

import com.jetbrains.rd.ide.model.RdRefreshRequest
import com.jetbrains.rd.ide.model.RdRequest
import com.jetbrains.rdclient.requests.FrontendSimpleRequest

class FrontendRefreshRequest : FrontendSimpleRequest() {
    override fun createModel(): RdRequest = RdRefreshRequest()
    override fun debugDescription() = ""
}
