// Stand-in for a member that the served rd-core (2023.2.0) lacks: coroutines that live as long as an rd lifetime.
package com.jetbrains.rd.util.threading.coroutines

import com.jetbrains.rd.util.lifetime.Lifetime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** The parent of the coroutines launched on lifetimes: it cancels none of them, the start waits for them under it. */
val lifetimeWork: Job = SupervisorJob()

/** Launches [block] in [context]; it is cancelled when the lifetime ends. */
fun Lifetime.launch(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit): Job {
  val job = CoroutineScope(lifetimeWork + context).launch(block = block)
  onTermination { job.cancel() }
  return job
}

/** A coroutine scope that is cancelled when the lifetime ends. */
val Lifetime.coroutineScope: CoroutineScope
  get() = CoroutineScope(SupervisorJob(lifetimeWork)).also { scope -> onTermination { scope.coroutineContext[Job]?.cancel() } }
