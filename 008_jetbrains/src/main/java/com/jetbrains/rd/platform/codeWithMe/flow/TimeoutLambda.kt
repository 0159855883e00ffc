/*
 * Delegates to DebugFlags.waitFor with the given delay; being private, it is callable only within
 * this file.
 */
package com.jetbrains.rd.platform.codeWithMe.flow

private suspend fun timeoutLambda(flags: DebugFlags, delay: Long) {
    flags.waitFor(delay)
}
