package com.jetbrains.thinclient.quickDoc

import com.intellij.openapi.project.Project
import com.jetbrains.rd.ide.model.HoverTooltip
import com.jetbrains.rd.ide.model.SessionRequest
import com.jetbrains.rd.ide.model.TextControlId
import com.jetbrains.rd.ide.model.getQuickDocHostModel
import com.jetbrains.rdclient.client.getFrontendProjectSession
import com.jetbrains.rdclient.client.getProtocolModel
import kotlinx.coroutines.CoroutineScope

// Asks the backend for the hover tooltip at the given offset of a text control.
class ThinClientTooltipActionProviderGetTooltipActionHoverTooltipClosure(
  private val project: Project,
  private val provider: ThinClientTooltipActionProvider,
  private val textControlId: TextControlId,
  private val offset: Int
) : suspend (CoroutineScope) -> HoverTooltip? {
    override suspend fun invoke(scope: CoroutineScope): HoverTooltip? {
        val rdClientModel =
          project
            .getFrontendProjectSession()
            .getProtocolModel()
        val hoverTooltipModel = rdClientModel.getQuickDocHostModel().calcHoverTooltip
        return hoverTooltipModel.startSuspending(provider.currentLifetime.next(),
                                                 SessionRequest(textControlId, offset))
    }
}
