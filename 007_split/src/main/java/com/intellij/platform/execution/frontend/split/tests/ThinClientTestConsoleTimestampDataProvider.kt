/*
 * Builds a timestamp model for actions run in the thin-client test console. It needs the console
 * to be enabled, an execution id in the data context and an SM test proxy. It then pairs the
 * proxy's decoded location with that id in a TestSelectionModel, and returns null if any of these
 * is missing.
 */
package com.intellij.platform.execution.frontend.split.tests

import com.intellij.execution.testframework.AbstractTestProxy
import com.intellij.execution.testframework.sm.runner.SMTestProxy
import com.intellij.openapi.actionSystem.DataContext
import com.intellij.platform.execution.frontend.split.getExecutionId
import com.intellij.remoteDev.tests.sm.SMTestFrameworkProtocolUtil
import com.jetbrains.codeWithMe.model.TestSelectionModel
import com.jetbrains.rd.ide.model.ActionTimestampModel
import com.jetbrains.rdclient.actions.cwm.ActionTimestampModelProvider

internal class ThinClientTestConsoleTimestampDataProvider : ActionTimestampModelProvider {
  override fun createTimestampModel(actionId: String, dataContext: DataContext): ActionTimestampModel? {
    // The flag is read once and checked again before decoding the location
    val enabled = ThinClientTestConsoleProperties.isEnabled()
    if (!enabled) return null
    val executionId = getExecutionId(dataContext) ?: return null
    // Proxies that are not SMTestProxy fail the as? cast, so no model is built for them.
    val testProxy = AbstractTestProxy.DATA_KEY.getData(dataContext) as? SMTestProxy ?: return null
    if (!enabled) return null
    val locationHint = SMTestFrameworkProtocolUtil.decodeLocationUrl(testProxy.locationUrl) ?: return null
    return TestSelectionModel(executionId, locationHint)
  }
}
