package com.jetbrains.thinclient.connection

import com.intellij.ide.remote.proxy.Cache
import com.jetbrains.codeWithMe.model.MemberNameTable
import kotlinx.coroutines.CoroutineScope
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.coroutines.CoroutineContext

/**
 * Hands a [ScopedCallback] for the given scope, context and block to the cache.
 * The cache method is looked up and called through reflection.
 */
internal class ScopedCallbackLambda(
    val cache: Cache,
    val context: CoroutineContext,
    val block: suspend CoroutineScope.() -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val args =
            MemberNameTable.packArgs(16025, (-10544).toShort(), ScopedCallback(scope, context, block), '\uC5FF')
        val method: Method = MemberNameTable.resolveMethod(3153466904593713255L, 127594930777775L)
        try {
            method.invoke(cache, *args)
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }
}
