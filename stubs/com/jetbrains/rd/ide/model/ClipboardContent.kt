// Stand-in for the IDE's rd protocol model (shipped with the IntelliJ Platform): clipboard contents and file addresses
// exchanged between the two sides of a split IDE.
package com.jetbrains.rd.ide.model

enum class SplitIde { Host, Client }

data class RemoteFileAddress(val path: String, val origin: SplitIde)

data class ClipboardContent(val text: String, val remoteFiles: List<RemoteFileAddress>, val internal: Boolean)
