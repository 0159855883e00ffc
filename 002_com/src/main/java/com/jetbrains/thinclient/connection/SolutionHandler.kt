package com.jetbrains.thinclient.connection

import com.jetbrains.rd.ide.model.Solution
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.isAlive
import kotlinx.coroutines.CancellationException

/** Loads one solution of [session] while the host keeps it open ([lifetime]); [entry] maps its id to it. */
internal class SolutionHandler(private val lifetime: Lifetime, private val session: ConnectionSession2, private val entry: Map.Entry<*, *>) {
  suspend fun run() {
    if (!lifetime.isAlive) throw CancellationException("solution ${entry.key} closed")
    session.loadSolution(entry.key as Int, entry.value as Solution)
  }
}
