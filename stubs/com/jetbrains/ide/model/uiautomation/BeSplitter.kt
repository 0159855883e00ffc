// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): two controls side by side (or one above the other), split at a proportion.
package com.jetbrains.ide.model.uiautomation

class BeSplitter(val first: BeControl, val second: BeControl, val isVertical: Boolean, val proportion: Float) : BeControl()
