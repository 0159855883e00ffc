package com.jetbrains.thinclient.quickDoc

import com.intellij.openapi.project.Project
import com.jetbrains.rd.ide.model.HoverTooltip
import com.jetbrains.rd.ide.model.TextControlId
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.SequentialLifetimes
import kotlinx.coroutines.coroutineScope

/** Gives the backend's hover tooltip of a text control's place; a new request ends the one before. */
class ThinClientTooltipActionProvider(lifetime: Lifetime = Lifetime.Eternal) {
  val currentLifetime: SequentialLifetimes = SequentialLifetimes(lifetime)

  suspend fun getTooltipAction(project: Project, textControlId: TextControlId, offset: Int): HoverTooltip? = coroutineScope {
    ThinClientTooltipActionProviderGetTooltipActionHoverTooltipClosure(project, this@ThinClientTooltipActionProvider, textControlId, offset).invoke(this)
  }
}
