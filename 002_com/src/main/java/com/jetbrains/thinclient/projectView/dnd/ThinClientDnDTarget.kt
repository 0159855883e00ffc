/*
 * Turns drops onto the thin-client project view into backend drag-and-drop actions. A dragged
 * object becomes a source when it is already a ThinClientDndAttachedObject, or when it is a native
 * drag event offering a Java file list. The drop target is the ThinClientProjectViewNode at the
 * end of the tree path. Moved view items are sent by their ids, while local files are sent as
 * remote file addresses; both are scheduled on the backend with the pane.
 */
package com.jetbrains.thinclient.projectView.dnd

import com.intellij.ide.dnd.DnDNativeTarget
import com.jetbrains.codeWithMe.model.DndFileFromClientFsToBackend
import com.jetbrains.codeWithMe.model.DndItemsInsideSelf
import com.jetbrains.rd.ide.model.RdDndActionType
import com.jetbrains.rd.ide.model.RdDndOrderType
import com.jetbrains.rd.ide.model.RdDndTargetType
import com.jetbrains.rdclient.projectView.DnDClientTarget
import com.jetbrains.rdserver.clipboard.toRemoteFileAddress
import com.jetbrains.thinclient.projectView.ThinClientProjectViewPane
import com.jetbrains.thinclient.projectView.nodes.ThinClientProjectViewNode
import java.awt.datatransfer.DataFlavor
import java.awt.datatransfer.UnsupportedFlavorException
import java.io.File
import java.io.IOException
import javax.swing.tree.TreePath

internal class ThinClientDnDTarget(private val pane: ThinClientProjectViewPane) : DnDClientTarget<ThinClientDndAttachedObject, ThinClientProjectViewNode>(pane) {
  /**
   * Any other object yields null, so only these two kinds of source are offered to execute.
   */
  override fun getSource(obj: Any): ThinClientDndAttachedObject? = extractSupportedSourceOrNull(obj)

  /**
   * A path ending in any other component type gives no target.
   */
  override fun getTarget(path: TreePath): ThinClientProjectViewNode? {
    val lastNode = path.lastPathComponent
    return if (lastNode is ThinClientProjectViewNode) {
      lastNode
    }
    else null
  }

  override fun getTargetOrderType(target: ThinClientProjectViewNode): RdDndTargetType {
    // Falls back to Default when the node has no descriptor.
    return target.descriptor?.dndTargetType ?: RdDndTargetType.Default
  }

  override fun execute(source: ThinClientDndAttachedObject, target: ThinClientProjectViewNode, orderType: RdDndOrderType, actionType: RdDndActionType) {
    // A node without an id cannot be addressed on the backend, so the drop does nothing.
    val targetNodeId = target.id ?: return

    when (source) {
      is ThinClientDndAttachedObject.ProjectViewItems -> {
        val action = DndItemsInsideSelf(source.ids, targetNodeId, actionType, orderType)
        scheduleRunDndActionOnBackend(action, pane)
      }
      is ThinClientDndAttachedObject.LocalFiles -> {
        val filesTransferable = source.filesTransferable
        // The source may hold no transferable, since the flavor was checked earlier on the event's
        // transferable.
        if (filesTransferable == null || !filesTransferable.isDataFlavorSupported(DataFlavor.javaFileListFlavor)) return
        // An unreadable transfer is treated as if no files were dropped
        val fileList = try {
          filesTransferable.getTransferData(DataFlavor.javaFileListFlavor) as? List<*>
        }
        catch (e: UnsupportedFlavorException) {
          null
        }
        catch (e: IOException) {
          null
        } ?: return
        // Each entry is cast to File, then its absolute path is converted with
        // toRemoteFileAddress.
        val paths = fileList
          .map { (it as File).absolutePath }
          .map { toRemoteFileAddress(it) }
        // An empty file list schedules no backend action.
        if (paths.isEmpty()) return
        val action = DndFileFromClientFsToBackend(ArrayList(paths), targetNodeId, actionType, orderType)
        scheduleRunDndActionOnBackend(action, pane)
      }
    }
  }

  private fun extractSupportedSourceOrNull(obj: Any): ThinClientDndAttachedObject? =
    if (obj is ThinClientDndAttachedObject) {
      obj
    }
    else if (obj is DnDNativeTarget.EventInfo && isFileFromLocalFileSystem(obj)) {
      val filesTransferable = (obj as DnDNativeTarget.EventInfo).transferable
      ThinClientDndAttachedObject.LocalFiles(filesTransferable)
    }
    else null

  /**
   * Only flavor support is checked here; the data itself is read later, in execute.
   */
  private fun isFileFromLocalFileSystem(eventInfo: DnDNativeTarget.EventInfo): Boolean {
    val transferable = eventInfo.transferable
    return transferable.isDataFlavorSupported(DataFlavor.javaFileListFlavor)
  }
}
