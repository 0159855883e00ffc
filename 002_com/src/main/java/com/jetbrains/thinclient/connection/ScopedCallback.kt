package com.jetbrains.thinclient.connection

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/** A block to run in a scope, with a context, as the cache that [ScopedCallbackLambda] hands it to calls it back. */
internal class ScopedCallback(
    val scope: CoroutineScope,
    val context: CoroutineContext,
    val block: suspend CoroutineScope.() -> Unit
)
