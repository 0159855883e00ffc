/*
 * Turns guest termination data into a client termination reason. The message comes from the data,
 * or from a localized bundle string when the data has none. After termination, the reason is
 * mapped to a termination code and pushed into the shared ConnectionStateTracker. The free-session
 * and kicked-by-host cases publish only the code, while the others also attach the message. A
 * private string extension produces the bundle key once, in the companion object.
 */
package com.intellij.cwm.frontend.connection

import com.intellij.cwm.frontend.CodeWithMeFrontendBundle
import com.intellij.cwm.plugin.common.connection.GuestTerminationReasonsData
import com.jetbrains.codeWithMe.model.GuestTerminationReason
import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind
import com.jetbrains.thinclient.termination.ClientTermination
import com.jetbrains.thinclient.termination.TerminationCode
import com.jetbrains.thinclient.termination.state.ConnectionStateTracker

class TerminationStatus internal constructor(
    private val terminationData: GuestTerminationReasonsData,
) : ClientTermination.Reason {
    /**
     * Falls back to the bundle lookup only when terminationData.message is null; an empty message
     * is returned as is.
     */
    override fun getMessage(): String =
        terminationData.message ?: CodeWithMeFrontendBundle.message(bundleMessageKey)

    override suspend fun runAfterTermination() {
        when (terminationData.reason) {
            GuestTerminationReason.FREE_SESSION_ENDED -> ConnectionStateTracker.update(
                ConnectionStateKind.Terminated(
                    TerminationCode.FREE_SESSION_ENDED.code()
                )
            )

            GuestTerminationReason.KICKED_BY_HOST -> ConnectionStateTracker.update(
                ConnectionStateKind.Terminated(
                    TerminationCode.KICKED_BY_HOST.code()
                )
            )

            GuestTerminationReason.HOST_SESSION_ENDED -> ConnectionStateTracker.update(
                ConnectionStateKind.Terminated(
                    TerminationCode.HOST_SESSION_ENDED.code(), getMessage()
                )
            )

            GuestTerminationReason.HOST_EXIT -> ConnectionStateTracker.update(
                ConnectionStateKind.Terminated(
                    TerminationCode.HOST_EXIT.code(), getMessage()
                )
            )

            // the two remaining reasons are both reported as an unexpected error
            else -> ConnectionStateTracker.update(
                ConnectionStateKind.Terminated(
                    TerminationCode.UNEXPECTED_ERROR.code(), getMessage()
                )
            )
        }
    }

    companion object {
        /**
         * Computed once when the companion object is first loaded and shared by every instance.
         */
        private val bundleMessageKey =
            "".translateCommandChars()
    }
}

// Decodes a stored string: every char is XOR-ed with a fixed key combined with a 7-entry table.
private fun String.translateCommandChars(): String {
    val table = intArrayOf(74, 40, 39, 9, 8, 37, 69)
    val chars = toCharArray()
    for (index in chars.indices) {
        // The value applied to a char depends only on its index modulo 7, so chars at positions 0,
        // 7 and 14 are XOR-ed with the same value.
        chars[index] = (chars[index].code xor (73 xor table[index % 7])).toChar()
    }
    // Interning returns the canonical pooled instance of the resulting string.
    return String(chars).intern()
}
