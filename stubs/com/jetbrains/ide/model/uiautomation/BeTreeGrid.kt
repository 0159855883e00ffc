// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a tree grid of lines, and how its text boxes show validation.
package com.jetbrains.ide.model.uiautomation

import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.Property

enum class ValidationStyle { InnerBorder }

enum class BeScrollSettings { AUTOSCROLL_TO_SELECTION }

class BeTreeGridLine : BeControl() {
  val isSelected: IProperty<Boolean> = Property(false)
}

class BeTreeGridRoot(val children: List<BeTreeGridLine>)

class BeTreeGridConfiguration {
  val autoScroll: IProperty<BeScrollSettings?> = Property(null)
}

class BeTreeGrid(val fakeRoot: BeTreeGridRoot) : BeControl() {
  val configuration: BeTreeGridConfiguration = BeTreeGridConfiguration()
}
