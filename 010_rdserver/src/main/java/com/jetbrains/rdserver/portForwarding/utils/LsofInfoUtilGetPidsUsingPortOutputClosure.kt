package com.jetbrains.rdserver.portForwarding.utils

import kotlinx.coroutines.CoroutineScope

// Runs the given lsof command and returns its output, waiting at most one minute.
internal class LsofInfoUtilGetPidsUsingPortOutputClosure(
    private val command: String
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String {
        return LsofInfoUtil.getOutputInOneMinute(command)
    }
}
