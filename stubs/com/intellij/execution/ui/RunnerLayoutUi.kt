// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the layout of a run's tab: its default tabs,
// contents placed in a grid, and options.
package com.intellij.execution.ui

import com.intellij.execution.ui.layout.PlaceInGrid
import com.intellij.ui.content.Content
import javax.swing.Icon
import javax.swing.JComponent

class RunnerLayoutUi {
  class Tab(val index: Int, val label: String?, val icon: Icon?)
  class Placement(val content: Content, val tabIndex: Int?, val place: PlaceInGrid?, val minimized: Boolean)

  class Defaults {
    val tabs: MutableList<Tab> = ArrayList()
    fun initTabDefaults(index: Int, label: String?, icon: Icon?): Defaults = apply { tabs.add(Tab(index, label, icon)) }
  }

  class Options {
    var moveToGridActionEnabled: Boolean = true
  }

  val defaults: Defaults = Defaults()
  val options: Options = Options()
  val contents: MutableList<Placement> = ArrayList()

  fun createContent(id: String, component: JComponent, displayName: String, icon: Icon?, toFocus: JComponent?): Content =
    Content(id, component, displayName, icon, toFocus)

  fun addContent(content: Content): Content = content.also { contents.add(Placement(it, null, null, false)) }

  fun addContent(content: Content, defaultTabId: Int, defaultPlace: PlaceInGrid, defaultIsMinimized: Boolean): Content =
    content.also { contents.add(Placement(it, defaultTabId, defaultPlace, defaultIsMinimized)) }
}
