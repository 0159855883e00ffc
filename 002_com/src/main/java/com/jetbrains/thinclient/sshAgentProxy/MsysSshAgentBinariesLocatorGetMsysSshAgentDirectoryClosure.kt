/*
 * Runs a second closure on the IO dispatcher and passes both constructor values to it.
 */
package com.jetbrains.thinclient.sshAgentProxy

import java.nio.file.Path

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.jetbrains.intellij.build.dependencies.BuildDependenciesCommunityRoot

/**
 * Implements the suspend function type itself, so an instance can be used wherever such a suspend
 * lambda is expected.
 */
internal class MsysSshAgentBinariesLocatorGetMsysSshAgentDirectoryClosure(
    private val sshAgentTargetDir: Path,
    private val buildDependenciesCommunityRoot: BuildDependenciesCommunityRoot
) : suspend (CoroutineScope) -> Unit {

    // Resolves the MSYS ssh-agent directory on the IO dispatcher.
    override suspend fun invoke(p1: CoroutineScope) {
        // Suspends until the inner closure finishes; its result is dropped because invoke returns
        // Unit.
        withContext(
            Dispatchers.IO,
            MsysSshAgentBinariesLocatorGetMsysSshAgentDirectoryClosure1x1(sshAgentTargetDir, buildDependenciesCommunityRoot)
        )
    }
}
