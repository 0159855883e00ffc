/*
 * Routes outgoing data frames over a replaceable transport and keeps each sent frame queued until
 * the remote side confirms it, so the queue can be replayed after a reconnect. Data frames pass
 * through an unlimited channel that a lifetime-bound coroutine on the IO dispatcher drains. Under
 * sendMutex, that coroutine appends each frame to pendingFrames and delivers it only while a
 * current transport is set. Incoming data frames carry a confirmation number, which trims
 * pendingFrames, and their own number, which advances frameCounter; frameCounter is then stamped
 * into frames built by sendBytes and into reconnect requests. setLastTransport must install a
 * session before any call that needs one, and disconnect removes it.
 */
package com.jetbrains.rd.platform.codeWithMe.property

import com.intellij.openapi.diagnostic.debug
import com.intellij.openapi.diagnostic.getOrLogException
import com.intellij.openapi.diagnostic.trace
import com.jetbrains.rd.platform.codeWithMe.settings.connection.ConnectionTimeouts
import com.jetbrains.rd.platform.codeWithMe.network.Connection
import com.jetbrains.rd.platform.codeWithMe.property.network.FrameTransport
import com.jetbrains.rd.platform.codeWithMe.connection.FetchConnectionCoroutine
import com.jetbrains.rd.platform.codeWithMe.connection.SessionConfig
import com.jetbrains.rd.platform.codeWithMe.property.protocol.flow.CloseFrame
import com.jetbrains.rd.platform.codeWithMe.property.protocol.flow.ConfigHolder
import com.jetbrains.rd.platform.codeWithMe.property.protocol.flow.ConnectionInfo
import com.jetbrains.rd.platform.codeWithMe.property.protocol.flow.DataFrame
import com.jetbrains.rd.platform.codeWithMe.property.protocol.flow.ReconnectRequest
import com.jetbrains.rd.platform.codeWithMe.property.protocol.flow.ReconnectResponse
import com.jetbrains.rd.platform.codeWithMe.util.launchAndJoinOnTerminationWithSoftCancellation
import com.jetbrains.rd.util.lifetime.Lifetime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.IOException
import java.nio.channels.ClosedChannelException
import java.util.concurrent.CancellationException
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext

/**
 * A Connection whose outgoing data frames survive a transport switch: frames stay buffered until
 * acknowledged, then are replayed by reconnect on the new transport.
 */
internal class FrameRouter(lifetime: Lifetime, identity: String, secondary: Boolean) : Connection {
    /**
     * Built once at construction from a table entry followed by the identity, and used as the
     * prefix of every log line.
     */
    override val name: String = decrypt(601742370 - 52181, 601742370 - 38350, 99367761661933L.toInt()) + identity + ""

    /**
     * Source of outgoing frame numbers; getAndIncrement in sendBytes makes the first frame number
     * 1, then 2, and so on.
     */
    private val sessionCounter = AtomicInteger(1)
    /**
     * Number of the newest incoming data frame accepted; starts at 0, so the first expected
     * incoming number is 1.
     */
    private val frameCounter = AtomicInteger(0)
    /**
     * Sent but unconfirmed frames in send order; only the drain coroutine adds to it, and
     * confirmations remove from its head.
     */
    private val pendingFrames = LinkedBlockingQueue<DataFrame>()
    /**
     * Running sum of the sizes of the frames in pendingFrames, kept in step by enqueueOutgoing and
     * dequeueFrame.
     */
    private val pendingBytes = AtomicLong(0L)
    private val sessionId: String = if (secondary) "" else ""
    /**
     * Unlimited capacity, so trySend in sendDataFrame can fail only once the channel is closed,
     * never for lack of room.
     */
    private val frameChannel: Channel<DataFrame> = Channel(Channel.UNLIMITED)

