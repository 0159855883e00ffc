/*
 * Holds state across a suspended awaitConfirmation call; invokeSuspend records the resumed value,
 * sets the state's sign bit, and re-enters awaitConfirmation with itself.
 */
package com.jetbrains.rdserver.idle

internal class SuspendState(
    private val owner: ConfirmationManager,
) {
    var state: Int = 0
    var savedOwner: Any? = null
    var savedState: Any? = null
    var result: Any? = null
    var savedLong: Long = 0L

    fun invokeSuspend(value: Any?): Any? {
        result = value
        // The sign bit marks this call as a resumption.
        state = state or Int.MIN_VALUE
        return ConfirmationManager.awaitConfirmation(owner, null, null, this)
    }
}
