// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the reader-mode settings of the editor.
package com.intellij.codeInsight.actions

interface ReaderModeProvider {
  enum class ReaderMode { LIBRARIES, READ_ONLY, LIBRARIES_AND_READ_ONLY }
}