    /**
     * The session used for sending and receiving; null means frames are only buffered and any
     * requireSession call throws.
     */
    private val currentTransport = AtomicReference<SessionConfig?>(null)
    /**
     * Serialises the drain loop with the replay in reconnect, so new frames cannot be queued or
     * delivered in the middle of a resend.
     */
    private val sendMutex = Mutex()
    /**
     * Set together with currentTransport, and cleared by clearTransports or when a reconnect
     * finishes its full replay.
     */
    private val lastTransport = AtomicReference<SessionConfig?>(null)

    init {
        // The cancel handler closes frameChannel, which lets the for loop below finish once the
        // remaining buffered frames are consumed.
        lifetime.launchAndJoinOnTerminationWithSoftCancellation(decrypt(601742370 - 52182, -601742370 + 27171, 99367761661933L.toInt()),
                ConnectionTimeouts.TimeoutProvider.instance.sendTimeoutQueue,
                { closeChannelOnCancel(it) }, Dispatchers.IO) {
            // Suspends until a frame arrives; the loop exits only when the channel is closed.
            for (data in frameChannel) {
                sendMutex.withLock {
                    // Queued before delivery, so a frame that fails in transit is still available
                    // for a replay.
                    enqueueOutgoing(data)
                    // With no transport the frame just waits in pendingFrames until reconnect
                    // resends it.
                    if (currentTransport.get() != null) deliverFrame(data)
                }
            }
        }
    }

    /**
     * Throws IllegalStateException naming this router when no transport has been set or after
     * disconnect.
     */
    private fun requireSession(): SessionConfig = checkNotNull(currentTransport.get()) {
        name + decrypt(-1565631150 - 39403, 1565631150 + 34792, 50626345180353L.toInt())
    }

    private fun requireTransport(): FrameTransport = requireSession().transport

    /**
     * Reports the byte total of frames still awaiting confirmation.
     */
    fun getPendingBytes(): Long = pendingBytes.get()

    /**
     * Installs a session for sending and receiving; it is the only shown way to make
     * currentTransport non-null.
     */
    fun setLastTransport(transportInfo: SessionConfig) {
        lastTransport.set(transportInfo)
        currentTransport.set(transportInfo)
    }

    fun sendBytes(payload: ByteArray) {
        // Each frame gets the next own number and piggybacks the last accepted incoming number as
        // its acknowledgement.
        sendFrame(DataFrame(sessionCounter.getAndIncrement(), frameCounter.get(), payload))
    }

    /**
     * Dispatches on the runtime type: data frames go through the buffered channel, while
     * ConnectionInfo and CloseFrame are sent directly and not kept for replay.
     */
    fun sendFrame(frame: ConfigHolder) {
        val key = 92624152437078L.toInt()
        when (frame) {
            is ConnectionInfo -> handleTraceFrame(frame)
            is DataFrame -> sendDataFrame(frame)
            is CloseFrame -> handleDetachFrame(frame)
            else -> {
                // Any other kind is only logged, and the frame is dropped.
                Logs.logger.error(decrypt(1112260020 + 16712, -1112260020 - 10537, key) + ConnectionInfo::class.simpleName
                        + decrypt(1112260020 + 16713, 1112260020 - 8999, key) + DataFrame::class.simpleName
                        + decrypt(1112260020 + 16714, 1112260020 - 399, key) + frame
                        + decrypt(1112260020 + 16715, -1112260020 - 4348, key))
            }
        }
    }

    private fun handleDetachFrame(frame: CloseFrame) {
        // Sent only when the transport reports itself connected; otherwise the frame is silently
        // dropped, but a missing session still throws.
        if (requireSession().transport.isConnected()) {
            deliverFrame(frame)
        }
    }

    /**
     * Like handleDetachFrame, but it also traces the frame before delivering it; it is neither
     * buffered nor replayed.
     */
    private fun handleTraceFrame(frame: ConnectionInfo) {
        val key = 128065917117566L.toInt()
        if (requireSession().transport.isConnected()) {
            Logs.logger.trace {
                name + decrypt(1417784190 - 61358, 1417784190 - 47716, key) + sessionId +
                        decrypt(1417784190 - 61357, 1417784190 - 60635, key) + frame
            }
            deliverFrame(frame)
        }
    }

