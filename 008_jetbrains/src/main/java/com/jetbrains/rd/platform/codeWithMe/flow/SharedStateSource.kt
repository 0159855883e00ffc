package com.jetbrains.rd.platform.codeWithMe.flow

import kotlinx.coroutines.flow.Flow

/** A holder of shared state that can be watched as a flow. */
interface SharedStateSource {
  fun flow(): Flow<Any?>
}
