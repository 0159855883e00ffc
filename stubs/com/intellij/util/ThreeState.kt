// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): yes, no or don't know.
package com.intellij.util

enum class ThreeState { YES, NO, UNSURE }
