@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.jetbrains.thinclient.connection

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of ClientSession2.execute; resuming it re-enters that method.
internal class SuspendCallContinuation(
  private val session: ClientSession2,
  continuation: Continuation<SuspendCallContinuation>
) : ContinuationImpl(continuation as Continuation<Any?>) {
  var result: Result<Any?> = Result.success(null)
    private set

  var labelFlags: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    labelFlags = labelFlags or Integer.MIN_VALUE // sign bit marks the call as a resumption
    return session.execute(null, this)
  }
}
