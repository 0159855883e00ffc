package com.jetbrains.rdserver.actions.timestamps

import com.jetbrains.codeWithMe.model.PortForwardingSuggestion
import com.jetbrains.rd.platform.codeWithMe.portForwarding.Suggestion
import com.jetbrains.rdserver.portForwarding.utils.PortForwardingSessionUtils
import com.jetbrains.rdserver.portForwarding.utils.SuggestionHolder
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import java.util.UUID

class SuggestionTimestampTest {
  @Test
  fun `J010-29 a suggestion timestamp carries its id to the client and turns back into the suggestion`() {
    val id = UUID.randomUUID()
    val timestamp = SuggestionTimestamp(id)
    assertNull(timestamp.getData())
    PortForwardingSessionUtils.sessionsMap[id] = SuggestionHolder(PortForwardingSuggestion(3000))
    try {
      assertEquals(id, timestamp.model.suggestionId)
      assertEquals(3000, (timestamp.getData() as Suggestion).getSuggestedHostPort())
    }
    finally {
      PortForwardingSessionUtils.sessionsMap.remove(id)
    }
  }
}
