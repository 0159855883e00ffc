// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): its promises (a result that comes later).
package org.jetbrains.concurrency

import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

interface Promise<T> {
  fun blockingGet(timeout: Int, unit: TimeUnit = TimeUnit.MILLISECONDS): T?
  fun onProcessed(consumer: (T?) -> Unit): Promise<T>
}

suspend fun <T> Promise<T>.await(): T? = kotlinx.coroutines.suspendCancellableCoroutine { continuation ->
  onProcessed { continuation.resumeWith(Result.success(it)) }
}

open class AsyncPromise<T> : Promise<T> {
  private val future = CompletableFuture<T>()

  fun setResult(result: T?) {
    @Suppress("UNCHECKED_CAST") future.complete(result as T)
  }

  fun isDone(): Boolean = future.isDone

  override fun blockingGet(timeout: Int, unit: TimeUnit): T? = future.get(timeout.toLong(), unit)

  override fun onProcessed(consumer: (T?) -> Unit): Promise<T> = apply { future.thenAccept(consumer) }
}

fun <T> resolvedPromise(result: T?): Promise<T> = AsyncPromise<T>().also { it.setResult(result) }
