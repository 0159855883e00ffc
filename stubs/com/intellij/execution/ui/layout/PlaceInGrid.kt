// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): where a content sits in a run tab's grid.
package com.intellij.execution.ui.layout

@Suppress("EnumEntryName")
enum class PlaceInGrid { left, center, right, bottom }
