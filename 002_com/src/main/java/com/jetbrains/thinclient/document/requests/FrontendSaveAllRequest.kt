/*
 * This frontend request sends an RdSaveAllRequest model before all documents are saved; it carries
 * no fields, and its debug description is empty.
 */
package com.jetbrains.thinclient.document.requests

import com.jetbrains.rd.ide.model.RdSaveAllRequest
import com.jetbrains.rdclient.requests.FrontendSimpleRequest

class FrontendSaveAllRequest : FrontendSimpleRequest() {
    override fun createModel(): RdSaveAllRequest = RdSaveAllRequest()
    override fun debugDescription() = ""
}
