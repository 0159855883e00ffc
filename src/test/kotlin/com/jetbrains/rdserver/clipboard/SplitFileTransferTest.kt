package com.jetbrains.rdserver.clipboard

import com.intellij.openapi.client.ClientAppSessionImpl
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.ide.CopyPasteManager
import com.intellij.openapi.project.ProjectImpl
import com.intellij.openapi.vfs.VfsUtil
import com.intellij.psi.PsiDirectory
import com.jetbrains.rd.platform.codeWithMe.diagnostics.FileTransmissionService
import com.jetbrains.rd.framework.IdKind
import com.jetbrains.rd.framework.Identities
import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.framework.Serializers
import com.jetbrains.rd.framework.SocketWire
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.threading.SynchronousScheduler
import com.jetbrains.rdserver.core.protocol
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import testkit.startApplication
import java.nio.file.Files
import java.nio.file.Path

class SplitFileTransferTest {
  @Test
  fun `J008-20 remote files are fetched into the target directory, a taken or unsafe name is skipped, undo and redo`(@TempDir folder: Path) {
    val app = startApplication()
    val lifetime = LifetimeDefinition()
    try {
      val serverWire = SocketWire.Server(lifetime, SynchronousScheduler, null as Int?, "J008-20-server", false)
      val clientWire = SocketWire.Client(lifetime, SynchronousScheduler, serverWire.port, "J008-20-client")
      val host = ClientAppSessionImpl(app, ClientKind.GUEST)
      val guest = ClientAppSessionImpl(app, ClientKind.GUEST)
      host.protocol = Protocol("J008-20-host", Serializers(), Identities(IdKind.Server), SynchronousScheduler, serverWire, lifetime)
      guest.protocol = Protocol("J008-20-guest", Serializers(), Identities(IdKind.Client), SynchronousScheduler, clientWire, lifetime)
      FileTransmissionService.getInstance(host)

      val remote = Files.createDirectories(folder.resolve("remote"))
      val target = Files.createDirectories(folder.resolve("target"))
      Files.writeString(remote.resolve("a.txt"), "alpha")
      Files.writeString(target.resolve("taken.txt"), "kept")
      CopyPasteManager.getInstance().setContents(LocalFiles(listOf(remote.resolve("a.txt").toFile())))
      val dir = object : PsiDirectory { override val virtualFile = VfsUtil.findFileByIoFile(target.toFile(), true)!! }
      val files = listOf(NewFileData(remote.resolve("a.txt").toString(), "b.txt"),
                         NewFileData(remote.resolve("a.txt").toString(), "taken.txt"),
                         NewFileData(remote.resolve("a.txt").toString(), "../up.txt"))
      val metadata = FilesCopyingMetadata(dir, files, true)
      val project = ProjectImpl(app, folder)

      val placed = runBlocking { doLoadRemoteFilesToTargetDirectoryUnderProgress(metadata, project, guest) }
      assertEquals(listOf("b.txt"), placed.map { it.name })
      assertEquals("alpha", Files.readString(target.resolve("b.txt")))
      assertEquals("kept", Files.readString(target.resolve("taken.txt")))
      assertFalse(Files.exists(folder.resolve("up.txt")))

      val action = RemoteFilesLoadingUndoableAction(metadata, project, guest, placed)
      action.undo()
      assertFalse(Files.exists(target.resolve("b.txt")))
      action.redo()
      assertEquals("alpha", Files.readString(target.resolve("b.txt")))
    }
    finally {
      lifetime.terminate()
      app.dispose()
    }
  }
}
