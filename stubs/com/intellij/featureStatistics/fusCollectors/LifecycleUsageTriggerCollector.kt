// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the usage statistics of the IDE's lifecycle.
package com.intellij.featureStatistics.fusCollectors

import java.util.concurrent.atomic.AtomicInteger

object LifecycleUsageTriggerCollector {
  /** How many IDE starts were recorded (the stand-in sends no statistics). */
  val ideStarts: AtomicInteger = AtomicInteger()

  @JvmStatic
  fun onIdeStart() {
    ideStarts.incrementAndGet()
  }
}
