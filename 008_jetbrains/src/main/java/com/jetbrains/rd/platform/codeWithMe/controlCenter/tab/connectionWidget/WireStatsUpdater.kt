/*
 * A suspend function object that formats the registered wires' statistics as text and stores the
 * result in the model's transport speed property; the scope argument is ignored.
 */
package com.jetbrains.rd.platform.codeWithMe.controlCenter.tab.connectionWidget

import com.jetbrains.rd.platform.codeWithMe.ui.WireStatsPresentationUtil
import com.jetbrains.rd.platform.codeWithMe.ui.WireStatsRegistryService
import kotlinx.coroutines.CoroutineScope

/**
 * Each invoke overwrites the model's property with a fresh value.
 */
internal class ConnectionConfigInternalWidgetModelStartWireStatsUpdaterClosure1x1(
    private val model: ConnectionConfigInternalWidgetModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.transportSpeedStateProperty.set(WireStatsPresentationUtil.getWireStatsPresentableText(WireStatsRegistryService.getInstance().registeredWires))
    }
}
