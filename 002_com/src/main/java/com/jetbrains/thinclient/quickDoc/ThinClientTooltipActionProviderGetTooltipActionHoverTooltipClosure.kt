/*
 * Builds a suspending closure that looks up the project's frontend protocol model, picks the
 * hover-tooltip call of the quick-doc host model, and starts it for one text control and offset,
 * returning the backend's tooltip or null. The CoroutineScope argument is not used.
 */
package com.jetbrains.thinclient.quickDoc

import com.intellij.openapi.project.Project
import com.jetbrains.rd.ide.model.HoverTooltip
import com.jetbrains.rd.ide.model.SessionRequest
import com.jetbrains.rd.ide.model.TextControlId
import com.jetbrains.rd.ide.model.quickDocHostModel
import com.jetbrains.rdclient.client.frontendProjectSession
import com.jetbrains.rdclient.client.protocolModel
import kotlinx.coroutines.CoroutineScope

// Asks the backend for the hover tooltip at the given offset of a text control.
class ThinClientTooltipActionProviderGetTooltipActionHoverTooltipClosure(
  private val project: Project,
  private val provider: ThinClientTooltipActionProvider,
  private val textControlId: TextControlId,
  private val offset: Int
) : suspend (CoroutineScope) -> HoverTooltip? {
    override suspend fun invoke(scope: CoroutineScope): HoverTooltip? {
        // The model is looked up each time the closure runs, not when it is constructed.
        val rdClientModel =
          project
            .frontendProjectSession
            .protocolModel
        val hoverTooltipModel = rdClientModel.quickDocHostModel.calcHoverTooltip
        // The request is bound to the lifetime returned by next() on the provider's current
        // lifetime, and the call suspends until the backend answers.
        return hoverTooltipModel.startSuspending(provider.currentLifetime.next(),
                                                 SessionRequest(textControlId, offset))
    }
}
