/*
 * Runs connection attempts for one client. Each non-null value of a settings StateFlow starts an
 * attempt on a fresh lifetime from SequentialLifetimes, so starting a new attempt ends the
 * previous transport. connect starts a transport and hands its protocols to a ConnectionRequest.
 * It then waits for the session state and passes it to ConnectionHandler. On success it updates
 * the client state and waits for a connection event; a failure throws ConnectionException, which
 * the observer logs. Log texts come from decryptString, which decodes entries of a companion
 * string table once and caches them.
 */
package com.jetbrains.thinclient.connection

import com.intellij.openapi.diagnostic.Logger
import com.jetbrains.rd.platform.codeWithMe.session.DefaultConnectionEvent
import com.jetbrains.rd.platform.codeWithMe.session.connection.ConnectionFailure
import com.jetbrains.rd.platform.codeWithMe.session.connection.ConnectionHandler
import com.jetbrains.rd.platform.codeWithMe.session.connection.ConnectionSuccess
import com.jetbrains.rd.platform.codeWithMe.session.state.model.ConnectionRequest
import com.jetbrains.rd.platform.codeWithMe.statistics.CodeWithMeLifecycleUsagesCollector
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.SequentialLifetimes
import com.jetbrains.rd.util.threading.coroutines.coroutineScope
import com.jetbrains.rd.util.threading.coroutines.nextValue
import com.jetbrains.thinclient.diagnostics.ProtocolPingTracker
import com.jetbrains.thinclient.connection.errors.ConnectionException
import kotlin.time.Duration
import kotlin.time.TimeSource
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The constructor is private, so instances come only from create, which also starts the settings
 * observation.
 */
internal class ConnectionSession private constructor(val host: ClientConnection) {
    /**
     * Calling next() here ends the lifetime handed out by the previous call, which tears down the
     * earlier attempt's transport while the new one starts.
     */
    private val lifetimes = SequentialLifetimes(host.lifetime)
    private val client = host.clientStateHolder
    private val clientName = host.clientStateHolder.presentableName
    private val clientId = host.clientStateHolder.clientId
    private val sessionId = host.sessionInfo.sessionId

    /**
     * Builds one info line as table text, client name, more table text, then the message, and
     * passes the optional cause to the logger unchanged.
     */
    private fun logMessage(logger: Logger, message: String, cause: Throwable? = null) {
        val seed = 34937547437704L
        logger.info(
            decryptString(-2011531290 + (-32014).toChar().code, -2011531290 + 17386, seed.toInt()) + clientName +
                decryptString(-2011531290 + (-32013).toChar().code, 2011531290 - 29194, seed.toInt()) + message,
            cause
        )
    }

    /**
     * Finishes normally only on ConnectionSuccess; both other outcomes throw ConnectionException
     * to the caller.
     */
    private suspend fun connect(transportLifetime: Lifetime, connectionSettings: ConnectionSettings) {
        val seed = 70038437450758L
        // The request is bound to the transport lifetime, so awaiting its state ends when that
        // attempt's lifetime is terminated.
        val stateRequest = ConnectionRequest(transportLifetime)
        val connectionResult = ConnectionLauncher2.connect(
            transportLifetime,
            connectionSettings,
            null
        )
        val transportProtocol = connectionResult.protocols
        stateRequest.setProtocols(transportProtocol)
        logMessage(LOG, decryptString(405792720 - (-12420).toChar().code, -405792720 + 29939, seed.toInt()))
        // Suspends until the request built from the transport protocols yields a session state.
        val state = stateRequest.awaitState(transportLifetime)
        val sessionName = state.getName()

        LOG.info(
            decryptString(405792720 - (-12421).toChar().code, 405792720 - (-15768).toChar().code, seed.toInt()) +
                clientName +
                decryptString(405792720 - (-12418).toChar().code, -405792720 + 30811, seed.toInt()) +
                sessionName + ""
        )
        // The connection config comes from the ConnectionService pins and is passed with the
        // client id and state to the handler.
        val connectionConfig = ConnectionService.getInstance().pins.getConfig()
        val result = ConnectionHandler.connect(clientId, connectionConfig, state)

        when (result) {
            is ConnectionFailure -> {
                throw ConnectionException(
                    client.getName() +
                        decryptString(405792720 - (-12419).toChar().code, 405792720 - 32525, seed.toInt())
                )
            }
            is ConnectionSuccess -> {
                LOG.info(
                    client.presentableName +
                        decryptString(405792720 - (-12416).toChar().code, -405792720 + (-32177).toChar().code, seed.toInt()) +
                        clientId.value
                )
                logMessage(
                    LOG,
                    decryptString(405792720 - (-12430).toChar().code, 405792720 - (-21225).toChar().code, seed.toInt()) +
                        state.getName() + ""
                )
                client.updateSessionState(state)
                logMessage(LOG, decryptString(405792720 - (-12431).toChar().code, 405792720 - 27319, seed.toInt()))
                // Suspends until connectionState emits a value other than DefaultConnectionEvent,
                // so onConnectionFinished runs only after the session has left its default event.
                client.connectionState.nextValue {
                    it != DefaultConnectionEvent
                }
            }
            // With no result, the state handle is released before the exception is thrown.
            null -> {
                state.handle.release()
                throw ConnectionException(
                    client.getName() +
                        decryptString(405792720 - (-12417).toChar().code, -405792720 + (-18199).toChar().code, seed.toInt())
                )
            }
        }

        // Reached only from the success branch, since the other two branches throw.
        client.onConnectionFinished()
    }

