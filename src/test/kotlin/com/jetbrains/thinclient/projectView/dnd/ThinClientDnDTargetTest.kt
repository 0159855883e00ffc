package com.jetbrains.thinclient.projectView.dnd

import com.intellij.ide.dnd.DnDNativeTarget
import com.intellij.openapi.project.ProjectManager
import com.jetbrains.codeWithMe.model.DndAction
import com.jetbrains.codeWithMe.model.DndFileFromClientFsToBackend
import com.jetbrains.codeWithMe.model.DndItemsInsideSelf
import com.jetbrains.codeWithMe.model.projectViewDndModel
import com.jetbrains.rd.ide.model.ProjectViewNodeDescriptor
import com.jetbrains.rd.ide.model.RdDndActionType
import com.jetbrains.rd.ide.model.RdDndOrderType
import com.jetbrains.rd.ide.model.RemoteFileAddress
import com.jetbrains.rd.ide.model.SplitIde
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdclient.client.frontendProjectSession
import com.jetbrains.rdclient.client.protocolModel
import com.jetbrains.thinclient.projectView.ThinClientProjectViewPane
import com.jetbrains.thinclient.projectView.nodes.ThinClientProjectViewNode
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Test
import testkit.startApplication
import java.awt.datatransfer.DataFlavor
import java.awt.datatransfer.Transferable
import java.io.File
import java.nio.file.Files
import javax.swing.tree.TreePath

class ThinClientDnDTargetTest {
  @Test
  fun `J002T-46 items and local files dropped on a node are sent to the backend, other drops are not taken`() {
    val app = startApplication()
    try {
      val project = ProjectManager.getInstance().loadAndOpenProject(Files.createTempDirectory("dnd").toString())!!
      val sent = ArrayList<DndAction>()
      project.frontendProjectSession.protocolModel.projectViewDndModel.runDndAction.advise(Lifetime.Eternal) { sent.add(it) }
      val target = ThinClientDnDTarget(ThinClientProjectViewPane(project))
      val node = TreePath(ThinClientProjectViewNode(5, ProjectViewNodeDescriptor(null)))
      target.drop(ThinClientDndAttachedObject.ProjectViewItems(listOf(1, 2)), node, RdDndOrderType.Into, RdDndActionType.Move)
      val file = File("/tmp/a.txt")
      val files = object : Transferable {
        override fun getTransferDataFlavors() = arrayOf(DataFlavor.javaFileListFlavor)
        override fun isDataFlavorSupported(flavor: DataFlavor) = flavor == DataFlavor.javaFileListFlavor
        override fun getTransferData(flavor: DataFlavor): Any = listOf(file)
      }
      target.drop(object : DnDNativeTarget.EventInfo { override val transferable = files }, node, RdDndOrderType.Into, RdDndActionType.Copy)
      assertFalse(target.drop("text", node, RdDndOrderType.Into, RdDndActionType.Copy))
      assertEquals(listOf(DndItemsInsideSelf(listOf(1, 2), 5, RdDndActionType.Move, RdDndOrderType.Into),
                          DndFileFromClientFsToBackend(arrayListOf(RemoteFileAddress(file.absolutePath, SplitIde.Client)), 5, RdDndActionType.Copy, RdDndOrderType.Into)),
                   sent)
    }
    finally {
      app.dispose()
    }
  }
}
