package com.jetbrains.thinclient.settings

import com.intellij.ide.gdpr.DataSharingSettingsChangeListener
import com.intellij.internal.statistic.persistence.UsageStatisticsPersistenceComponent
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.project.ProjectManager
import com.jetbrains.codeWithMe.model.syncedSettingsModel
import com.jetbrains.rd.framework.IdKind
import com.jetbrains.rd.framework.Identities
import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.framework.Serializers
import com.jetbrains.rd.framework.SocketWire
import com.jetbrains.rd.platform.RD_PROJECT_ID
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.threading.SynchronousScheduler
import com.jetbrains.rdclient.services.IdeBackend
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import testkit.startApplication
import java.nio.file.Files
import java.nio.file.Path
import java.util.concurrent.CopyOnWriteArrayList

class ClientDataSharingSyncTest {
  @Test
  fun `J002T-50 the data-sharing consent goes to each project's backend, past projects without one`(@TempDir folder: Path) {
    val app = startApplication()
    val lifetime = LifetimeDefinition()
    try {
      val wire = SocketWire.Server(lifetime, SynchronousScheduler, null as Int?, "J002T-50", false)
      val protocol = Protocol("J002T-50", Serializers(), Identities(IdKind.Client), SynchronousScheduler, wire, lifetime)
      val fired = CopyOnWriteArrayList<Boolean>()
      protocol.syncedSettingsModel.dataSharingEnabled.advise(lifetime) { fired.add(it) }

      val manager = ProjectManager.getInstance()
      manager.loadAndOpenProject(Files.createDirectory(folder.resolve("local")).toString())!!
      val shared = manager.loadAndOpenProject(Files.createDirectory(folder.resolve("shared")).toString())!!
      shared.putUserData(RD_PROJECT_ID, "1")
      shared.putUserData(IdeBackend.PROTOCOL, protocol)
      runBlocking { ClientDataSharingInitialSync().execute(shared) }
      ApplicationManager.getApplication().invokeAndWait {}

      UsageStatisticsPersistenceComponent.getInstance().isAllowed = true
      app.messageBus.syncPublisher(DataSharingSettingsChangeListener.TOPIC).consentWritten()
      ApplicationManager.getApplication().invokeAndWait {}
      assertEquals(listOf(false, true), fired)
    }
    finally {
      lifetime.terminate()
      app.dispose()
    }
  }
}
