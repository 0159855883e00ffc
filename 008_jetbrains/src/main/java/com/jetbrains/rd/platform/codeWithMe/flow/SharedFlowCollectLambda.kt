package com.jetbrains.rd.platform.codeWithMe.flow

private suspend fun collectSharedFlow(
    source: SharedStateSource,
    onCollect: (Any?) -> Unit,
    onError: (Any?) -> Unit,
) = source.flow().collect(PredicatedCollector(onCollect, onError))
