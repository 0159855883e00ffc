package com.intellij.ide.remote.proxy

import com.intellij.internal.statistic.eventLog.fus.MachineIdManager
import com.jetbrains.ls.responses.ObtainTrialResponse
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test
import testkit.REFLECTION_FIELD
import testkit.REFLECTION_TABLE
import testkit.assertStopsAt
import testkit.assertStopsAtEmptiedEntry

class LicenceProxyTest {
  @Test
  fun `J002L-22 a missing salt stops at its emptied message, a given one at the id's conversion through the reflection table`() {
    // 59716 is a key whose slots lie in the emptied string table (no caller hands it one)
    assertStopsAtEmptiedEntry("com.intellij.ide.remote.proxy.HardwareIdentifiers.decodeString") { HardwareIdentifiers.computeMachineId(59716L, "") }
    // a machine without an id (the stand-in gives none) takes the emptied fallback instead of converting one
    val noId = MachineIdManager.INSTANCE.getAnonymizedMachineId("salt") == null
    assertStopsAt(if (noId) "com.intellij.ide.remote.proxy.HardwareIdentifiers.decodeString" else REFLECTION_TABLE) {
      HardwareIdentifiers.computeMachineId(59716L, "salt")
    }
  }

  @Test
  fun `J002L-23 the JSON reader hands the parse to the member that the reflection table hides`() {
    val visitor = object : JsonVisitor {}
    // an empty payload has no token: the visitor comes back untouched
    assertSame(visitor, JsonDispatcher.parseJson(ByteArray(0), visitor, 1L))
    assertStopsAt(REFLECTION_TABLE) { JsonDispatcher.parseJson("{}".toByteArray(), visitor, 1L) }
    assertStopsAt(REFLECTION_TABLE) { JsonDispatcher.readValue("{}".toByteArray(), object : ValueType {}, 1L) }
  }

  @Test
  fun `J002L-24 the plug-in listener stops at the reflection table when it creates its set of pending ids`() {
    assertStopsAt(REFLECTION_TABLE) { object : PluginLoadListener(1L, Cache()) {} }
  }

  @Test
  fun `J002L-20 a licence-server refusal becomes an error only after the rejection reason that the reflection table hides`() {
    assertStopsAt(REFLECTION_TABLE) { LicenseResponseError.fromResponse("refused", ObtainTrialResponse(), 1L) }
  }

  @Test
  fun `J002L-18 the licence-key file finds its path through the reflection table, under either holder's names`() {
    val file = StoredFile(object : com.intellij.ide.remote.ClientId2 {}, null, null, null, "/nonexistent", "key", 1L)
    assertStopsAt(REFLECTION_FIELD) { file.exists2(1L) }
    assertStopsAt(REFLECTION_FIELD) { file.hasHandler(1L) }
    assertStopsAt(REFLECTION_FIELD) { file.getEntry(1L) }
  }

  @Test
  fun `J002L-02 the licence dialog shell stops at its title, which it decodes and looks up with its caller's key`() {
    // no caller hands it its key (the callers are hidden behind the table): 18862 selects the title's slot, which is emptied
    assertStopsAtEmptiedEntry("com.intellij.ide.remote.proxy.ProxyDialog.decrypt") {
      ProxyDialog(18862L, object : com.intellij.ide.binding.store.ListItemOwner {}, object : com.intellij.ide.dialogs.ClientContext {})
    }
  }
}
