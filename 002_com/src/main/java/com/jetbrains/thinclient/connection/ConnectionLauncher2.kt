/*
 * Runs a connection attempt off the caller's thread. connect switches to the IO dispatcher, builds
 * a ConnectTask from the settings, transport lifetime and optional progress window, and returns
 * that task's ConnectionResult to the suspended caller.
 */
package com.jetbrains.thinclient.connection

import com.intellij.openapi.diagnostic.Logger
import com.jetbrains.rd.platform.codeWithMe.connection.ConnectionResult
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.thinclient.comms.ConnectionProgressWindow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object ConnectionLauncher2 {
    private val logger = Logger.getInstance(ConnectionLauncher2::class.java)

    suspend fun connect(
        transportLifetime: Lifetime,
        connectionSettings: ConnectionSettings,
        progressWindow: ConnectionProgressWindow?
    ): ConnectionResult =
        withContext(Dispatchers.IO) {
            val task = ConnectTask(connectionSettings, transportLifetime, progressWindow)
            val connection = task.connect()
            return@withContext connection
        }
}
