/*
 * Keeps a thin-client connection alive in a loop. Each pass builds a controller under a fresh
 * nested lifetime and connects to the configured host. On success it hands the controller and
 * connection to StateSyncJob and waits for that job before connecting again. A failure either ends
 * the loop as a terminal error, counts against the attempt budget, or is logged and retried after
 * the configured reconnect delay. A companion object supplies the log text: it unpacks packed data
 * once when the class loads, then decodes each entry the first time it is needed and caches the
 * result.
 */
package com.jetbrains.thinclient.connection

import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind
import com.jetbrains.rd.platform.codeWithMe.session.CodeWithMeSession
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.thinclient.comms.ConnectionProgressWindow
import com.jetbrains.thinclient.comms.SecureWirePinHandler
import com.jetbrains.thinclient.connection.errors.ConnectionException2
import com.jetbrains.thinclient.connection.errors.ConnectionFailure
import com.jetbrains.thinclient.connection.errors.PresentableException
import com.jetbrains.thinclient.connection.errors.RetryLimitException
import com.jetbrains.thinclient.connection.errors.TimeoutException
import com.jetbrains.thinclient.connection.options.ConnectionSettingsStore
import com.jetbrains.thinclient.connection.state.CodeWithMeServices

import com.intellij.remoteDev.downloader.exceptions.ErrorHttpResponseException

import java.io.FileNotFoundException
import java.io.IOException

import kotlin.time.TimeSource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

/**
 * pinHandler may be null and is passed unchanged to every ClientConnectionController; function is
 * not called here but forwarded to each StateSyncJob.
 */
