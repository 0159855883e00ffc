/*
 * A coroutine continuation for ClientWireManager's runPeriodically that keeps the resumed result
 * and a state label, then re-enters runPeriodically with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.jetbrains.rd.platform.codeWithMe.property.client.wire

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class RetryContinuation(val `$this`: ClientWireManager, continuation: Continuation<Any?>?) :
  ContinuationImpl(continuation) {


  var savedArg1: Any? = null

  var savedArg2: Any? = null

  var savedArg3: Any? = null

  var savedArg4: Any? = null

  var result: Any? = null

  var label: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // Setting the sign bit of label flags this continuation as being resumed, which is the
    // convention suspend functions check before reusing it.
    this.label = this.label or Int.MIN_VALUE
    // the JVM form of the suspend call: the arguments, then this continuation
    @Suppress("UNCHECKED_CAST")
    return (ClientWireManager::runPeriodically as (ClientWireManager, Any?, Any?, Any?, Any?, Continuation<Any?>) -> Any?)(`$this`, null, null, null, null, this)
  }
}
