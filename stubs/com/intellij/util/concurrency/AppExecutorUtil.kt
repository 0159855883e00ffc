// Stand-in for the IDE: AppExecutorUtil, the application's shared scheduled executor (daemon threads).
package com.intellij.util.concurrency

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

object AppExecutorUtil {
  private val scheduled: ScheduledExecutorService by lazy {
    Executors.newSingleThreadScheduledExecutor { runnable -> Thread(runnable, "AppScheduledExecutor").apply { isDaemon = true } }
  }

  @JvmStatic fun getAppScheduledExecutorService(): ScheduledExecutorService = scheduled
}