internal class ReconnectLoop2(
    private val host: ConnectionSettings,
    private val progressWindow: ConnectionProgressWindow,
    private val pinHandler: SecureWirePinHandler?,
    private val function: suspend (ClientConnection) -> Unit
) {
    suspend fun run(scope: CoroutineScope, lifetime: Lifetime) {
        val info: ConnectionInfo = host.connectionInfo()
        // The budget is read once per run and never restored after a successful connection, so
        // counted failures across reconnects share it; with attempts = 3, the third counted
        // failure leaves 0 and throws.
        var attemptsLeft = info.attempts
        // Marked once before the loop, so every reported duration is measured from the start of
        // run, including earlier failed attempts, delays and prior sessions.
        val startMark = TimeSource.Monotonic.markNow()
        while (true) {
            scope.ensureActive()
            CodeWithMeServices.ConnectionStateHandler.updateState(ConnectionStateKind.Connecting)

            // Each attempt gets its own child lifetime, so a failed attempt can be terminated
            // without ending the outer lifetime.
            val thisWorkLifetime = lifetime.createNested()
            val (controller, connection) = try {
                val controller = ClientConnectionController(thisWorkLifetime, progressWindow, pinHandler)
                controller to controller.connect(host)
            } catch (e: ConnectionFailure) {
                // Caught before the generic Throwable handler so this failure ends the loop
                // instead of being retried.
                throw e
            } catch (e: ErrorHttpResponseException) {
                // HTTP error responses are not retried; only their presentable message is kept.
                throw PresentableException(e.presentableMessage)
            } catch (t: Throwable) {
                // if the job was cancelled, ensureActive() throws CancellationException
                scope.ensureActive()
                // An IOException caused by FileNotFoundException ends the loop as a timeout,
                // without being counted or retried.
                if (t is IOException && t.cause is FileNotFoundException) {
                    throw TimeoutException()
                }
                // Only non-retryable connection info consumes attempts; when isRetryable is true,
                // failures retry without limit until the scope is cancelled.
                if (!info.isRetryable) {
                    attemptsLeft--
                    ClientConnectionController.logger.info(
                        decodeString(277933467, -277929286, 43920613490585L.toInt()) + attemptsLeft
                    )
                    if (attemptsLeft <= 0) throw RetryLimitException(host.endpoint(), info.attempts)
                }
                // ConnectionException2 is logged by its message only; any other throwable is
                // logged with its stack trace.
                if (t is ConnectionException2) ClientConnectionController.logger.warn(
                    decodeString(277933466, 277913516, 43920613490585L.toInt()) + t.message +
                            decodeString(277933465, -277917395, 43920613490585L.toInt())
                ) else ClientConnectionController.logger.warn(
                    decodeString(277933464, 277935354, 43920613490585L.toInt()), t
                )
                // Ends the failed attempt's lifetime before waiting, so nothing tied to that
                // controller lives on during the delay.
                thisWorkLifetime.terminate()
                delay(ConnectionSettingsStore.instance.reconnectDelay().get())
                continue
            }
            val connectionDuration = startMark.elapsedNow()
            ClientConnectionController.logger.info(
                decodeString(277933471, -277924351, 43920613490585L.toInt()) +
                        connectionDuration.inWholeMilliseconds +
                        decodeString(277933470, -277924316, 43920613490585L.toInt())
            )
            // The reconnecting flag is cleared only after a connection has succeeded.
            CodeWithMeSession.getInstance().connectionState().setReconnecting(false)
            // coroutineScope suspends until StateSyncJob and every child it launches in this scope
            // finish; only then does the loop connect again, and an exception from the job leaves
            // run.
            coroutineScope {
                StateSyncJob(controller, connection, connectionDuration.inWholeMilliseconds, function).run(this)
            }
        } // while(true)
    }

    private companion object {
        /**
         * Seven slots filled in order by init; decodeString reads them by index.
         */
        private val encodedStrings: Array<String?> = arrayOfNulls(7)

        /**
         * Lazy cache parallel to encodedStrings; a null slot means that entry has not been decoded
         * yet.
         */
        private val decodedStrings: Array<String?> = arrayOfNulls(7)

        /**
         * 256 entries, indexed by the low byte of an encoded string's first char, giving the
         * offset subtracted from both keys.
         */
        private val shifts: IntArray = intArrayOf(
            254, 247, 35, 224, 93, 206, 56, 234, 12, 37, 26, 65, 173, 97, 73, 76,
            242, 121, 199, 235, 69, 128, 214, 161, 88, 49, 114, 194, 178, 139, 106, 151,
            91, 197, 172, 133, 171, 174, 34, 148, 137, 163, 75, 74, 217, 138, 99, 70,
            176, 105, 122, 203, 164, 113, 189, 127, 210, 16, 245, 20, 107, 60, 130, 7,
            23, 158, 84, 77, 159, 103, 50, 27, 191, 112, 14, 52, 8, 125, 205, 31,
            129, 225, 104, 116, 90, 5, 135, 0, 251, 81, 46, 111, 110, 219, 188, 175,
            216, 95, 170, 24, 32, 204, 227, 142, 177, 244, 144, 162, 237, 45, 42, 230,
            83, 252, 246, 22, 3, 71, 89, 64, 68, 38, 87, 126, 145, 215, 19, 250,
            192, 229, 207, 94, 208, 57, 240, 102, 41, 156, 44, 154, 40, 168, 209, 179,
            124, 231, 201, 47, 160, 202, 85, 33, 79, 48, 92, 98, 249, 184, 13, 180,
            220, 187, 62, 236, 198, 72, 36, 123, 140, 233, 108, 157, 100, 80, 136, 238,
            15, 109, 43, 28, 143, 241, 66, 193, 195, 51, 2, 165, 86, 61, 182, 78,
            149, 53, 200, 222, 82, 166, 228, 185, 167, 67, 132, 147, 218, 1, 213, 141,
            226, 63, 120, 239, 10, 101, 150, 18, 55, 211, 181, 155, 183, 54, 6, 153,
            169, 11, 21, 59, 25, 221, 253, 223, 39, 255, 115, 248, 186, 96, 190, 58,
            196, 9, 134, 232, 29, 17, 30, 146, 119, 243, 4, 118, 131, 152, 212, 117
        )

        /**
         * Chosen by character position (i % 7) and XORed with the blob key to unmask each chunk.
         */
        private val blobMasks: IntArray = intArrayOf(7, 20, 127, 45, 62, 4, 111)

        // splits two length-prefixed blobs into chunks and unmasks each chunk with its blob's key
        init {
            var count = 0
            var blob = ""
            var length = 50
            var key = 28
            var secondBlob = false
            var start = 0
            while (true) {
                val chars = blob.substring(start, start + length).toCharArray()
                var i = 0
                do {
                    chars[i] = (chars[i].code xor (key xor blobMasks[i % 7])).toChar()
                    i++
                } while (i < chars.size)
                encodedStrings[count++] = String(chars).intern()
                start += length
                if (start < blob.length) {
                    // After each chunk, the next char gives the length of the following chunk and
                    // is then skipped.
                    length = blob[start].code
                    start++
                } else if (!secondBlob) {
                    blob = ""
                    length = 3
                    key = 83
                    secondBlob = true
                    start = 0
                } else {
                    break
                }
            }
        }

        // decodes the string selected by id and seed once and caches it
        private fun decodeString(id: Int, key: Int, seed: Int): String {
            // The slot comes from XORing id, seed and a constant and keeping the low 16 bits; the
            // result must fall within the seven slots.
            val index = (id xor seed xor 0x5202) and 0xFFFF
            if (decodedStrings[index] == null) {
                val chars = encodedStrings[index]!!.toCharArray()
                val shift = shifts[chars[0].code and 0xFF]
                val mixed = key xor seed
                // The low and high bytes of key xor seed, each minus the shift and wrapped into
                // 0..255, seed the keys for even and odd positions; a low byte of 10 with shift 30
                // gives -20, then 236.
                var evenKey = (mixed and 0xFF) - shift
                if (evenKey < 0) {
                    evenKey += 256
                }
                var oddKey = ((mixed and 0xFFFF) ushr 8) - shift
                if (oddKey < 0) {
                    oddKey += 256
                }
                for (i in chars.indices) {
                    if (i % 2 == 0) {
                        chars[i] = (chars[i].code xor evenKey).toChar()
                        // Each key is rotated right by 3 within 8 bits and mixed with the char
                        // just decoded, so every char depends on the earlier ones at the same
                        // parity; key 1 rotates to 32 before the XOR.
                        evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xFF
                    } else {
                        chars[i] = (chars[i].code xor oddKey).toChar()
                        oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xFF
                    }
                }
                // Interned and cached, so later calls that land on the same slot skip decoding.
                decodedStrings[index] = String(chars).intern()
            }
            return decodedStrings[index]!!
        }
    }
}
