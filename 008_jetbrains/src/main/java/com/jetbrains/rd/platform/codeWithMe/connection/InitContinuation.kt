@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.jetbrains.rd.platform.codeWithMe.connection

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class InitContinuation(
    private val owner: CreatorRegistry,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var startTime: Long = 0
    var state: Any? = null
    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0

    override fun invokeSuspend(o: Result<Any?>): Any? {
        result = o
        // flag the continuation as resumed before re-entering the suspend function
        label = label or Integer.MIN_VALUE
        // the JVM form of the suspend call (its static accessor): the owner, the arguments, then this continuation
        @Suppress("UNCHECKED_CAST")
        return (CreatorRegistry::awaitTransportReady as (CreatorRegistry, Any?, Any?, Continuation<Any?>) -> Any?)(owner, null, null, this)
    }
}
