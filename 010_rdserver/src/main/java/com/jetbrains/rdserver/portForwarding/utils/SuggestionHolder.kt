/*
 * Adapts a PortForwardingSuggestion to the platform Suggestion interface, exposing only its host
 * port number, which is read from the wrapped object on each call.
 */
package com.jetbrains.rdserver.portForwarding.utils

import com.jetbrains.codeWithMe.model.PortForwardingSuggestion
import com.jetbrains.rd.platform.codeWithMe.portForwarding.Suggestion
import org.jetbrains.annotations.ApiStatus

@ApiStatus.Internal
class SuggestionHolder(private val suggestion: PortForwardingSuggestion) : Suggestion {
  override fun getSuggestedHostPort(): Int {
    return suggestion.hostPortNumber
  }
}
