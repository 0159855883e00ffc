// Stand-in for the IDE: AppExecutorUtil, the application's shared scheduled executor (daemon threads).
package com.intellij.util.concurrency

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

object AppExecutorUtil {
  private val scheduled: ScheduledExecutorService by lazy {
    Executors.newSingleThreadScheduledExecutor { runnable -> Thread(runnable, "AppScheduledExecutor").apply { isDaemon = true } }
  }

  @JvmStatic fun getAppScheduledExecutorService(): ScheduledExecutorService = scheduled

  private val pooled: ExecutorService by lazy {
    Executors.newCachedThreadPool { runnable -> Thread(runnable, "AppExecutor").apply { isDaemon = true } }
  }

  @JvmStatic fun getAppExecutorService(): ExecutorService = pooled
}
