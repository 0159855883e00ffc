/*
 * Defers restarting the binding's sync from a captured root into a suspend call.
 */
package com.jetbrains.rdserver.projectView

internal class BackendProjectViewPaneBindingTreeStructureChangedClosure(
    private val binding: BackendProjectViewPaneBinding,
    private val root: Any?,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // A null root throws only when invoked, not at construction.
        binding.startSyncingSuspending(root!!)
    }
}
