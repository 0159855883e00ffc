// Stand-in for the IntelliJ Platform's SingleAlarm: runs one task after a delay on a pooled thread, unless its parent is disposed.
package com.intellij.util

import com.intellij.openapi.Disposable
import com.intellij.openapi.util.Disposer
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

class SingleAlarm private constructor(private val delay: Int, private val parentDisposable: Disposable, private val task: () -> Unit) {
  fun request() {
    CompletableFuture.runAsync({ if (!Disposer.isDisposed(parentDisposable)) task() },
                               CompletableFuture.delayedExecutor(delay.toLong(), TimeUnit.MILLISECONDS))
  }

  companion object {
    @JvmStatic
    fun pooledThreadSingleAlarm(delay: Int, parentDisposable: Disposable, task: () -> Unit): SingleAlarm =
      SingleAlarm(delay, parentDisposable, task)
  }
}