    private fun sendDataFrame(frame: DataFrame) {
        // Non-suspending, so callers never wait on the drain loop.
        val result = frameChannel.trySend(frame)
        checkSendResult(result)
    }

    // Rethrows the cause of a failed send; a failure without a cause is ignored
    private fun checkSendResult(result: ChannelResult<Unit>) {
        if (result.isSuccess) return
        val cause = result.exceptionOrNull() ?: return
        throw cause
    }

    /**
     * Reads one frame from the current session, logging entry, failure and success at trace level.
     */
    suspend fun receiveFrame(): ConnectionInfo {
        val key = 103141214590291L.toInt()
        Logs.logger.trace {
            name + decrypt(-1869975690 + 23433, -1869975690 + 25304, key) + currentTransport.get()?.name
        }
        val frame = try {
            try {
                // Builds a fetch routine for the current session and runs it at once;
                // requireSession throws if no session is set.
                FetchConnectionCoroutine(requireSession())()
            } catch (e: Throwable) {
                // Cancellation is expected during shutdown and is rethrown without a warning.
                if (e !is CancellationException) Logs.logger.warn(e)
                throw e
            }
        } catch (e: Throwable) {
            Logs.logger.trace { name + decrypt(-1869975690 + 23403, -1869975690 + 22696, key) }
            throw e
        }
        Logs.logger.trace { name + decrypt(-1869975690 + 23432, -1869975690 + 8035, key) }
        return frame
    }

    /**
     * Handles an incoming data frame in a fixed order: it first trims acknowledged outgoing
     * frames, then checks the frame's own number.
     */
    fun processIncomingFrame(frame: DataFrame): Boolean {
        val key = 29960074529709L.toInt()
        Logs.logger.trace {
            name + decrypt(1617272730 + 46210, 1617272730 + 37205, key) + sessionId +
                    decrypt(1617272730 + 46209, -1617272730 - 45159, key) + frame
        }
        processAndAcknowledge(frame)
        // True means the frame is newer than any accepted before, so the caller should process it;
        // false marks a duplicate or a stale frame.
        val accepted = acknowledgeUpTo(frame)
        Logs.logger.trace { name + decrypt(1617272730 + 46208, 1617272730 + 38887, key) + accepted }
        return accepted
    }

    /**
     * Leaves pendingFrames intact, so frames sent afterwards keep buffering until a new session is
     * installed.
     */
    fun disconnect() {
        Logs.logger.info(name + decrypt(-133691400 + 52552, 133691400 - 52041, 107301301586676L.toInt()))
        clearTransports()
    }

    // Drops the outgoing frames confirmed by the remote side
    private fun processAndAcknowledge(frame: DataFrame) {
        Logs.logger.trace { decrypt(-1248834960 - 41768, -1248834960 - 33351, 24284993976566L.toInt()) + frame }
        removeConfirmedFrames(frame.confirmedNumber)
    }

    /**
     * Sends one frame on the current transport; it throws if no session is set.
     */
    private fun deliverFrame(frame: ConfigHolder) {
        val key = 101502394007938L.toInt()
        Logs.logger.trace {
            name + decrypt(568057380 + 32787, -568057380 - 35354, key) + sessionId +
                    decrypt(568057380 + 32788, -568057380 - 10194, key) + frame
        }
        try {
            requireTransport().send(frame)
        } catch (e: Throwable) {
            // I/O and closed-channel failures are logged and swallowed, leaving the frame queued
            // for a later replay; any other error is logged and rethrown.
            when (e) {
                is ClosedChannelException, is IOException -> {
                    Logs.logger.warn(name + decrypt(568057380 + 32789, 568057380 + 25254, key) + e.message, e)
                    Logs.logger.warn(name + decrypt(568057380 + 32790, -568057380 - 19033, key))
                }
                else -> {
                    Logs.logger.error(name + decrypt(568057380 + 32791, -568057380 - 13132, key) + e.message)
                    throw e
                }
            }
        }
    }

