/*
 * Turns a runner layout received over the protocol into local runner tabs. It first registers the
 * default tabs, then creates one Content for each model entry and places it in the layout. If the
 * model lists no contents, the base class layout is used instead. Model views and actions are
 * bound to the wrapper's lifetime.
 */
package com.intellij.platform.execution.frontend.split.console

import com.intellij.execution.console.ConsoleViewWrapperBase
import com.intellij.execution.ui.ConsoleView
import com.intellij.execution.ui.ExecutionConsole
import com.intellij.execution.ui.RunnerLayoutUi
import com.intellij.execution.ui.layout.PlaceInGrid
import com.intellij.openapi.actionSystem.ActionGroup
import com.intellij.openapi.actionSystem.DefaultActionGroup
import com.intellij.ui.content.Content
import com.jetbrains.codeWithMe.model.RunnerLayoutUiModel
import com.jetbrains.rd.ui.bindable.getAction
import com.jetbrains.rd.ui.bindable.getView
import com.jetbrains.rd.ui.icons.fromModel
import com.jetbrains.rd.util.lifetime.Lifetime

/**
 * Console wrapper that builds the runner tabs and contents described by the [RunnerLayoutUiModel].
 */
internal class ThinClientConsoleViewWrapper(
  delegate: ConsoleView,
  private val runnerLayoutUiModel: RunnerLayoutUiModel,
  private val lifetime: Lifetime
) : ConsoleViewWrapperBase(delegate) {
  override fun buildUi(layoutUi: RunnerLayoutUi) {
    // Tab defaults are registered first, even when the code later falls back to the base layout.
    runnerLayoutUiModel.defaultTabs.forEach {
      layoutUi.defaults.initTabDefaults(it.index, it.label, it.icon?.fromModel())
    }

    val availableContents = runnerLayoutUiModel.contents
    if (availableContents.isEmpty()) {
      super.buildUi(layoutUi)
      return
    }

    for (runnerContentModel in availableContents) {
      // The console entry reuses this wrapper's own component and focus target. Its toolbar holds
      // the console actions rather than anything from the model.
      val content: Content = if (runnerContentModel.id == ExecutionConsole.CONSOLE_CONTENT_ID) {
        layoutUi.createContent(
          runnerContentModel.id,
          component,
          runnerContentModel.displayName,
          runnerContentModel.icon?.fromModel(),
          preferredFocusableComponent
        ).apply {
          setActions(DefaultActionGroup(*createConsoleActions()), "toolbar", this@ThinClientConsoleViewWrapper.component)
        }
      }
      else {
        // A non-console entry without a component is skipped, so it gets no content and no tab.
        val runnerContentComponent = runnerContentModel.component ?: continue
        val contentComponent = runnerContentComponent.getView(lifetime)
        layoutUi.createContent(
          runnerContentModel.id,
          contentComponent,
          runnerContentModel.displayName,
          runnerContentModel.icon?.fromModel(),
          null
        ).apply {
          // A toolbar is set only when the model's action resolves to an ActionGroup. A single
          // action or null leaves the content without one.
          val actionGroup = runnerContentModel.actions?.getAction(lifetime) as? ActionGroup
          if (actionGroup != null) {
            setActions(actionGroup, "toolbar", contentComponent)
          }
        }
      }
      content.isCloseable = runnerContentModel.closable

      // A negative tabIndex uses the default placement. Otherwise the index, grid place and
      // minimized flag are all applied.
      if (runnerContentModel.tabIndex < 0) {
        layoutUi.addContent(content)
      }
      else {
        layoutUi.addContent(
          content,
          runnerContentModel.tabIndex,
          getPlaceInGrid(runnerContentModel.placeInGrid),
          runnerContentModel.defaultIsMinimized
        )
      }
    }

    layoutUi.options.moveToGridActionEnabled = runnerLayoutUiModel.moveToGridActionEnabled
  }

  /**
   * The string must exactly match a constant name, such as "center". "Center" throws
   * IllegalArgumentException and falls back to center.
   */
  private fun getPlaceInGrid(placeInGrid: String) =
    try {
      PlaceInGrid.valueOf(placeInGrid)
    }
    catch (_: IllegalArgumentException) {
      PlaceInGrid.center
    }
}
