/*
 * Collects the flow of a SharedStateSource through a PredicatedCollector whose predicate is always
 * true, passing upstream exceptions to onError.
 */
package com.jetbrains.rd.platform.codeWithMe.flow

import kotlinx.coroutines.flow.catch

/**
 * The catch operator handles only upstream failures, so an exception thrown inside onCollect is
 * not sent to onError.
 */
private suspend fun collectSharedFlow(
    source: SharedStateSource,
    onCollect: (Any?) -> Unit,
    onError: (Any?) -> Unit,
) = source.flow().catch { onError(it) }.collect(PredicatedCollector({ true }, onCollect))
