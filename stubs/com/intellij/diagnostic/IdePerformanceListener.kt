// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the events the IDE publishes when its UI
// thread freezes and when the freeze ends.
package com.intellij.diagnostic

import com.intellij.util.messages.Topic
import java.nio.file.Path

interface IdePerformanceListener {
  fun uiFreezeStarted(reportDir: Path) {}
  fun uiFreezeFinished(durationMs: Long, reportDir: Path?) {}

  companion object {
    @JvmField val TOPIC: Topic<IdePerformanceListener> = Topic(IdePerformanceListener::class.java)
  }
}
