// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): how a file is opened in an editor.
package com.intellij.openapi.fileEditor.impl

data class FileEditorOpenOptions(val selectAsCurrent: Boolean = true, val requestFocus: Boolean = false)
