/*
 * Captures a port forwarding suggestion by id and later fetches the matching entry from the shared
 * sessions map.
 */
package com.jetbrains.rdserver.actions.timestamps

import com.jetbrains.codeWithMe.model.SuggestionTimestampModel
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortForwardingDataKeys
import com.jetbrains.rd.platform.codeWithMe.portForwarding.Suggestion
import com.jetbrains.rdserver.actions.ActionTimestamp
import com.jetbrains.rdserver.actions.ActionTimestampKey
import com.jetbrains.rdserver.portForwarding.utils.PortForwardingSessionUtils
import java.util.UUID

class SuggestionTimestamp(private val suggestionId: UUID) : ActionTimestamp<SuggestionTimestampModel>(NAME, SuggestionTimestampModel(suggestionId)) {
  /**
   * An id missing from the map gives null; an entry that is not a Suggestion makes the cast throw
   * ClassCastException.
   */
  override fun getData(): Suggestion? = PortForwardingSessionUtils
    .sessionsMap[suggestionId] as Suggestion?

  companion object {
    // Named after the SUGGESTION data key, which links this timestamp to that key.
    val NAME = ActionTimestampKey<SuggestionTimestamp, SuggestionTimestampModel>(PortForwardingDataKeys.SUGGESTION.name)
  }
}
