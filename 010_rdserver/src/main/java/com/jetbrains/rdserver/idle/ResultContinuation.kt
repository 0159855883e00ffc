/*
 * Holds saved state for a suspended ConfirmationManager.confirm call; invokeSuspend stores the
 * resumed value, sets the resumption bit, and calls confirm again with this object.
 */
package com.jetbrains.rdserver.idle

internal class ResultContinuation(
    private val owner: ConfirmationManager,
) {
    /**
     * These untyped slots are never assigned inside this class; other code writes and reads them.
     */
    var savedReceiver: Any? = null
    var savedKey: Any? = null
    var savedOwner: Any? = null
    var savedIndex: Any? = null
    var savedValue: Any? = null
    var savedSession: Any? = null
    var savedFlag: Boolean = false
    var result: Any? = null
    var stateBits: Int = 0

    fun invokeSuspend(value: Any?): Any? {
        result = value
        // The sign bit marks this call as a resumption.
        stateBits = stateBits or Int.MIN_VALUE
        return owner.confirm(null, null, null, false, this)
    }
}
