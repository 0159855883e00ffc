// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the BeDSL splitter.
package com.jetbrains.rd.ui.bedsl.dsl

import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.ide.model.uiautomation.BeSplitter

fun splitter(first: BeControl, second: BeControl, isVertical: Boolean, proportion: Float): BeControl = BeSplitter(first, second, isVertical, proportion)
