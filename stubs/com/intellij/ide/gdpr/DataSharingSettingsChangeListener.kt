// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): listeners told when the user's data-sharing
// consent is written.
package com.intellij.ide.gdpr

import com.intellij.util.messages.Topic

interface DataSharingSettingsChangeListener {
  fun consentWritten()

  companion object {
    @JvmField val TOPIC = Topic(DataSharingSettingsChangeListener::class.java)
  }
}
