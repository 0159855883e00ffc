// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): protocol models of the IDE's remote-dev
// protocol for files, documents, ranges, positions and icons.
package com.jetbrains.rd.ide.model

/** A file shared between frontend and backend. */
data class RdFileId(val id: Int)

data class RdDocumentId(val id: Int)

data class RdTextRange(val startOffset: Int, val endOffset: Int)

/** Data the frontend attaches to a document it shares with the backend. */
abstract class DocumentExtension

abstract class SourcePositionBase(val line: Int, val offset: Int)

/** An icon by its id in the IDE's icon set. */
data class IconModel(val id: String)

/** An action of the IDE, by its id. */
data class ActionModel(val actionId: String)
