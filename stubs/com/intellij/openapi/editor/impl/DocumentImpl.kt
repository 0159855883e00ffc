// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a document not shown in any editor.
package com.intellij.openapi.editor.impl

import com.intellij.openapi.editor.Document

class DocumentImpl(text: CharSequence, @Suppress("UNUSED_PARAMETER") forUseInNonAWTThread: Boolean) : Document(text) {
  var isReadOnly: Boolean = false
    private set

  fun setReadOnly(readOnly: Boolean) {
    isReadOnly = readOnly
  }
}
