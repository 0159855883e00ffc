/*
 * Loads one solution into a session, passing the map entry's integer key and its Solution value.
 */
package com.jetbrains.thinclient.connection

import com.jetbrains.rd.ide.model.Solution

internal class SolutionEntryLoader(private val session: ConnectionSession2, private val entry: Map.Entry<Int, Solution>) {
    suspend fun load() {
        session.loadSolution(entry.key, entry.value)
    }
}
