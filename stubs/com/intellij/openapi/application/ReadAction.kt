// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): read actions that run off the event thread
// and hand their result to it. The stand-in has no write actions to yield to, nor documents to commit.
package com.intellij.openapi.application

import com.intellij.openapi.project.Project
import java.util.concurrent.Callable
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor
import java.util.function.BooleanSupplier
import java.util.function.Consumer

object ReadAction {
  @JvmStatic fun <T> nonBlocking(task: Callable<out T>): NonBlockingReadAction<T> = NonBlockingReadAction(task)

  @JvmStatic fun nonBlocking(task: Runnable): NonBlockingReadAction<Unit> = NonBlockingReadAction { task.run() }
}

class NonBlockingReadAction<T>(private val task: Callable<out T>) {
  private val expired = mutableListOf<BooleanSupplier>()
  private var finish: Pair<ModalityState, Consumer<in T>>? = null

  fun expireWhen(condition: BooleanSupplier): NonBlockingReadAction<T> = apply { expired.add(condition) }

  fun withDocumentsCommitted(@Suppress("UNUSED_PARAMETER") project: Project): NonBlockingReadAction<T> = this

  fun finishOnUiThread(modality: ModalityState, consumer: Consumer<in T>): NonBlockingReadAction<T> = apply { finish = modality to consumer }

  /** Runs the task on [executor], then the finishing step on the event thread; skipped once expired. */
  fun submit(executor: Executor): CompletableFuture<T> = CompletableFuture.supplyAsync({ task.call() }, executor).thenApply { result ->
    finish?.takeIf { expired.none { it.asBoolean } }?.let { (modality, consumer) ->
      ApplicationManager.getApplication().invokeLater({ if (expired.none { it.asBoolean }) consumer.accept(result) }, modality)
    }
    result
  }
}
