// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a file editor with the provider that made it.
package com.intellij.openapi.fileEditor.ex

import com.intellij.openapi.fileEditor.FileEditor

class FileEditorWithProvider(val fileEditor: FileEditor, val provider: Any?)
