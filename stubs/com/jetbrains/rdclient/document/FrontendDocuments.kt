// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the frontend's documents shared with the
// backend (their ids) and the providers of extensions the frontend attaches to a shared document.
package com.jetbrains.rdclient.document

import com.intellij.openapi.editor.Document
import com.intellij.openapi.extensions.ExtensionPointName
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.Key
import com.jetbrains.rd.ide.model.DocumentExtension
import com.jetbrains.rd.ide.model.RdDocumentId

interface FrontendDocumentExtensionsProvider {
  fun getExtensions(document: Document): List<DocumentExtension>

  companion object {
    @JvmField val EP_NAME: ExtensionPointName<FrontendDocumentExtensionsProvider> = ExtensionPointName("com.intellij.rdclient.documentExtensionsProvider")

    /** The IDE's part when it shares a document: the extensions of every provider. */
    fun collectExtensions(document: Document): List<DocumentExtension> = EP_NAME.extensionList.flatMap { it.getExtensions(document) }
  }
}

/** The id under which a document is shared with the backend. */
val DOCUMENT_ID_KEY: Key<RdDocumentId> = Key.create("rdclient.document.id")

fun Document.getDocumentId(project: Project): RdDocumentId? = getUserData(DOCUMENT_ID_KEY)
