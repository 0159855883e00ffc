package com.intellij.ide.licensing

import com.intellij.ide.plugins.IdeaPluginDescriptor
import com.intellij.openapi.extensions.PluginId
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.util.Date

class LicensingTest {
  @Test
  fun `J002L-27 plugin information from given values and from a loaded plug-in's descriptor`() {
    val id = PluginId.getId("p")
    val date = Date(0)
    val info = PluginInfo.create("P", id, "d", date, 3, true) { false }
    assertEquals("P", info.getDisplayName(0))
    assertEquals(id, info.getPluginId(0))
    assertEquals(date, info.getReleaseDate(0))
    assertEquals(3, info.getRank(0))
    assertTrue(info.isEnabled(0) && info.isSelectable(0, 0, '\u0000') && !info.isBundled(0))

    val fromDescriptor = PluginInfo.fromDescriptor(object : IdeaPluginDescriptor {
      override fun getPluginId() = id
      override fun getName() = "Q"
      override fun getDescription() = "e"
      override fun getReleaseDate() = null
      override fun isEnabled() = false
    })
    assertEquals("Q", fromDescriptor.getDisplayName(0))
    assertEquals("e", fromDescriptor.getDescription(0))
    assertFalse(fromDescriptor.isEnabled(0))
  }

  @Test
  fun `J002L-19 the in-memory licence holder stops at the reflection table when it stores its entry`() {
    // PluginFieldHandle(long, Clock) sets its field through MemberNameTable.resolveField, whose entries are emptied
    assertThrows<RuntimeException> { PluginFieldHandle() }
  }
}
