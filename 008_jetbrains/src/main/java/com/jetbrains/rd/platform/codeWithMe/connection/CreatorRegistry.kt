/*
 * Keeps a concurrent list of transport creators and, for each connection request, races them all
 * in coroutines, returning the first transport configuration whose connection reports ready.
 * initialize snapshots the list and launches one coroutine per creator, each under a lifetime
 * nested in the registry's own lifetime. The first creator to succeed completes a shared
 * CompletableFuture and then has its encoded protocol settings sent through its config sink. Every
 * other creator, whether it lost, timed out or reported a non-ready state, adds to a shared
 * failure counter, and the future fails once that count reaches the snapshot size. Log and error
 * text comes from a table in the companion object that decodeString fills in lazily, one cached
 * slot at a time.
 */
package com.jetbrains.rd.platform.codeWithMe.connection

import com.intellij.util.containers.ContainerUtil
import com.jetbrains.rd.platform.codeWithMe.common.coroutines.ConnectionScope
import com.jetbrains.rd.platform.codeWithMe.settings.connection.ConnectionTimeouts
import com.jetbrains.rd.platform.codeWithMe.connection.protocol.model.FrameCodec
import com.jetbrains.rd.platform.codeWithMe.connection.TransportFailure
import com.jetbrains.rd.platform.codeWithMe.network.LookupKeys
import com.jetbrains.rd.platform.codeWithMe.connection.transport.errors.ConnectionException
import com.jetbrains.rd.util.lifetime.Lifetime
import java.util.concurrent.CompletableFuture
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.future.await
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The constructor lifetime is the parent of every transport lifetime that initialize creates, so
 * terminating it ends the creators of all requests that are still running.
 */
internal class CreatorRegistry(private val lifetime: Lifetime) : CreatorRegistry2 {

    /**
     * A concurrent list lets other threads add creators while initialize copies it. Duplicates are
     * not filtered, so a creator added twice is launched twice per request.
     */
    private val creators = ContainerUtil.createConcurrentList<TransportCreator>()

