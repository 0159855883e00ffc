/*
 * Keeps a connection state in a replaying shared flow and lets it change only along an allowed
 * transition table. Callers push states with publishState into an event flow, and two coroutines
 * started in init on the given scope each collect those events. One checks each event against the
 * latest state and, if the pair is allowed, emits it as the new current state. The other hands
 * every event to close for Closed, Faulted and Declined, or to applyState otherwise, whatever the
 * check decided. Subclasses supply applyState, close and the log tag.
 */
package com.jetbrains.rd.platform.codeWithMe.client.state

import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.debug
import com.intellij.openapi.diagnostic.thisLogger
import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind
import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind.Closed
import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind.Connected
import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind.Connecting
import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind.Declined
import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind.Faulted
import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind.NotConnected
import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind.Terminated
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Holds a connection state that only changes through checked transitions.
 */
public abstract class ConnectionStateSource(
    protected val scope: CoroutineScope,
) {
    /** Current state, starting with [initialState] */
    protected val mutableState: MutableSharedFlow<ConnectionStateKind> =
        MutableSharedFlow<ConnectionStateKind>(replay = REPLAY_COUNT, extraBufferCapacity = BUFFER_CAPACITY).apply {
            // With replay 1 and no subscribers yet, tryEmit stores the value in the replay cache
            // and succeeds, so first() returns initialState until a transition is accepted;
            // initialState is a companion value, set before any instance is built.
            tryEmit(initialState)
        }

    /**
     * Incoming state changes, checked before they reach [mutableState].
     * @see publishState
     */
    private val stateEvents: MutableSharedFlow<ConnectionStateKind> =
        MutableSharedFlow(replay = REPLAY_COUNT, extraBufferCapacity = BUFFER_CAPACITY)

    /**
     * Called from the init collector for every event that is not Closed, Faulted or Declined,
     * including events the transition check rejects.
     */
    public abstract suspend fun applyState(state: ConnectionStateKind)

    /**
     * Receives the exit code and details of Closed, Faulted and Declined events, and is called for
     * these even when the transition check rejects them.
     */
    public abstract suspend fun close(exitCode: Int, message: String?)

    /** It's used in logging */
    public abstract val tag: String

    /**
     * Read-only view of the current state.
     */
    public val stateFlow: SharedFlow<ConnectionStateKind>
        get() = mutableState.asSharedFlow()

    init {
        // The two collectors run as separate coroutines, so nothing orders the state appearing on
        // mutableState against applyState or close running for the same event.
        scope.launch {
            stateEvents.collect {
                // first() reads the replayed latest state. A false result drops the event:
                // silently for a repeated state, with an error log for a disallowed pair. For a
                // new NotConnected, or any change out of Terminated, an IllegalStateException is
                // thrown out of this collector instead.
                if (isValidTransition(mutableState.first(), it))
                    mutableState.emit(it)
            }
        }

        scope.launch {
            stateEvents.collect {
                // Closed, Faulted and Declined carry exitCode and details, which are passed on to
                // close.
                when (it) {
                    is ConnectionStateKind.Closed -> close(it.exitCode, it.details)
                    is ConnectionStateKind.Faulted -> close(it.exitCode, it.details)
                    is ConnectionStateKind.Declined -> close(it.exitCode, it.details)
                    else -> applyState(it)
                }
            }
        }
    }

    /** Convenient way to publish a state change */
    public suspend fun publishState(state: ConnectionStateKind) {
        // Converting the Long literal to Int keeps only its low 32 bits, and the result is passed
        // to decrypt for the debug message text.
        val seed = 33627850700823L.toInt()
        // The lambda form of debug builds the message only when debug logging is enabled, so
        // decrypt runs only then.
        LOG.debug { "$tag${decrypt(-1743231000 - 3921, -1743231000 - 19633, seed)}$state" }
        // emit suspends once a slow collector leaves the ten-slot extra buffer full; with replay
        // 1, a collector that subscribes late still receives the last event.
        stateEvents.emit(state)
    }

    /**
     * Gives code in the same module the mutable flow itself, through which it can emit without
     * passing the transition check.
     */
    internal fun getMutableState(): MutableSharedFlow<ConnectionStateKind> = mutableState

    /**
     * Raw events before validation, so a subscriber here also sees states that never reach
     * stateFlow.
     */
    internal fun getEvents(): SharedFlow<ConnectionStateKind> = stateEvents

    /**
     * Returns at once from the replay cache, since the flow holds at least initialState from
     * construction on.
     */
    public suspend fun awaitFirstState(): ConnectionStateKind {
        return mutableState.first()
    }

    /**
     * NotConnected may only go to Connecting. Connecting may go to any later state, and Connected
     * to any except Connecting. Faulted, Closed and Declined may only go to Connecting or
     * Terminated, and Terminated accepts nothing. Repeating the current state returns false
     * without logging, and a new NotConnected from any state throws. Example: current Connected,
     * new Connecting gives an error log and false, so the state stays Connected.
     */
    private fun isValidTransition(
        current: ConnectionStateKind,
        new: ConnectionStateKind,
    ): Boolean {
        val seed = 17753294645521L.toInt()
        LOG.debug {
            "$tag${decrypt(-2100134610 - 29596, -2100134610 - 8678, seed)}$current" +
                "${decrypt(-2100134610 - 29595, -2100134610 - 16136, seed)}$new"
        }
        // The nested whens have no else branch, so each must cover every ConnectionStateKind; a
        // new kind will not compile here until every row handles it.
        return when (current) {
            is NotConnected -> when (new) {
                is NotConnected -> failNotConnected(current, new)
                is Connecting -> true
                is Connected -> logInvalidTransition(current, new)
                is Faulted -> logInvalidTransition(current, new)
                is Closed -> logInvalidTransition(current, new)
                is Declined -> logInvalidTransition(current, new)
                is Terminated -> logInvalidTransition(current, new)
            }
            is Connecting -> when (new) {
                is NotConnected -> failNotConnected(current, new)
                is Connecting -> false // Duplicating state emission, just skip emitting on state flow
                is Connected -> true
                is Faulted -> true
                is Closed -> true
                is Declined -> true
                is Terminated -> true
            }
            is Connected -> when (new) {
                is NotConnected -> failNotConnected(current, new)
                is Connecting -> logInvalidTransition(current, new)
                is Connected -> false // Duplicating state emission, just skip emitting on state flow
                is Faulted -> true
                is Closed -> true
                is Declined -> true
                is Terminated -> true
            }
            is Faulted -> when (new) {
                is NotConnected -> failNotConnected(current, new)
                is Connecting -> true
                is Connected -> logInvalidTransition(current, new)
                is Faulted -> false // Duplicating state emission, just skip emitting on state flow
                is Closed -> logInvalidTransition(current, new)
                is Declined -> logInvalidTransition(current, new)
                is Terminated -> true
            }
            is Closed -> when (new) {
                is NotConnected -> failNotConnected(current, new)
                is Connecting -> true
                is Connected -> logInvalidTransition(current, new)
                is Faulted -> logInvalidTransition(current, new)
                is Closed -> false // Duplicating state emission, just skip emitting on state flow
                is Declined -> logInvalidTransition(current, new)
                is Terminated -> true
            }
            is Declined -> when (new) {
                is NotConnected -> failNotConnected(current, new)
                is Connecting -> true
                is Connected -> logInvalidTransition(current, new)
                is Faulted -> logInvalidTransition(current, new)
                is Closed -> logInvalidTransition(current, new)
                is Declined -> false // Duplicating state emission, just skip emitting on state flow
                is Terminated -> true
            }
            is Terminated -> when (new) {
                is NotConnected, is Connecting, is Connected, is Faulted, is Closed, is Declined ->
                    failTerminated(current, new)
                is Terminated -> false // Duplicating state emission, just skip emitting on state flow
            }
        }
    }

    /**
     * error always throws IllegalStateException, so the Nothing return type lets the call stand as
     * a Boolean branch of the when.
     */
    private fun failNotConnected(current: ConnectionStateKind, new: NotConnected): Nothing {
        val seed = 42124247425334L.toInt()
        error(
            "${decrypt(-791793870 - 28031, 791793870 + 12336, seed)}$current" +
                "${decrypt(-791793870 - 28032, -791793870 - 29369, seed)}$new"
        )
    }

    /**
     * Reached for any change out of Terminated, the only state with no outgoing transitions.
     */
    private fun failTerminated(current: Terminated, new: ConnectionStateKind): Nothing {
        val seed = 12422114848252L.toInt()
        error(
            "${decrypt(1069400130 + 19768, -1069400130 - 34444, seed)}$current" +
                "${decrypt(1069400130 + 19766, 1069400130 + 45169, seed)}$new"
        )
    }

    /**
     * Reports a disallowed pair at error level but does not throw; returning false keeps the
     * current state unchanged.
     */
    private fun logInvalidTransition(current: ConnectionStateKind, new: ConnectionStateKind): Boolean {
        val seed = 127624289262669L.toInt()
        LOG.error(
            "${decrypt(-663869550 - 60104, 663869550 + 62658, seed)}$current" +
                "${decrypt(-663869550 - 60105, -663869550 - 59024, seed)}$new"
        )
        return false
    }

    companion object {
        /**
         * One replayed value lets mutableState serve as the current state and gives late
         * collectors of stateEvents the latest event.
         */
        private const val REPLAY_COUNT: Int = 1
        /**
         * Extra slots beyond the replayed value before emit suspends.
         */
        private const val BUFFER_CAPACITY: Int = 10

        /** Per-position keys used when unpacking the encoded message table */
        private val CHUNK_KEYS: IntArray = intArrayOf(2, 11, 85, 65, 75, 95, 41)

        /** Maps the first char of an encoded message to its key offset */
        private val SHIFT_TABLE: IntArray = intArrayOf(
            10, 26, 158, 217, 182, 249, 96, 173, 86, 101,
            102, 72, 71, 174, 255, 133, 126, 224, 77, 73,
            38, 163, 78, 198, 28, 154, 46, 149, 39, 155,
            45, 180, 248, 64, 127, 143, 84, 7, 36, 196,
            124, 63, 246, 23, 62, 110, 83, 128, 87, 58,
            5, 59, 194, 140, 195, 8, 239, 169, 125, 177,
            97, 99, 157, 66, 215, 103, 185, 15, 208, 32,
            54, 213, 112, 253, 85, 122, 243, 235, 225, 61,
            92, 232, 144, 50, 153, 94, 55, 167, 114, 238,
            229, 25, 161, 35, 162, 98, 0, 145, 51, 236,
            142, 206, 82, 191, 146, 207, 74, 29, 132, 121,
            129, 40, 43, 244, 24, 227, 60, 69, 52, 240,
            141, 220, 203, 3, 160, 37, 242, 245, 190, 33,
            175, 221, 230, 108, 104, 57, 9, 202, 156, 218,
            184, 34, 13, 14, 209, 16, 131, 168, 179, 41,
            237, 166, 30, 247, 223, 115, 89, 181, 116, 186,
            192, 48, 130, 151, 81, 136, 219, 93, 233, 178,
            91, 234, 18, 164, 42, 170, 70, 183, 76, 21,
            1, 254, 187, 11, 205, 22, 109, 47, 189, 212,
            53, 201, 113, 123, 199, 31, 252, 105, 119, 165,
            4, 75, 204, 106, 117, 251, 135, 88, 111, 6,
            188, 107, 226, 49, 2, 139, 90, 171, 211, 68,
            120, 193, 200, 216, 228, 152, 118, 214, 134, 12,
            176, 148, 222, 150, 95, 44, 19, 231, 17, 20,
            27, 241, 65, 79, 147, 159, 80, 56, 172, 197,
            138, 137, 67, 100, 210, 250,
        )

        /**
         * encoded holds the chunk strings by slot and decoded caches their decoded forms.
         */
        private val encoded: Array<String?>
        private val decoded: Array<String?>

        /**
         * Runs once when the companion is initialised, before any instance exists, filling both
         * nine-entry tables.
         */
        init {
            val strings = arrayOfNulls<String>(9)
            var count = 0
            // Two encoded blobs, each a run of chunks prefixed by their length
            var blob = ""
            if (blob.isEmpty()) { strings.fill(""); encoded = strings; decoded = arrayOfNulls<String>(9).apply { fill("") } } else { // the packed table is emptied in this build: its entries are ""
            var blobLength = blob.length
            var chunkLength = 14
            var base = 55
            var lastBlob = false
            var pos = -1
            // Each pass XORs one chunk with base combined with CHUNK_KEYS by position, interns it
            // into strings, then reads the next chunk length from the character after it. At the
            // end of the first blob it switches to the second with a new first length and base,
            // and it stops at the end of the second.
            while (true) {
                // pos points at a length character, or -1 before a blob's first chunk, so
                // incrementing it moves to the chunk's first character.
                pos++
                val chars = blob.substring(pos, pos + chunkLength).toCharArray()
                var k = 0
                do {
                    chars[k] = (chars[k].code xor (base xor CHUNK_KEYS[k % 7])).toChar()
                    k++
                } while (k < chars.size)
                strings[count++] = String(chars).intern()
                pos += chunkLength
                if (pos < blobLength) {
                    chunkLength = blob[pos].code
                    continue
                }
                if (lastBlob) break
                blob = ""
                blobLength = blob.length
                chunkLength = 34
                base = 105
                lastBlob = true
                pos = -1
            }
            encoded = strings
            // All entries start null, so decrypt fills each one on first use.
            decoded = arrayOfNulls(9)
            }
        }

        /**
         * One logger serves all instances; tag tells them apart in messages.
         */
        private val LOG: Logger = thisLogger()
        private val initialState: ConnectionStateKind =
            NotConnected

        /** Decodes one entry of the message table, caching the result */
        private fun decrypt(index: Int, key: Int, seed: Int): String {
            // The slot is index XOR seed XOR 0x2081, kept to the low 16 bits, and is used directly
            // as an index into the nine-entry tables.
            val slot = (index xor seed xor 0x2081) and 0xffff
            // Each slot is decoded once, and later calls return the cached interned string.
            if (decoded[slot] == null) {
                val chars = encoded[slot]!!.toCharArray()
                // The low byte of the first encoded character picks a shift from SHIFT_TABLE,
                // which is subtracted from both keys.
                val shift = SHIFT_TABLE[chars[0].code and 0xff]
                val mixed = key xor seed
                // key XOR seed yields two 8-bit keys: the low byte for even positions and the next
                // byte for odd positions, each minus the shift and wrapped back into 0..255.
                var evenKey = (mixed and 0xff) - shift
                if (evenKey < 0) {
                    evenKey += 256
                }
                var oddKey = ((mixed and 0xffff) ushr 8) - shift
                if (oddKey < 0) {
                    oddKey += 256
                }
                for (k in chars.indices) {
                    if (k % 2 == 0) {
                        chars[k] = (chars[k].code xor evenKey).toChar()
                        // After each character, its key is rotated right by three bits within a
                        // byte and XORed with the decoded character, so each output depends on
                        // every earlier character of the same parity.
                        evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[k].code) and 0xff
                    } else {
                        chars[k] = (chars[k].code xor oddKey).toChar()
                        oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[k].code) and 0xff
                    }
                }
                decoded[slot] = String(chars).intern()
            }
            return decoded[slot]!!
        }
    }
}
