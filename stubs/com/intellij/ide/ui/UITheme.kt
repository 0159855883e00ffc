// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a UI theme.
package com.intellij.ide.ui

class UITheme
