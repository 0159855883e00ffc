package com.jetbrains.thinclient.quickDoc

import com.intellij.openapi.project.ProjectManager
import com.jetbrains.rd.framework.IdKind
import com.jetbrains.rd.framework.Identities
import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.framework.Serializers
import com.jetbrains.rd.framework.SocketWire
import com.jetbrains.rd.ide.model.HoverTooltip
import com.jetbrains.rd.ide.model.QuickDocHostModel
import com.jetbrains.rd.ide.model.TextControlId
import com.jetbrains.rd.ide.model.quickDocHostModel
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.threading.SynchronousScheduler
import com.jetbrains.rdclient.client.frontendProjectSession
import com.jetbrains.rdclient.client.protocolModel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import testkit.startApplication
import java.nio.file.Files

class ThinClientTooltipActionProviderTest {
  @Test
  fun `J002T-47 the provider asks the backend for the hover tooltip at an offset`() {
    val app = startApplication()
    val lifetime = LifetimeDefinition()
    try {
      val project = ProjectManager.getInstance().loadAndOpenProject(Files.createTempDirectory("quickDoc").toString())!!
      val serverWire = SocketWire.Server(lifetime, SynchronousScheduler, null as Int?, "J002T-47-server", false)
      val backend = Protocol("J002T-47-host", Serializers(), Identities(IdKind.Server), SynchronousScheduler, serverWire, lifetime)
      backend.getOrCreateExtension(QuickDocHostModel::class) { QuickDocHostModel() }.calcHoverTooltip
        .set { request -> if (request.offset == 7) HoverTooltip("doc of ${request.textControlId.id}") else null }
      val clientWire = SocketWire.Client(lifetime, SynchronousScheduler, serverWire.port, "J002T-47-client")
      val frontend = Protocol("J002T-47-guest", Serializers(), Identities(IdKind.Client), SynchronousScheduler, clientWire, lifetime)
      frontend.getOrCreateExtension(QuickDocHostModel::class) { project.frontendProjectSession.protocolModel.quickDocHostModel }
      val provider = ThinClientTooltipActionProvider(lifetime)
      runBlocking {
        withTimeout(10_000) {
          assertEquals(HoverTooltip("doc of Main.kt"), provider.getTooltipAction(project, TextControlId("Main.kt"), 7))
          assertNull(provider.getTooltipAction(project, TextControlId("Main.kt"), 3))
        }
      }
    }
    finally {
      lifetime.terminate()
      app.dispose()
    }
  }
}
