package com.intellij.ide.remote.proxy

import com.jetbrains.ls.responses.ObtainTrialResponse
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class LicenceProxyTest {
  @Test
  fun `J002L-22 the machine id needs a salt, and its VM check and prefixes stop at the emptied tables`() {
    assertThrows<RuntimeException> { HardwareIdentifiers.computeMachineId(1L, "") }
    // the anonymised id is converted and the VM check resolved through the reflection table (or the emptied prefixes)
    assertThrows<RuntimeException> { HardwareIdentifiers.computeMachineId(1L, "salt") }
  }

  @Test
  fun `J002L-23 the JSON reader hands the parse to the member that the reflection table hides`() {
    val visitor = object : JsonVisitor {}
    // an empty payload has no token: the visitor comes back untouched
    assertSame(visitor, JsonDispatcher.parseJson(ByteArray(0), visitor, 1L))
    assertThrows<RuntimeException> { JsonDispatcher.parseJson("{}".toByteArray(), visitor, 1L) }
    assertThrows<RuntimeException> { JsonDispatcher.readValue("{}".toByteArray(), object : ValueType {}, 1L) }
  }

  @Test
  fun `J002L-24 the plug-in listener stops at the reflection table when it creates its set of pending ids`() {
    assertThrows<RuntimeException> { object : PluginLoadListener(1L, Cache()) {} }
  }

  @Test
  fun `J002L-20 a licence-server refusal becomes an error only after the rejection reason that the reflection table hides`() {
    assertThrows<RuntimeException> { LicenseResponseError.fromResponse("refused", ObtainTrialResponse(), 1L) }
  }

  @Test
  fun `J002L-18 the licence-key file finds its path through the reflection table, under either holder's names`() {
    val file = StoredFile(object : com.intellij.ide.remote.ClientId2 {}, null, null, null, "/nonexistent", "key", 1L)
    assertThrows<RuntimeException> { file.exists2(1L) }
    assertThrows<RuntimeException> { file.hasHandler(1L) }
    assertThrows<RuntimeException> { file.getEntry(1L) }
  }

  @Test
  fun `J002L-02 the licence dialog shell stops at its title, which it decodes and looks up with its caller's key`() {
    // no caller hands it its key (the callers are hidden behind the table): the title's string slot and lookup fail
    assertThrows<RuntimeException> {
      ProxyDialog(1L, object : com.intellij.ide.binding.store.ListItemOwner {}, object : com.intellij.ide.dialogs.ClientContext {})
    }
  }
}
