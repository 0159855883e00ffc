package com.intellij.ide

import org.junit.jupiter.api.Test

class LicensingClassesLoadTest {
  @Test
  fun `the licensing client's classes in the build load, their emptied string tables included`() {
    listOf(
      "remote.proxy.StampParser", "remote.proxy.JsonDispatcher", "remote.proxy.HardwareIdentifiers",
      "remote.proxy.PluginLoadListener", "remote.proxy.LicenseResponseError", "remote.proxy.ProxyDialog", "remote.proxy.ClientSession2", "remote.proxy.ProjectFeedbackTask", "dialogs.Channel", "license.ui.ItemListPanel", "binding.store.RemoteBrowserPresenter", "binding.store.StringDecryptingTask", "dialogs.SubscriptionPanel", "license.ui.ExpandablePanel", "license.ui.ConnectionPanel", "license.ui.ReflectiveRunnableListener", "dialogs.ProxyWarningDialog", "remote.proxy.StoredFile", "agreement.AgreementUpdater",
      "licensing.PluginInfo", "licensing.PluginFieldHandle",
      "i.f.u", "i.f.i.w.F", "i.f.i.w.e", "binding.store.model.dispatch.AbstractDispatcher", "i.f.s", "i.f.wA", "i.f.t", "i.f.w6", "i.f.wD", "i.x.ip", "i.x.w2", "i.f.G", "i.f.U", "i.f.w.N", "i.f.i.W", "i.f.i.o",
    ).forEach { Class.forName("com.intellij.ide.$it", true, javaClass.classLoader) }
  }
}
