package com.jetbrains.rdserver.pluginsSync

import com.intellij.ide.plugins.IdeaPluginDescriptor
import com.intellij.ide.plugins.PluginManager
import com.intellij.openapi.extensions.PluginId
import com.jetbrains.rd.framework.IdKind
import com.jetbrains.rd.framework.Identities
import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.framework.Serializers
import com.jetbrains.rd.framework.SocketWire
import com.jetbrains.rd.ide.model.PluginDescriptorModel
import com.jetbrains.rd.ide.model.pluginSyncModel
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.threading.SynchronousScheduler
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.net.InetAddress
import java.util.Date

class BackendPluginSyncManagerTest {
  private fun descriptor(id: String) = object : IdeaPluginDescriptor {
    override fun getPluginId(): PluginId = PluginId.getId(id)
    override fun getName(): String = id
    override fun getDescription(): String = id
    override fun getReleaseDate(): Date? = null
    override fun isEnabled(): Boolean = true
  }

  @Test
  fun `J010-34 a plug-in installed on the backend is sent to a frontend that lacks it, and the frontend can disable one`() {
    val lifetime = LifetimeDefinition()
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    try {
      val serverWire = SocketWire.Server(lifetime, SynchronousScheduler, null as Int?, "backend", false)
      val backend = Protocol("backend", Serializers(), Identities(IdKind.Server), SynchronousScheduler, serverWire, lifetime)
      val manager = BackendPluginSyncManager(backend.pluginSyncModel, scope)
      val clientWire = SocketWire.Client(lifetime, SynchronousScheduler, serverWire.port, "frontend", InetAddress.getLoopbackAddress())
      val frontend = Protocol("frontend", Serializers(), Identities(IdKind.Client), SynchronousScheduler, clientWire, lifetime)
      val client = frontend.pluginSyncModel
      client.pluginClientInstalled.set { plugin -> plugin.id == "present" }
      val installed = CompletableDeferred<String>()
      client.backendInstall.advise(lifetime) { installed.complete(it.id) }

      runBlocking {
        withTimeout(10_000) {
          manager.listener.pluginLoaded(descriptor("present"))
          manager.listener.pluginLoaded(descriptor("absent"))
          assertEquals("absent", installed.await())
          assertTrue(PluginId.getId("absent") in BackendPluginSyncManager.alreadyCheckedPlugins)

          client.disable.startSuspending(PluginDescriptorModel("unwanted"))
          assertTrue(PluginManager.isDisabled(PluginId.getId("unwanted")))
        }
      }
    }
    finally {
      scope.cancel()
      lifetime.terminate()
    }
  }
}