    companion object {
        // Message table kept in encoded form, and the cache of its decoded entries
        private val encodedStrings: Array<String?>
        private val decodedStrings: Array<String?>

        init {
            // The table has 27 slots, and each decodeString call site must map to one of them.
            val strings = arrayOfNulls<String>(27)
            var count = 0
            var blob = ""
            if (blob.isEmpty()) strings.fill("") else { // the packed table is emptied in this build: its entries are ""
            var chunkLength = 21
            var position = -1
            var key = 73
            var secondBlob = false
            // position starts at -1 and is incremented first, so the first chunk starts at 0 with
            // length 21. After each chunk, the char at position gives the next chunk's length, and
            // the next increment steps past that length char.
            while (true) {
                position++
                val chars = blob.substring(position, position + chunkLength).toCharArray()
                var index = 0
                do {
                    // The mask repeats every 7 chars of a chunk and is XORed with the blob's key
                    // before being applied.
                    val mask = when (index % 7) {
                        0 -> 125
                        1 -> 66
                        2 -> 54
                        3 -> 40
                        4 -> 103
                        5 -> 23
                        else -> 51
                    }
                    chars[index] = (chars[index].code xor (key xor mask)).toChar()
                    index++
                } while (index < chars.size)
                // Decoded chunks fill the slots in order, so the chunk order fixes each slot index
                // that decodeString relies on.
                strings[count++] = String(chars).intern()
                position += chunkLength
                if (position < blob.length) {
                    chunkLength = blob[position].code
                    continue
                }
                // After the first blob runs out, the loop switches once to a second blob with key
                // 77 and stops when that one runs out too.
                if (secondBlob) {
                    break
                }
                blob = ""
                chunkLength = 21
                position = -1
                key = 77
                secondBlob = true
            }
            }
            encodedStrings = strings
            // When the fill runs, every cached slot is non-null, so decodeString returns the
            // cached entry and skips the decode branch.
            decodedStrings = arrayOfNulls<String>(27).apply { if (blob.isEmpty()) fill("") }
        }

        // The counter lives in the companion object, so connection ids increase across all
        // registry instances, not per instance.
        private val counter = AtomicInteger(0)

        // Decodes one table entry on first use and caches it
        private fun decodeString(id: Int, seed: Int, key: Int): String {
            // The slot is the id XORed with the key and a constant, masked to 16 bits. Callers
            // must pick id and key so that the result falls in 0..26, otherwise the array access
            // throws.
            val slot = (id xor key xor 0x585d) and 0xffff
            if (decodedStrings[slot] == null) {
                val chars = encodedStrings[slot]!!.toCharArray()
                // The low byte of the first encoded char picks an offset through a fixed 256-entry
                // table, and 255 falls through to 72.
                val offset = when (chars[0].code and 0xff) {
                    0 -> 231
                    1 -> 190
                    2 -> 200
                    3 -> 217
                    4 -> 186
                    5 -> 176
                    6 -> 65
                    7 -> 38
                    8 -> 222
                    9 -> 224
                    10 -> 121
                    11 -> 78
                    12 -> 199
                    13 -> 3
                    14 -> 187
                    15 -> 21
                    16 -> 56
                    17 -> 137
                    18 -> 83
                    19 -> 69
                    20 -> 133
                    21 -> 102
                    22 -> 91
                    23 -> 216
                    24 -> 106
                    25 -> 198
                    26 -> 227
                    27 -> 239
                    28 -> 209
                    29 -> 30
                    30 -> 55
                    31 -> 49
                    32 -> 173
                    33 -> 86
                    34 -> 182
                    35 -> 88
                    36 -> 64
                    37 -> 60
                    38 -> 116
                    39 -> 202
                    40 -> 2
                    41 -> 241
                    42 -> 33
                    43 -> 68
                    44 -> 90
                    45 -> 11
                    46 -> 115
                    47 -> 95
                    48 -> 183
                    49 -> 104
                    50 -> 43
                    51 -> 237
                    52 -> 114
                    53 -> 67
                    54 -> 54
                    55 -> 92
                    56 -> 172
                    57 -> 40
                    58 -> 207
                    59 -> 73
                    60 -> 184
                    61 -> 87
                    62 -> 236
                    63 -> 122
                    64 -> 226
                    65 -> 255
                    66 -> 141
                    67 -> 234
                    68 -> 214
                    69 -> 18
                    70 -> 93
                    71 -> 135
                    72 -> 144
                    73 -> 225
                    74 -> 13
                    75 -> 221
                    76 -> 75
                    77 -> 223
                    78 -> 145
                    79 -> 139
                    80 -> 9
                    81 -> 20
                    82 -> 27
                    83 -> 151
                    84 -> 29
                    85 -> 53
                    86 -> 242
                    87 -> 158
                    88 -> 148
                    89 -> 107
                    90 -> 147
                    91 -> 212
                    92 -> 52
                    93 -> 57
                    94 -> 174
                    95 -> 211
                    96 -> 126
                    97 -> 117
                    98 -> 112
                    99 -> 134
                    100 -> 41
                    101 -> 160
                    102 -> 19
                    103 -> 61
                    104 -> 62
                    105 -> 127
                    106 -> 130
                    107 -> 89
                    108 -> 79
                    109 -> 71
                    110 -> 215
                    111 -> 109
                    112 -> 5
                    113 -> 110
                    114 -> 142
                    115 -> 180
                    116 -> 193
                    117 -> 74
                    118 -> 206
                    119 -> 229
                    120 -> 98
                    121 -> 138
                    122 -> 149
                    123 -> 219
                    124 -> 63
                    125 -> 119
                    126 -> 48
                    127 -> 15
                    128 -> 253
                    129 -> 132
                    130 -> 76
                    131 -> 233
                    132 -> 108
                    133 -> 210
                    134 -> 82
                    135 -> 45
                    136 -> 150
                    137 -> 143
                    138 -> 146
                    139 -> 168
                    140 -> 111
                    141 -> 169
                    142 -> 35
                    143 -> 22
                    144 -> 152
                    145 -> 81
                    146 -> 208
                    147 -> 25
                    148 -> 36
                    149 -> 77
                    150 -> 124
                    151 -> 84
                    152 -> 175
                    153 -> 189
                    154 -> 244
                    155 -> 37
                    156 -> 44
                    157 -> 0
                    158 -> 171
                    159 -> 120
                    160 -> 59
                    161 -> 197
                    162 -> 17
                    163 -> 156
                    164 -> 113
                    165 -> 213
                    166 -> 192
                    167 -> 203
                    168 -> 245
                    169 -> 12
                    170 -> 101
                    171 -> 50
                    172 -> 70
                    173 -> 218
                    174 -> 125
                    175 -> 243
                    176 -> 96
                    177 -> 153
                    178 -> 250
                    179 -> 166
                    180 -> 232
                    181 -> 4
                    182 -> 103
                    183 -> 188
                    184 -> 191
                    185 -> 228
                    186 -> 128
                    187 -> 94
                    188 -> 249
                    189 -> 157
                    190 -> 195
                    191 -> 162
                    192 -> 58
                    193 -> 66
                    194 -> 118
                    195 -> 7
                    196 -> 42
                    197 -> 23
                    198 -> 26
                    199 -> 32
                    200 -> 34
                    201 -> 105
                    202 -> 178
                    203 -> 47
                    204 -> 251
                    205 -> 164
                    206 -> 205
                    207 -> 204
                    208 -> 246
                    209 -> 252
                    210 -> 31
                    211 -> 181
                    212 -> 100
                    213 -> 163
                    214 -> 8
                    215 -> 80
                    216 -> 131
                    217 -> 85
                    218 -> 230
                    219 -> 14
                    220 -> 10
                    221 -> 177
                    222 -> 185
                    223 -> 220
                    224 -> 165
                    225 -> 254
                    226 -> 97
                    227 -> 51
                    228 -> 46
                    229 -> 201
                    230 -> 235
                    231 -> 99
                    232 -> 39
                    233 -> 140
                    234 -> 167
                    235 -> 196
                    236 -> 154
                    237 -> 123
                    238 -> 16
                    239 -> 194
                    240 -> 24
                    241 -> 170
                    242 -> 1
                    243 -> 28
                    244 -> 240
                    245 -> 155
                    246 -> 248
                    247 -> 161
                    248 -> 6
                    249 -> 238
                    250 -> 179
                    251 -> 247
                    252 -> 129
                    253 -> 159
                    254 -> 136
                    else -> 72
                }
                // seed XOR key gives two bytes: the low byte starts the even-position key and the
                // next byte starts the odd-position key.
                val mixed = seed xor key
                var evenKey = (mixed and 0xff) - offset
                // Subtraction wraps modulo 256. For example, a low byte of 10 with an offset of
                // 231 gives -221, which becomes 35, so keys stay in 0..255.
                if (evenKey < 0) {
                    evenKey += 256
                }
                var oddKey = ((mixed and 0xffff) ushr 8) - offset
                if (oddKey < 0) {
                    oddKey += 256
                }
                // Even and odd positions each use their own running key. After each char, its key
                // is rotated right by 3 within 8 bits and XORed with the char just decoded, so
                // every output depends on the earlier chars of the same parity.
                for (index in chars.indices) {
                    if (index % 2 == 0) {
                        chars[index] = (chars[index].code xor evenKey).toChar()
                        evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[index].code) and 0xff
                    } else {
                        chars[index] = (chars[index].code xor oddKey).toChar()
                        oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[index].code) and 0xff
                    }
                }
                // There is no lock around the cache. Two threads may decode the same slot at once,
                // but with the same id, seed and key both get the same string, so the later write
                // replaces an equal value.
                decodedStrings[slot] = String(chars).intern()
            }
            return decodedStrings[slot]!!
        }
    }

    /**
     * Counts how many initialize calls have taken a connection id so far, across all instances.
     */
    fun currentCount(): Int = counter.get()

    override fun getCreators(): List<TransportCreator> {
        // Returns a copy, so callers get a stable list that later registrations do not change.
        return creators.toList()
    }

    override fun addCreator(creator: TransportCreator) {
        creators.add(creator)
    }

    /**
     * The parameter shadows the field, so forEach walks the argument list and adds each entry
     * through addCreator.
     */
    override fun addCreators(creators: List<TransportCreator>) {
        creators.forEach {
            addCreator(it)
        }
    }

    override fun getCreatorsFor(transportType: LookupKeys): List<TransportCreator> {
        // Filters the live list into a new list, which is empty when no creator has that transport
        // type.
        return creators.filter { it.transportType == transportType }
    }

    /**
     * Launches every registered creator for a single client connection and waits for the first ready transport.
     *
     * Process:
     *   1. Captures current creator list snapshot (immutable copy)
     *   2. Launches a creation coroutine for each creator
     *   3. Waits for the first ready transport until the connect timeout and throws when none arrives in time
     *
     * Throws [ConnectionException] when no creators are registered.
     */
    override suspend fun initialize(lifetime: Lifetime): SessionConfig {
        val stringKey = 92046608000560L
        // The count is logged before the empty check, so a request with no creators still leaves a
        // log line.
        logger.info(decodeString(1163901600 - 31800, 1163901600 - 33357, stringKey.toInt()) + creators.size)
        if(creators.isEmpty()) {
            throw ConnectionException(decodeString(1163901600 - 31797, 1163901600 - 23092, stringKey.toInt()))
        }
        // Only the first complete call on this future wins. Later complete or
        // completeExceptionally calls return false and change nothing.
        val creatorResult = CompletableFuture<SessionConfig>()
        // The nested lifetime comes from the registry's lifetime, not the caller's, so the
        // termination hook below ties it to the caller's lifetime as well.
        val transportLifetimes = this.lifetime.createNested()
        // getAndIncrement gives the first request id 0 and the next one 1, and the id tags every
        // log line of the request.
        val connId = counter.getAndIncrement()
        val tag = decodeString(1163901600 - 31798, -1163901600 + 30819, stringKey.toInt()) + connId
        // The winner's creator lifetime is not terminated on success. It lives until the caller's
        // lifetime or the registry's lifetime ends, and this hook ends it.
        lifetime.onTermination {
            if (logger.isDebugEnabled) {
                logger.debug(tag + decodeString(-612883320 + 9283, 612883320 - 17764, 64170493481088L.toInt()), null)
            }
            transportLifetimes.terminate()
        }

        // Snapshot to avoid concurrent registration affecting this request
        val currentCreators = creators.toList()

        // Counts creators that gave up without delivering a ready transport
        val failedCreators = AtomicInteger(0)

        // Kick off each creator independently
        currentCreators.forEach { creator ->
            val name = decodeString(1163901600 - 31803, -1163901600 + 23287, stringKey.toInt()) +
                creator.transportType.name +
                decodeString(1163901600 - 31804, -1163901600 + 39828, stringKey.toInt()) + connId
            if (logger.isDebugEnabled) {
                logger.debug(name + decodeString(1163901600 - 31801, -1163901600 + 30014, stringKey.toInt()) + creator.name, null)
            }
            // The coroutines run in ConnectionScope, not in the caller's coroutine, so cancelling
            // the suspended initialize call does not cancel them. Only the lifetimes stop them.
            ConnectionScope.instance.coroutineScope.launch(ConnectionScope.dispatcher) {
                // Each creator gets its own nested lifetime, so one creator giving up does not end
                // its siblings.
                val creatorLifetime = transportLifetimes.createNested()
                // Once every registered creator has given up, the whole request fails
                val onGiveUp = Runnable {
                    val failureKey = 125127134678084L
                    if (logger.isDebugEnabled) {
                        logger.debug(name + decodeString(1852412310 + 49784, -1852412310 - 30775, failureKey.toInt()) + creator.name, null)
                    }
                    // Losers reach this point too, after another creator has won. With 3 creators
                    // where one wins, the count peaks at 2 and never reaches 3. If all 3 fail, the
                    // third increment equals 3 and the future fails.
                    val failed = failedCreators.incrementAndGet()
                    creatorLifetime.terminate(true)
                    // The count is compared with the snapshot size, not the live list, so creators
                    // registered during the request do not change the limit.
                    if (failed == currentCreators.size) {
                        creatorResult.completeExceptionally(
                            ConnectionException(
                                tag + decodeString(1852412310 + 49771, 1852412310 + 35596, failureKey.toInt()) + currentCreators.size +
                                    decodeString(1852412310 + 49770, -1852412310 - 31628, failureKey.toInt()) + connId +
                                    decodeString(1852412310 + 49773, 1852412310 + 36963, failureKey.toInt())
                            )
                        )
                    }
                }
                val transportInfo = creator.awaitConnection(creatorLifetime)
                // && short-circuits, so a transport that is not ready never competes for the
                // result. Only the coroutine whose complete returns true runs attachTransport, so
                // settings are sent at most once per request.
                if (awaitTransportReady(name, transportInfo) && creatorResult.complete(transportInfo)) {
                    attachTransport(name, transportInfo)
                } else {
                    onGiveUp.run()
                }
            }
        }

        // This timeout covers the whole race. Each creator also runs its own ready timeout inside
        // awaitTransportReady.
        val timeout = ConnectionTimeouts.connectTimeout.value
        val timeoutString = timeout.toString()
        logger.info(tag + decodeString(1163901600 - 31802, -1163901600 + 39934, stringKey.toInt()) + timeoutString +
            decodeString(1163901600 - 31807, -1163901600 + 19662, stringKey.toInt()))

        // withTimeoutOrNull returns null only on timeout. When every creator has failed, await
        // rethrows the ConnectionException from the future, and it leaves initialize from here.
        val waiter: SessionConfig? = withTimeoutOrNull(timeout) {
            creatorResult.await()
        }
        if(waiter == null) {
            // Terminating the request's lifetimes on timeout stops creators that are still
            // waiting, so they cannot complete the future later.
            transportLifetimes.terminate()
            throw IllegalStateException(decodeString(1163901600 - 31808, -1163901600 + 20003, stringKey.toInt()) + timeoutString)
        }
        logger.info(tag + decodeString(1163901600 - 31805, 1163901600 - 25903, stringKey.toInt()) + waiter.name)

        return waiter
    }

    /**
     * Runs only for the winning creator. It encodes the transport's protocol settings with
     * FrameCodec and pushes the bytes through the transport's config sink.
     */
    private fun attachTransport(creatorName: String, transportInfo: SessionConfig) {
        val stringKey = 19768602682602L
        logger.info(creatorName + decodeString(-1131789450 - 1743, 1131789450 + 10563, stringKey.toInt()) + transportInfo.name)

        val binCfg = FrameCodec.encode(transportInfo.protocolSettings())
        transportInfo.configSink().send(binCfg)
    }

    /**
     * Waits, within the ready timeout, for the connection state of the transport.
     *
     * @return the readiness reported by a [TransportFailure] state, false on timeout or any other state
     */
    private suspend fun awaitTransportReady(
        creatorName: String,
        transportInfo: SessionConfig,
    ): Boolean {
        val stringKey = 105109504974966L
        // The timeout setting is read on every call, so a changed value applies to the next
        // creator that reaches this point.
        val readyTimeout = ConnectionTimeouts.readyTimeout.value
        val readyTimeoutString = readyTimeout.toString()
        logger.info(creatorName + decodeString(-1229698740 + 28398, 1229698740 - 18588, stringKey.toInt()) + transportInfo.name +
            decodeString(-1229698740 + 28397, -1229698740 + 45163, stringKey.toInt()) + readyTimeoutString)

        // A null result means the wait timed out or produced no connection state, and either way
        // the creator gives up.
        val transport = withTimeoutOrNull(readyTimeout) {
            transportInfo.awaitConnection()
        }

        if(transport == null) {
            if(logger.isDebugEnabled) {
                logger.debug(creatorName + decodeString(-1229698740 + 28396, 1229698740 - 25863, stringKey.toInt()) + readyTimeoutString, null)
            }
            return false
        }

        // Only a TransportFailure state is asked for readiness. Any other state is logged as a
        // warning and counts as not ready.
        when (transport) {
            is TransportFailure -> {
                return transport.isReady()
            }
            else -> {
                logger.warn(creatorName + decodeString(-1229698740 + 28403, 1229698740 - 37007, stringKey.toInt()) + transport)
                return false
            }
        }
    }

}
