/*
 * Runs the action for each emitted value that satisfies the predicate.
 */
package com.jetbrains.rd.platform.codeWithMe.flow

import kotlinx.coroutines.flow.FlowCollector

internal class PredicatedCollector<in T>(private val predicate: (T) -> Boolean, private val action: (T) -> Unit) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Rejected values are silently dropped.
        if (predicate(value)) action(value)
    }
}