    // Returns true when the frame is newer than the last received one
    private fun acknowledgeUpTo(frame: DataFrame): Boolean {
        val key = 27286676027338L.toInt()
        // Example: with frameCounter at 4, a frame numbered 5 matches, 7 logs a gap but is still
        // accepted, and 3 or 4 is rejected.
        val expected = frameCounter.get() + 1
        val received = frame.number

        if (expected != received) {
            Logs.logger.warn(name + decrypt(-748802910 + 15315, -748802910 + 8571, key) + sessionId
                    + decrypt(-748802910 + 15316, -748802910 - 3994, key) + (frameCounter.get() + 1)
                    + decrypt(-748802910 + 15317, -748802910 - 10952, key) + frame.number + "")
        }

        val current = frameCounter.get()
        // A gap does not block acceptance; only numbers at or below the counter are refused.
        if (current < frame.number) {
            Logs.logger.trace {
                name + decrypt(-748802910 + 15270, -748802910 + 9560, key) + frameCounter.get() +
                        decrypt(-748802910 + 15271, -748802910 + 13953, key) + frame.number + ""
            }
            // A plain get-then-set, not one atomic step.
            frameCounter.set(frame.number)
            return true
        }
        Logs.logger.warn(name + decrypt(-748802910 + 15272, 748802910 - 6989, key) + frameCounter.get()
                + decrypt(-748802910 + 15273, 748802910 - 12228, key) + frame.number
                + decrypt(-748802910 + 15274, 748802910 - 86, key))
        return false
    }

    // Resends the still unconfirmed frames as long as the given transport stays the current one
    suspend fun reconnect(originalTransport: SessionConfig) {
        val key = 1466771198890L.toInt()
        // Logs how many frames are still pending before the handshake.
        Logs.logger.info(name + decrypt(2107605600 + 2509, 2107605600 + 23903, key) + pendingFrames.size)
        // Tells the remote side the last frame number accepted here, then waits for its reply on
        // the same session.
        sendFrame(ReconnectRequest.create(frameCounter.get()))
        val response = receiveFrame()
        // Any other reply fails with IllegalStateException, and the queue is left untouched.
        check(response is ReconnectResponse) { decrypt(2107605600 + 2510, 2107605600 + 25748, key) + response + "" }
        Logs.logger.debug { name + decrypt(2107605600 + 2511, 2107605600 + 17856, key) + response.confirmedNumber }
        // Example: pending 3,4,5,6 with confirmation 4 leaves 5 and 6 to resend.
        removeConfirmedFrames(response.confirmedNumber)
        // Holding the lock stops the drain loop from queueing or sending new frames until the
        // replay ends, which keeps frames in order.
        sendMutex.withLock {
            pendingFrames.forEachIndexed { index, frame ->
                Logs.logger.debug {
                    name + decrypt(2107605600 + 2496, -2107605600 - 8141, key) + (index + 1) +
                            decrypt(2107605600 + 2497, -2107605600 - 30558, key) + sessionId +
                            decrypt(2107605600 + 2498, -2107605600 - 24496, key) + frame
                }
                // This return leaves reconnect entirely, releasing the lock, and skips clearing
                // lastTransport when the session changed or the coroutine was cancelled.
                if (currentTransport.get() != originalTransport || !coroutineContext.isActive) return
                // A failed resend is logged, and the loop goes on with the next frame.
                runCatching { deliverFrame(frame) }.getOrLogException(Logs.logger)
            }
            // Cleared only if no other transport has replaced it in the meantime.
            lastTransport.compareAndExchange(originalTransport, null)
        }
    }

