// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a control and the controls it holds, depth first.
package com.jetbrains.rd.ui.bedsl.extensions

import com.jetbrains.ide.model.uiautomation.BeBehaviorControl
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.ide.model.uiautomation.BeGrid
import com.jetbrains.ide.model.uiautomation.BeSplitter
import com.jetbrains.ide.model.uiautomation.BeTreeGrid

fun BeControl.descendants(): Sequence<BeControl> = sequenceOf(this) + when (this) {
  is BeGrid -> elements.value.asSequence()
  is BeBehaviorControl -> sequenceOf(control)
  is BeSplitter -> sequenceOf(first, second)
  is BeTreeGrid -> fakeRoot.children.asSequence()
  else -> emptySequence()
}.flatMap { it.descendants() }

fun <T> BeControl.descendantsOfType(type: Class<T>): Sequence<T> = descendants().filterIsInstance(type)
