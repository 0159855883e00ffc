package com.intellij.ide.binding.store

import com.intellij.ide.consent.ClientSettings
import com.intellij.ide.dialogs.ClientContext
import com.intellij.ide.remote.ClientId2
import com.intellij.ide.remote.binding.ConnectionPanel
import org.junit.jupiter.api.Test
import testkit.REFLECTION_FIELD
import testkit.assertStopsAt

class LinkCardTest {
  @Test
  fun `J002L-08 the link card stores its service proxy through the reflection table before it builds its links`() {
    assertStopsAt(REFLECTION_FIELD) {
      StringDecryptingTask(0, object : ClientId2 {}, object : ClientContext {}, object : ClientSettings {}, Runnable::run, 0,
                           object : ConnectionPanel {}, '\u0000')
    }
  }

  @Test
  fun `J002L-09 the web-page presenter reads its page description through the reflection table`() {
    assertStopsAt(REFLECTION_FIELD) {
      RemoteBrowserPresenter(object : ClientSettings {}, 1L, object : com.intellij.ide.binding.dialogs.ClientCallback {}, emptyMap<Any, Any>())
    }
  }
}
