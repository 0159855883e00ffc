/*
 * Requests an immediate refresh of all action toolbars on the UI thread, with the local client id
 * as coroutine context. The refresh can be tied either to an rd Lifetime or to a coroutine scope.
 */
package com.intellij.cwm.plugin.common.toolbar

import com.intellij.codeWithMe.ClientId
import com.intellij.codeWithMe.asContextElement
import com.intellij.openapi.actionSystem.impl.ActionToolbarImpl
import com.intellij.openapi.application.EDT
import com.intellij.openapi.rd.util.launchOnUi
import com.jetbrains.rd.util.lifetime.Lifetime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private fun updateAllToolbars(serviceLifetime: Lifetime) {
    // The work is bound to this lifetime, so it is dropped once the lifetime terminates.
    serviceLifetime.launchOnUi(ClientId.localId.asContextElement()) {
        ActionToolbarImpl.updateAllToolbarsImmediately()
    }
}

internal fun updateAllToolbars(coroutineScope: CoroutineScope) {
    // Putting the local client id in context runs the refresh as the local client, not as the
    // caller's client.
    coroutineScope.launch(Dispatchers.EDT + ClientId.localId.asContextElement()) {
        ActionToolbarImpl.updateAllToolbarsImmediately()
    }
}