    /**
     * Returns Nothing because collecting a StateFlow never completes. The function exits only by
     * cancellation or by an exception other than ConnectionException.
     */
    private suspend fun observeConnectionInfo(connectionInfoFlow: StateFlow<ConnectionSettings?>): Nothing =
        coroutineScope {
            connectionInfoFlow.collect { connectionSettings ->
                if (connectionSettings != null) {
                    try {
                        // connect runs inside collect, so the next settings value is taken only
                        // after this attempt returns or throws. StateFlow conflation means only
                        // the latest value seen then is processed.
                        connect(lifetimes.next(), connectionSettings)
                    } catch (e: ConnectionException) {
                        // Catching here keeps the collector alive, so a later settings value can
                        // still start a new attempt.
                        logMessage(LOG, e.message.orEmpty(), e) // a failed attempt is logged; the next settings connect again
                    }
                }
            }
        }

    /**
     * Measures the time from this call until the settings flow holds a non-null value. If it
     * already holds one, first returns at once and the reported duration is near zero.
     */
    private suspend fun monitorPing(connectionInfoFlow: StateFlow<ConnectionSettings?>, pingTracker: ProtocolPingTracker) {
        coroutineScope {
            val reconnectionStart = TimeSource.Monotonic.markNow()
            connectionInfoFlow.first { it != null }
            reportReconnection(reconnectionStart.elapsedNow())
        }
    }

    /**
     * Sends the current direct and UI-thread ping values with the duration truncated to whole
     * milliseconds; for example, 1.5 seconds is sent as 1500.
     */
    private fun reportReconnection(reconnectionDuration: Duration) {
        val telemetryHelper = host.pingTracker

        CodeWithMeLifecycleUsagesCollector.CodeWithMeLifecycleLogger.onReconnectionSucceeded(
            host.sessionInfo.lifecycleContext,
            true,
            sessionId,
            telemetryHelper.pingDirect.value,
            telemetryHelper.pingUiThread.value,
            reconnectionDuration.inWholeMilliseconds
        )
    }

