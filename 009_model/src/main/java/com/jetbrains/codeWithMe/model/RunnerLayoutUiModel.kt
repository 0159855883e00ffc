package com.jetbrains.codeWithMe.model

import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.rd.ide.model.ActionModel
import com.jetbrains.rd.ide.model.IconModel

/** A default tab of a run's layout. */
class RunnerTabModel(val index: Int, val label: String?, val icon: IconModel?)

/** A content of a run's layout: the console, or a control of the backend; a negative [tabIndex] leaves its place to the layout. */
class RunnerContentModel(
  val id: String,
  val component: BeControl?,
  val displayName: String,
  val icon: IconModel?,
  val actions: ActionModel?,
  val closable: Boolean,
  val tabIndex: Int,
  val placeInGrid: String,
  val defaultIsMinimized: Boolean,
)

/** How the backend lays out a run's tab. */
class RunnerLayoutUiModel(val defaultTabs: List<RunnerTabModel>, val contents: List<RunnerContentModel>, val moveToGridActionEnabled: Boolean)