    // Removes pending frames up to and including the one confirmed by the remote side
    private fun removeConfirmedFrames(remoteFrameConfirmedNumber: Int) {
        val key = 97283038314805L.toInt()
        // Relies on the queue being in ascending number order, so it can stop at the first larger
        // number.
        while (pendingFrames.isNotEmpty()) {
            val frame = peekFrame()
            // An exact match is the last confirmed frame; everything before it is already gone.
            if (frame.number == remoteFrameConfirmedNumber) {
                dequeueFrame()
                return
            }
            // Example: with pending 3,4 and confirmation 2, nothing is removed. With confirmation
            // 10, every frame is removed and the loop ends on the empty queue.
            if (frame.number > remoteFrameConfirmedNumber) {
                Logs.logger.trace {
                    name + decrypt(-2029094670 + 26008, -2029094670 + 32752, key) + sessionId +
                            decrypt(-2029094670 + 26055, 2029094670 - 8533, key) + remoteFrameConfirmedNumber +
                            decrypt(-2029094670 + 26054, -2029094670 + 2461, key) + frame.number +
                            decrypt(-2029094670 + 26006, -2029094670 + 15923, key) + remoteFrameConfirmedNumber + ""
                }
                break
            }
            Logs.logger.trace {
                name + decrypt(-2029094670 + 26008, -2029094670 + 32752, key) + sessionId +
                        decrypt(-2029094670 + 26057, -2029094670 + 29495, key) + remoteFrameConfirmedNumber +
                        decrypt(-2029094670 + 26056, -2029094670 + 5953, key) + frame.number +
                        decrypt(-2029094670 + 26006, -2029094670 + 15923, key) + remoteFrameConfirmedNumber + ""
            }
            // The frame is older than the confirmation and so is implicitly acknowledged.
            dequeueFrame()
        }
    }

    private fun enqueueOutgoing(frame: DataFrame) {
        Logs.logger.trace { name + decrypt(4456380 + 43442, -4456380 - 43091, 133491874035452L.toInt()) + frame }
        // The queue is unbounded, so offer always succeeds.
        pendingFrames.offer(frame)
        pendingBytes.addAndGet(frame.size.toLong())
    }

    /**
     * Called only after isNotEmpty, so poll has a head to return.
     */
    private fun dequeueFrame(): DataFrame {
        val frame = pendingFrames.poll()
        pendingBytes.addAndGet(-frame.size.toLong())
        return frame!!
    }

    /**
     * The return is typed non-null; callers check that the queue is not empty first.
     */
    private fun peekFrame(): DataFrame = pendingFrames.peek()

    /**
     * Later deliveries and reads then throw via requireSession until setLastTransport is called
     * again.
     */
    private fun clearTransports() {
        currentTransport.set(null)
        lastTransport.set(null)
    }

    /**
     * The job argument is not used.
     */
    private fun closeChannelOnCancel(it: Job) {
        frameChannel.close()
    }