    companion object {
        /**
         * Per-character keys for loadStringTable, cycled by position modulo 7 within each chunk.
         */
        private val TABLE_KEYS = intArrayOf(60, 60, 63, 82, 115, 94, 44)

        /**
         * Read by decryptString through the low byte of an entry's first character, so indexes
         * stay within 0..255.
         */
        private val SUBSTITUTION = intArrayOf(
            3, 47, 202, 53, 125, 239, 94, 115, 49, 182,
            117, 21, 159, 58, 14, 60, 254, 168, 120, 198,
            250, 89, 190, 237, 173, 76, 193, 28, 87, 105,
            93, 18, 177, 249, 1, 144, 22, 56, 205, 224,
            188, 214, 145, 234, 52, 75, 8, 77, 38, 243,
            156, 253, 163, 45, 74, 229, 80, 110, 90, 109,
            221, 123, 184, 207, 134, 204, 197, 16, 143, 140,
            65, 33, 35, 92, 10, 131, 107, 208, 247, 62,
            70, 195, 172, 12, 153, 25, 78, 192, 251, 46,
            228, 194, 112, 171, 44, 241, 24, 148, 236, 54,
            42, 217, 37, 91, 246, 103, 206, 5, 146, 235,
            209, 178, 41, 230, 83, 225, 81, 86, 252, 106,
            17, 211, 141, 31, 129, 114, 245, 0, 101, 7,
            215, 11, 99, 181, 210, 179, 132, 242, 59, 139,
            166, 88, 82, 71, 160, 119, 189, 223, 218, 135,
            244, 69, 133, 155, 220, 34, 30, 68, 147, 39,
            27, 174, 151, 73, 9, 121, 128, 67, 66, 219,
            232, 51, 55, 26, 161, 136, 183, 152, 227, 180,
            142, 191, 64, 15, 96, 23, 19, 167, 216, 185,
            40, 187, 95, 150, 102, 63, 165, 98, 175, 162,
            108, 157, 164, 79, 85, 13, 57, 50, 61, 32,
            113, 116, 231, 196, 158, 149, 84, 43, 72, 213,
            201, 111, 118, 126, 154, 36, 222, 137, 48, 170,
            127, 2, 20, 122, 4, 226, 248, 233, 203, 176,
            130, 255, 240, 97, 169, 29, 104, 186, 238, 200,
            6, 100, 124, 212, 199, 138
        )

        /**
         * Both arrays hold 14 slots, and an index chosen in decryptString addresses the same entry
         * in each.
         */
        private val encryptedStrings: Array<String?> = loadStringTable()
        private val decryptedStrings = arrayOfNulls<String>(14)

        private val LOG = Logger.getInstance(Companion::class.java)

        /**
         * UNDISPATCHED runs the observer on the calling thread until its first suspension, so the
         * flow is already being collected when create returns. Later work resumes on
         * Dispatchers.Default and is cancelled with host.lifetime.
         */
        fun create(host: ClientConnection, connectionInfo: StateFlow<ConnectionSettings?>): ConnectionSession {
            val connectionSession = ConnectionSession(host)

            host.lifetime.coroutineScope.launch(Dispatchers.Default, start = CoroutineStart.UNDISPATCHED) {
                connectionSession.observeConnectionInfo(connectionInfo)
            }

            return connectionSession
        }

        // Unpacks the length-prefixed, xor-masked string table
        private fun loadStringTable(): Array<String?> {
            // Reads chunks from two segments in turn. Each chunk's length comes from the character
            // just before it, except the first chunk of each segment, whose length is preset. A
            // segment's mask is combined with the cycling key; for example, 86 xor 60 gives 106
            // for the first character.
            val table = arrayOfNulls<String>(14)
            var count = 0
            var data = ""
            var dataLength = "".length
            var chunkLength = '\''.code
            var position = -1
            var mask = 86
            var lastPart = false
            while (true) {
                position++
                val chars = data.substring(position, position + chunkLength).toCharArray()
                var index = 0
                do {
                    chars[index] = (chars[index].code xor (mask xor TABLE_KEYS[index % 7])).toChar()
                    index++
                } while (index < chars.size)
                // Entries are stored in reading order across both segments, so count gives each
                // string's table index.
                table[count++] = String(chars).intern()
                position += chunkLength
                if (position < dataLength) {
                    chunkLength = data[position].code
                    continue
                }
                if (lastPart) {
                    return table
                }
                // Switches to the second segment with its own mask and first-chunk length.
                // lastPart makes the end of that segment return the table.
                data = ""
                dataLength = "".length
                chunkLength = '\u0005'.code
                position = -1
                mask = 73
                lastPart = true
            }
        }

        private fun decryptString(tableKey: Int, cipherKey: Int, seed: Int): String {
            // The index is the low 16 bits of tableKey xor seed xor 0x4c50, and it must fall
            // within 0..13 to address the tables.
            val index = (tableKey xor seed xor 0x4c50) and 0xffff
            if (decryptedStrings[index] == null) {
                val chars = encryptedStrings[index]!!.toCharArray()
                val shift = SUBSTITUTION[chars[0].code and 0xff]
                val mixed = cipherKey xor seed
                // Each key is one byte of cipherKey xor seed, minus the shift and wrapped into
                // 0..255; for example, a byte of 10 with shift 20 gives -10 + 256 = 246.
                var evenKey = (mixed and 0xff) - shift
                if (evenKey < 0) {
                    evenKey += 256
                }
                var oddKey = ((mixed and 0xffff) ushr 8) - shift
                if (oddKey < 0) {
                    oddKey += 256
                }
                for (position in chars.indices) {
                    if (position % 2 == 0) {
                        chars[position] = (chars[position].code xor evenKey).toChar()
                        // Rotates the key right by 3 within eight bits, so 1 becomes 32, then
                        // mixes in the decoded character. Each key therefore depends on every
                        // earlier character of the same parity.
                        evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[position].code) and 0xff
                    } else {
                        chars[position] = (chars[position].code xor oddKey).toChar()
                        oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[position].code) and 0xff
                    }
                }
                // Only the first call for an index decodes; later calls return the cached interned
                // string.
                decryptedStrings[index] = String(chars).intern()
            }
            return decryptedStrings[index]!!
        }
    }
}
