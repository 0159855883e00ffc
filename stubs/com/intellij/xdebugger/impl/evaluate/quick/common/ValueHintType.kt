// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): how a value hint was asked for.
package com.intellij.xdebugger.impl.evaluate.quick.common

enum class ValueHintType { MOUSE_OVER_HINT, MOUSE_ALT_OVER_HINT, MOUSE_CLICK_HINT }
