package com.jetbrains.thinclient.pluginsSync

import com.intellij.openapi.rd.util.ProgressCoroutineScope
import com.jetbrains.rd.framework.FrameworkMarshallers
import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.framework.ISerializers
import com.jetbrains.rd.framework.IdKind
import com.jetbrains.rd.framework.Identities
import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.framework.Serializers
import com.jetbrains.rd.framework.SocketWire
import com.jetbrains.rd.framework.base.ISerializersOwner
import com.jetbrains.rd.framework.base.RdExtBase
import com.jetbrains.rd.framework.impl.RdCall
import com.jetbrains.rd.ide.model.PluginDescriptorModel
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.threading.SynchronousScheduler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import java.net.InetAddress

class ThinClientPluginSyncClosuresTest {
  class PluginsModel : RdExtBase() {
    val install: RdCall<PluginDescriptorModel, Boolean> = RdCall(PluginDescriptorModel, FrameworkMarshallers.Bool)
    val uninstall: RdCall<PluginDescriptorModel, Boolean> = RdCall(PluginDescriptorModel, FrameworkMarshallers.Bool)

    init {
      bindableChildren.add("install" to install)
      bindableChildren.add("uninstall" to uninstall)
    }

    override val serializersOwner: ISerializersOwner = object : ISerializersOwner {
      override fun registerSerializersCore(serializers: ISerializers) {}
    }
    override val serializationHash: Long get() = 0L
  }

  private fun IProtocol.pluginsModel() = getOrCreateExtension(PluginsModel::class) { PluginsModel() }

  @Test
  fun `J002T-45 installing and uninstalling a plugin on the backend returns its answer`() {
    val lifetime = LifetimeDefinition()
    try {
      val serverWire = SocketWire.Server(lifetime, SynchronousScheduler, null as Int?, "backend", false)
      val backend = Protocol("backend", Serializers(), Identities(IdKind.Server), SynchronousScheduler, serverWire, lifetime)
      val calls = ArrayList<String>()
      backend.pluginsModel().install.set { _ -> calls.add("install"); true }
      backend.pluginsModel().uninstall.set { _ -> calls.add("uninstall"); false }
      val clientWire = SocketWire.Client(lifetime, SynchronousScheduler, serverWire.port, "frontend", InetAddress.getLoopbackAddress())
      val frontend = Protocol("frontend", Serializers(), Identities(IdKind.Client), SynchronousScheduler, clientWire, lifetime)
      val model = frontend.pluginsModel()

      runBlocking {
        val scope = object : ProgressCoroutineScope, CoroutineScope by this {}
        withTimeout(10_000) {
          assertEquals(true, ThinClientPluginSyncManagerHandleRemoteDevPluginsListenerInstallSuccessfullyInstalledClosure1x1x1(
            model.install, PluginDescriptorModel()).invoke(scope))
          assertEquals(false, ThinClientPluginSyncManagerHandleRemoteDevPluginsListenerUninstallSuccessfullyUninstalledClosure1x1x1(
            model.uninstall, PluginDescriptorModel()).invoke(scope))
        }
      }
      assertEquals(listOf("install", "uninstall"), calls)
    }
    finally {
      lifetime.terminate()
    }
  }
}