    companion object {
        /**
         * Raw table entries, which decrypt looks up by computed index.
         */
        private val encryptedStrings: Array<String?>
        /**
         * Cache of decoded entries, one slot per table entry, filled lazily by decrypt unless
         * filled here.
         */
        private val decryptedStrings: Array<String?>

        // Unpacks the encoded string table; each chunk is prefixed by its length
        init {
            // Table size: 51 entries.
            val table = arrayOfNulls<String>(51)
            var count = 0
            var data = ""
            if (data.isEmpty()) table.fill("") else { // the packed table is emptied in this build: its entries are ""
            var dataLength = data.length
            var chunkLength = 8
            var position = -1
            var chunkKey = 120
            var lastBlock = false
            while (true) {
                position++
                val chars = data.substring(position, position + chunkLength).toCharArray()
                var index = 0
                do {
                    // XORs each char with the chunk key mixed with a mask that cycles every seven
                    // positions.
                    chars[index] = (chars[index].code xor (chunkKey xor chunkMask(index % 7))).toChar()
                    index++
                } while (index < chars.size)
                table[count++] = String(chars).intern()
                position += chunkLength
                if (position < dataLength) {
                    // The char just after a chunk gives the next chunk's length.
                    chunkLength = data[position].code
                    continue
                }
                // Two blocks are read with different keys and first lengths; the loop ends after
                // the second block runs out.
                if (lastBlock) break
                data = ""
                dataLength = data.length
                chunkLength = 9
                position = -1
                chunkKey = 65
                lastBlock = true
            }
            }
            encryptedStrings = table
            decryptedStrings = arrayOfNulls<String>(51).apply { if (data.isEmpty()) fill("") }
        }

        /**
         * Seven masks, selected by the char index modulo 7.
         */
        private fun chunkMask(index: Int): Int = when (index) {
            0 -> 61; 1 -> 13; 2 -> 63; 3 -> 86; 4 -> 18; 5 -> 16
            else -> 59
        }

        // Decodes and caches the table entry selected by the given arguments
        private fun decrypt(id: Int, seed: Int, key: Int): String {
            // Folds id and key into a 16-bit index; an index of 51 or more throws
            // ArrayIndexOutOfBoundsException.
            val index = (id xor key xor 0xffffdfa2.toInt()) and 0xffff
            if (decryptedStrings[index] == null) {
                val chars = encryptedStrings[index]!!.toCharArray()
                // The first char's low byte, passed through the byte table, shifts both starting
                // keys.
                val shift = substitution(chars[0].code and 0xff)
                val mixed = seed xor key
                // Subtracts modulo 256: for example, a low byte of 10 with a shift of 20 gives
                // -10, which becomes 246.
                var evenKey = (mixed and 0xff) - shift
                if (evenKey < 0) evenKey += 256
                var oddKey = ((mixed and 0xffff) ushr 8) - shift
                if (oddKey < 0) oddKey += 256
                for (i in chars.indices) {
                    if (i % 2 == 0) {
                        chars[i] = (chars[i].code xor evenKey).toChar()
                        // Rotates the 8-bit key right by 3 and XORs in the decoded char, so each
                        // key depends on all earlier chars of its parity; for example, key 1
                        // becomes 32 before the XOR.
                        evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
                    } else {
                        chars[i] = (chars[i].code xor oddKey).toChar()
                        oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
                    }
                }
                // Interned and cached, so each index is decoded at most once per run.
                decryptedStrings[index] = String(chars).intern()
            }
            return decryptedStrings[index]!!
        }

        /**
         * Byte lookup covering 0 to 254 explicitly, with 255 handled by the else branch.
         */
        private fun substitution(value: Int): Int = when (value) {
            0 -> 104; 1 -> 243; 2 -> 87; 3 -> 210; 4 -> 4; 5 -> 126; 6 -> 186; 7 -> 84
            8 -> 91; 9 -> 82; 10 -> 40; 11 -> 205; 12 -> 69; 13 -> 116; 14 -> 169; 15 -> 20
            16 -> 148; 17 -> 143; 18 -> 100; 19 -> 157; 20 -> 167; 21 -> 159; 22 -> 97; 23 -> 168
            24 -> 224; 25 -> 43; 26 -> 33; 27 -> 41; 28 -> 123; 29 -> 60; 30 -> 147; 31 -> 235
            32 -> 112; 33 -> 86; 34 -> 213; 35 -> 158; 36 -> 222; 37 -> 78; 38 -> 7; 39 -> 163
            40 -> 44; 41 -> 85; 42 -> 5; 43 -> 64; 44 -> 215; 45 -> 199; 46 -> 31; 47 -> 228
            48 -> 241; 49 -> 140; 50 -> 121; 51 -> 2; 52 -> 28; 53 -> 96; 54 -> 29; 55 -> 61
            56 -> 14; 57 -> 165; 58 -> 183; 59 -> 75; 60 -> 58; 61 -> 99; 62 -> 244; 63 -> 254
            64 -> 232; 65 -> 223; 66 -> 231; 67 -> 110; 68 -> 6; 69 -> 173; 70 -> 113; 71 -> 76
            72 -> 190; 73 -> 188; 74 -> 77; 75 -> 53; 76 -> 181; 77 -> 133; 78 -> 54; 79 -> 57
            80 -> 132; 81 -> 25; 82 -> 179; 83 -> 114; 84 -> 206; 85 -> 177; 86 -> 67; 87 -> 115
            88 -> 118; 89 -> 15; 90 -> 1; 91 -> 71; 92 -> 164; 93 -> 130; 94 -> 204; 95 -> 101
            96 -> 111; 97 -> 194; 98 -> 218; 99 -> 150; 100 -> 19; 101 -> 34; 102 -> 207; 103 -> 185
            104 -> 216; 105 -> 65; 106 -> 27; 107 -> 240; 108 -> 11; 109 -> 66; 110 -> 191; 111 -> 92
            112 -> 196; 113 -> 51; 114 -> 128; 115 -> 175; 116 -> 119; 117 -> 47; 118 -> 102; 119 -> 149
            120 -> 124; 121 -> 8; 122 -> 17; 123 -> 255; 124 -> 94; 125 -> 154; 126 -> 238; 127 -> 56
            128 -> 46; 129 -> 172; 130 -> 162; 131 -> 136; 132 -> 251; 133 -> 161; 134 -> 197; 135 -> 83
            136 -> 122; 137 -> 50; 138 -> 209; 139 -> 48; 140 -> 98; 141 -> 153; 142 -> 38; 143 -> 239
            144 -> 79; 145 -> 171; 146 -> 230; 147 -> 242; 148 -> 211; 149 -> 9; 150 -> 146; 151 -> 141
            152 -> 36; 153 -> 63; 154 -> 145; 155 -> 39; 156 -> 117; 157 -> 18; 158 -> 220; 159 -> 131
            160 -> 49; 161 -> 208; 162 -> 237; 163 -> 95; 164 -> 144; 165 -> 52; 166 -> 214; 167 -> 37
            168 -> 62; 169 -> 219; 170 -> 155; 171 -> 89; 172 -> 180; 173 -> 156; 174 -> 24; 175 -> 127
            176 -> 152; 177 -> 12; 178 -> 109; 179 -> 32; 180 -> 120; 181 -> 184; 182 -> 248; 183 -> 192
            184 -> 45; 185 -> 249; 186 -> 59; 187 -> 74; 188 -> 174; 189 -> 73; 190 -> 135; 191 -> 176
            192 -> 72; 193 -> 233; 194 -> 226; 195 -> 236; 196 -> 178; 197 -> 26; 198 -> 70; 199 -> 107
            200 -> 247; 201 -> 125; 202 -> 3; 203 -> 193; 204 -> 200; 205 -> 227; 206 -> 234; 207 -> 198
            208 -> 16; 209 -> 221; 210 -> 88; 211 -> 134; 212 -> 105; 213 -> 151; 214 -> 225; 215 -> 21
            216 -> 30; 217 -> 35; 218 -> 217; 219 -> 253; 220 -> 250; 221 -> 195; 222 -> 22; 223 -> 108
            224 -> 166; 225 -> 138; 226 -> 23; 227 -> 202; 228 -> 129; 229 -> 10; 230 -> 13; 231 -> 139
            232 -> 201; 233 -> 212; 234 -> 142; 235 -> 55; 236 -> 187; 237 -> 189; 238 -> 182; 239 -> 0
            240 -> 160; 241 -> 93; 242 -> 103; 243 -> 81; 244 -> 68; 245 -> 245; 246 -> 170; 247 -> 42
            248 -> 246; 249 -> 90; 250 -> 229; 251 -> 252; 252 -> 137; 253 -> 106; 254 -> 80
            else -> 203
        }
    }
}
