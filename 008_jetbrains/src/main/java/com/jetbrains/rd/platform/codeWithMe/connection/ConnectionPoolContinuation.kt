@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.jetbrains.rd.platform.codeWithMe.connection

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ConnectionPoolContinuation(
    private val owner: ConnectionPool,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField
    var state: Any? = null
    @JvmField
    var transportLifetime: Any? = null
    @JvmField
    var value: Any? = null
    @JvmField
    var result: Any? = null
    @kotlin.jvm.JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // flag the continuation as resumed before re-entering the suspend function
        this.label = this.label or Integer.MIN_VALUE
        // the JVM form of the suspend call: the arguments, then this continuation
        @Suppress("UNCHECKED_CAST")
        return (ConnectionPool::initialize as (ConnectionPool, Any?, Continuation<Any?>) -> Any?)(owner, null, this)
    }
}
