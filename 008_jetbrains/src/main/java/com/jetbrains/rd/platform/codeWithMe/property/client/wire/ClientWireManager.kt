package com.jetbrains.rd.platform.codeWithMe.property.client.wire

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.application.EDT
import com.intellij.openapi.application.ModalityState
import com.intellij.openapi.application.asContextElement
import com.intellij.openapi.diagnostic.debug
import com.intellij.openapi.util.text.Formats
import com.jetbrains.codeWithMe.model.MemberNameTable
import com.jetbrains.rd.platform.codeWithMe.connection.SessionConfig
import com.jetbrains.rd.platform.codeWithMe.settings.clients.ClientWireSettings
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.isAlive
import com.jetbrains.rd.util.threading.coroutines.launch
import org.jetbrains.annotations.TestOnly
import java.lang.reflect.InvocationTargetException
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.time.delay
import kotlin.coroutines.coroutineContext
import kotlin.time.toJavaDuration

/**
 * Registry of the wire entries of connected clients.
 *
 * This component provides:
 * - Tracking of client entries keyed by [ClientId]
 * - Expiration of entries whose timestamp is older than the timeout
 * - Removal of entries whose size in bytes exceeds the limit
 * - Coroutine-based periodic check scheduling
 * - Thread-safe client tracking via concurrent data structures
 *
 * @param lifetime The lifetime scope for the manager
 * @param autoConnect Whether to start the periodic size checks
 * @param autoRetry Whether to start the periodic expiration checks; requires [timeout]
 * @param timeout How long an entry may keep its timestamp before it expires
 * @param interval The interval between periodic checks; defaults to the registered setting
 * @param timestamp The size limit in bytes; defaults to the registered setting
 */
class ClientWireManager(
    private val lifetime: Lifetime,
    private val autoConnect: Boolean = true,
    private val autoRetry: Boolean = false,
    private val timeout: Duration? = null,
    private val interval: Duration? = null,
    private val timestamp: Long? = null
) {
    companion object {
        private val encryptedStrings = arrayOfNulls<String>(82)
        private val decryptedStrings = arrayOfNulls<String>(82)

        init {
            var count = 0

            // Each block holds chunks; the char after a chunk gives the length of the next one.
            fun readBlock(data: String, firstLength: Int, salt: Int) {
                if (data.isEmpty()) { encryptedStrings.fill(""); decryptedStrings.fill(""); return } // the packed table is emptied in this build: its entries are ""
                var length = firstLength
                var position = -1
                while (true) {
                    position++
                    val chars = data.substring(position, position + length).toCharArray()
                    for (index in chars.indices) {
                        val mask = when (index % 7) {
                            0 -> 72
                            1 -> 88
                            2 -> 44
                            3 -> 91
                            4 -> 14
                            5 -> 70
                            else -> 85
                        }
                        chars[index] = (chars[index].code xor (salt xor mask)).toChar()
                    }
                    encryptedStrings[count++] = String(chars).intern()
                    position += length
                    if (position >= data.length) {
                        break
                    }
                    length = data[position].code
                }
            }

            readBlock("", 8, 1)
            readBlock("", 26, 104)
        }

        /**
         * Shared date formatter for timestamp formatting throughout the class.
         */
        // Obfuscator flag holder: nothing sets it, so it keeps its unset default
        private var testMode = false

        internal fun isTestMode(): Boolean = testMode

        val dateFormatter: DateTimeFormatter =
            DateTimeFormatter.ofPattern(
                decodeString(896912010 + (-23844 and 0xFFFF), 896912010 + 24508, 92149420280249L.toInt())
            )

        private fun decodeString(id: Int, seed: Int, key: Int): String {
            val index = (id xor key xor 0x248e) and 0xffff
            if (decryptedStrings[index] == null) {
                val chars = encryptedStrings[index]!!.toCharArray()
                val shift = when (chars[0].code and 0xff) {
                    0 -> 5
                    1 -> 194
                    2 -> 160
                    3 -> 59
                    4 -> 163
                    5 -> 0
                    6 -> 211
                    7 -> 158
                    8 -> 202
                    9 -> 228
                    10 -> 222
                    11 -> 72
                    12 -> 3
                    13 -> 161
                    14 -> 85
                    15 -> 131
                    16 -> 243
                    17 -> 127
                    18 -> 20
                    19 -> 53
                    20 -> 12
                    21 -> 187
                    22 -> 145
                    23 -> 39
                    24 -> 16
                    25 -> 22
                    26 -> 251
                    27 -> 175
                    28 -> 144
                    29 -> 29
                    30 -> 136
                    31 -> 110
                    32 -> 95
                    33 -> 245
                    34 -> 32
                    35 -> 132
                    36 -> 216
                    37 -> 220
                    38 -> 117
                    39 -> 33
                    40 -> 139
                    41 -> 7
                    42 -> 65
                    43 -> 61
                    44 -> 37
                    45 -> 45
                    46 -> 227
                    47 -> 146
                    48 -> 193
                    49 -> 92
                    50 -> 106
                    51 -> 181
                    52 -> 238
                    53 -> 35
                    54 -> 115
                    55 -> 185
                    56 -> 49
                    57 -> 133
                    58 -> 41
                    59 -> 26
                    60 -> 63
                    61 -> 62
                    62 -> 126
                    63 -> 67
                    64 -> 100
                    65 -> 191
                    66 -> 129
                    67 -> 226
                    68 -> 196
                    69 -> 168
                    70 -> 165
                    71 -> 137
                    72 -> 86
                    73 -> 119
                    74 -> 244
                    75 -> 141
                    76 -> 107
                    77 -> 240
                    78 -> 102
                    79 -> 255
                    80 -> 138
                    81 -> 173
                    82 -> 54
                    83 -> 66
                    84 -> 209
                    85 -> 48
                    86 -> 15
                    87 -> 169
                    88 -> 188
                    89 -> 6
                    90 -> 10
                    91 -> 140
                    92 -> 176
                    93 -> 154
                    94 -> 224
                    95 -> 156
                    96 -> 71
                    97 -> 60
                    98 -> 217
                    99 -> 221
                    100 -> 241
                    101 -> 11
                    102 -> 170
                    103 -> 232
                    104 -> 13
                    105 -> 252
                    106 -> 105
                    107 -> 46
                    108 -> 218
                    109 -> 184
                    110 -> 14
                    111 -> 250
                    112 -> 82
                    113 -> 103
                    114 -> 147
                    115 -> 122
                    116 -> 204
                    117 -> 96
                    118 -> 93
                    119 -> 70
                    120 -> 112
                    121 -> 123
                    122 -> 192
                    123 -> 134
                    124 -> 31
                    125 -> 225
                    126 -> 90
                    127 -> 98
                    128 -> 64
                    129 -> 248
                    130 -> 237
                    131 -> 1
                    132 -> 83
                    133 -> 97
                    134 -> 200
                    135 -> 104
                    136 -> 150
                    137 -> 121
                    138 -> 124
                    139 -> 40
                    140 -> 171
                    141 -> 38
                    142 -> 125
                    143 -> 56
                    144 -> 208
                    145 -> 197
                    146 -> 89
                    147 -> 118
                    148 -> 36
                    149 -> 215
                    150 -> 19
                    151 -> 80
                    152 -> 79
                    153 -> 130
                    154 -> 207
                    155 -> 24
                    156 -> 25
                    157 -> 78
                    158 -> 94
                    159 -> 76
                    160 -> 74
                    161 -> 157
                    162 -> 113
                    163 -> 120
                    164 -> 88
                    165 -> 142
                    166 -> 148
                    167 -> 128
                    168 -> 55
                    169 -> 116
                    170 -> 47
                    171 -> 166
                    172 -> 87
                    173 -> 50
                    174 -> 214
                    175 -> 234
                    176 -> 186
                    177 -> 155
                    178 -> 75
                    179 -> 51
                    180 -> 201
                    181 -> 84
                    182 -> 180
                    183 -> 219
                    184 -> 172
                    185 -> 236
                    186 -> 210
                    187 -> 162
                    188 -> 239
                    189 -> 183
                    190 -> 101
                    191 -> 247
                    192 -> 206
                    193 -> 30
                    194 -> 229
                    195 -> 233
                    196 -> 68
                    197 -> 213
                    198 -> 231
                    199 -> 190
                    200 -> 177
                    201 -> 28
                    202 -> 81
                    203 -> 151
                    204 -> 8
                    205 -> 203
                    206 -> 27
                    207 -> 57
                    208 -> 249
                    209 -> 199
                    210 -> 182
                    211 -> 179
                    212 -> 4
                    213 -> 52
                    214 -> 135
                    215 -> 174
                    216 -> 149
                    217 -> 111
                    218 -> 198
                    219 -> 9
                    220 -> 69
                    221 -> 242
                    222 -> 34
                    223 -> 73
                    224 -> 18
                    225 -> 164
                    226 -> 235
                    227 -> 178
                    228 -> 143
                    229 -> 246
                    230 -> 205
                    231 -> 21
                    232 -> 17
                    233 -> 167
                    234 -> 108
                    235 -> 195
                    236 -> 189
                    237 -> 109
                    238 -> 253
                    239 -> 43
                    240 -> 42
                    241 -> 153
                    242 -> 2
                    243 -> 212
                    244 -> 159
                    245 -> 23
                    246 -> 58
                    247 -> 91
                    248 -> 99
                    249 -> 223
                    250 -> 230
                    251 -> 77
                    252 -> 44
                    253 -> 254
                    254 -> 152
                    else -> 114
                }
                val mixed = seed xor key
                var evenKey = (mixed and 0xff) - shift
                if (evenKey < 0) {
                    evenKey += 256
                }
                var oddKey = ((mixed and 0xffff) ushr 8) - shift
                if (oddKey < 0) {
                    oddKey += 256
                }
                for (index in chars.indices) {
                    if (index % 2 == 0) {
                        chars[index] = (chars[index].code xor evenKey).toChar()
                        evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[index].code) and 0xff
                    } else {
                        chars[index] = (chars[index].code xor oddKey).toChar()
                        oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[index].code) and 0xff
                    }
                }
                decryptedStrings[index] = String(chars).intern()
            }
            return decryptedStrings[index]!!
        }
    }

    /**
     * Gets the timeout duration after which an entry with a timestamp expires.
     *
     * @throws IllegalStateException if no timeout was given
     */
    private val effectiveTimeout: Duration
        get() {
            return checkNotNull(timeout) {
                decodeString(-580640100 - 29415, 580640100 + 15515, 94956851268413L.toInt())
            }
        }

    /**
     * Gets the interval for the periodic checks.
     *
     * @return The given interval, or the registered setting if none was given
     */
    private val effectiveInterval: Duration
        get() = interval ?: ClientWireSettings.cleanupInterval.value.toJavaDuration()

    /**
     * Gets the size limit in bytes.
     *
     * @return The given limit, or the registered setting if none was given
     */
    private val timestampMillis: Long
        get() = timestamp ?: ClientWireSettings.memoryLimit.value

    /** Map of client IDs to their entries. */
    internal val lifetimeOf: Lifetime get() = lifetime

    internal val defaultInterval: Duration get() = effectiveInterval

    private val entries = ConcurrentHashMap<ClientId, WireEntry>()

    init {
        val key = 19379825319393L.toInt()
        Log.logger().debug {
            decodeString(932825190 + (-3832 and 0xFFFF), 932956260 - (-7753 and 0xFFFF), key) + autoConnect +
                decodeString(932825190 + (-3833 and 0xFFFF), 932956260 - (-8926 and 0xFFFF), key) + autoRetry +
                decodeString(932825190 + (-3834 and 0xFFFF), 932825190 + (-17750 and 0xFFFF), key) +
                timeout?.let { Formats.formatDuration(it) } +
                decodeString(932825190 + (-3835 and 0xFFFF), -932825190 + -(-4366 and 0xFFFF), key) +
                interval?.let { Formats.formatDuration(it) } +
                decodeString(932825190 + (-3836 and 0xFFFF), -932956260 - -(-9624 and 0xFFFF), key) + timestamp
        }

        lifetime.onTermination {
            Log.logger().info(
                decodeString(-831114870 + -(-29608 and 0xFFFF), 831114870 + 21203, 56757161656816L.toInt())
            )
        }

        if (autoRetry) {
            // Fails early when no timeout was given
            effectiveTimeout
            lifetime.launch(Dispatchers.IO) {
                scheduleCleanup(lifetime)
            }
        }

        if (autoConnect) {
            lifetime.launch(Dispatchers.IO) {
                scheduleHeartbeat(lifetime)
            }
        }
    }

    /** Gets the count of registered client entries. */
    fun size(): Int = entries.size

    /**
     * Checks if an entry exists for the given client ID.
     *
     * @param clientId The client ID to check
     * @return true if an entry exists, false otherwise
     */
    fun containsEntry(clientId: ClientId): Boolean {
        val key = 112550298017098L.toInt()
        val result = entries.containsKey(clientId)

        Log.logger().info(
            decodeString(679991160 + (-23979 and 0xFFFF), -679991160 - 24489, key) + clientId.value +
                decodeString(679991160 + (-23978 and 0xFFFF), -679991160 - 21907, key) + result
        )

        return result;
    }

    /**
     * Gets the entry for the given client ID.
     *
     * @param clientId The client ID
     * @return The entry for the given client ID
     * @throws IllegalStateException if no entry exists for the clientId
     */
    fun getEntry(clientId: ClientId): WireEntry {
        val key = 85480419440517L.toInt()
        val entry: WireEntry? = findEntry(clientId);

        return entry ?: error(
            decodeString(1980336630 - 30447, 1980336630 - 4012, key) + clientId.value +
                decodeString(1980336630 - 30448, -1980336630 - -4822, key)
        )
    }

    /**
     * Finds an entry for the given client ID.
     *
     * Logs the lookup result at INFO level.
     *
     * @param clientId The client ID to find
     * @return The entry for the given client ID, or null if not found
     */
    fun findEntry(clientId: ClientId): WireEntry?  {
        val key = 45223523268744L.toInt()
        val entry = entries[clientId];

        Log.logger().info(
            decodeString(1812567030 + (-30702 and 0xFFFF), -1812567030 + -(-20892 and 0xFFFF), key) + clientId.value +
                decodeString(1812567030 + (-30701 and 0xFFFF), -1812567030 + -(-28544 and 0xFFFF), key) + entry
        )

        return entry
    }

    /**
     * Filters the entries in the map based on the given predicate.
     *
     * @param filter The predicate to apply to each client ID and entry
     *
     * @return A list of entries that match the predicate
     */
    fun filterEntries(filter: (ClientId, WireEntry) -> Boolean): List<WireEntry> {
        return entries.filter { (clientId, entry) -> filter(clientId, entry) }.mapNotNull { it.value }
    }


    /**
     * Gets the session configuration for the given client ID.
     *
     * Logs the operation at INFO level.
     *
     * @param clientId The client ID
     * @return The session configuration for the given client ID, or null if not found
     */
    fun getSession(clientId: ClientId): SessionConfig? {
        val key = 5663401424341L.toInt()
        Log.logger().info(
            decodeString(-1660394760 + -(-11858 and 0xFFFF), 1660394760 + 27749, key) + clientId.value + ""
        )

        val entry: WireEntry? = findEntry(clientId);

        if (entry == null) {
            Log.logger().info(
                decodeString(-1660394760 + -(-11857 and 0xFFFF), 1660394760 + (-15539 and 0xFFFF), key) +
                    clientId.value +
                    decodeString(-1660394760 + -(-11856 and 0xFFFF), -1660394760 + -(-32266 and 0xFFFF), key)
            );

            return null;
        }

        val session: SessionConfig? = entry.wire.info.sessionConfig;

        if (session == null) {
            Log.logger().info(
                decodeString(-1660394760 + -(-11863 and 0xFFFF), -1660394760 - 27921, key) +
                    entry.wire.info.name + ""
            );

            return null;
        }

        Log.logger().info(
            decodeString(-1660394760 + -(-11862 and 0xFFFF), -1660394760 + -(-7832 and 0xFFFF), key) +
                clientId.value + ""
        );

        return session;
    }



    /**
     * Gets or creates a new entry for the given client ID.
     *
     * If an entry exists, it is returned as is.
     * If no entry exists, a new entry is created and stored for the client ID.
     *
     * @param clientId The client identifier to get or create an entry for
     *
     * @param creator  A function to create a new [WireEntry] if entry doesn't exist
     *
     * @return The existing or newly created [WireEntry]
     */
    fun getOrCreateEntry(clientId: ClientId, creator: () -> WireEntry): WireEntry {
        return findEntry(clientId)
            ?: creator().also { putEntry(clientId, it) }
    }

    /**
     * Returns a copy of all current entries.
     *
     * @return A list of all registered [WireEntry] instances
     */
    fun getEntries(): List<WireEntry> = entries.values.toList()

    fun putEntry(clientId: ClientId, wireEntry: WireEntry) {
        val key = 109510126496919L.toInt()
        val sessionName = wireEntry.wire.info.presentableName


        // Log entry registration
        Log.logger().info(
            decodeString(1345302480 + (-26576 and 0xFFFF), -1345302480 - 23152, key) + sessionName +
                decodeString(1345302480 + (-26573 and 0xFFFF), 1345302480 + (-18344 and 0xFFFF), key) +
                clientId.value + decodeString(1345302480 + (-26574 and 0xFFFF), 1345302480 + 28731, key)
        )

        // Registered while the wire's lifetime is alive, removed when it terminates
        wireEntry.wire.protocol.lifetime.bracketIfAlive(
            {
                val openKey = 119910385003013L.toInt()
                val existing = entries.putIfAbsent(clientId, wireEntry)
                if (existing != null) {
                    error(
                        decodeString(-806997990 - -(-8532 and 0xFFFF), -806866920 + -(-11232 and 0xFFFF), openKey) +
                            clientId.value +
                            decodeString(-806997990 - -(-8533 and 0xFFFF), 806866920 + (-10559 and 0xFFFF), openKey) +
                            existing.wire.info.presentableName +
                            decodeString(-806997990 - -(-8534 and 0xFFFF), -806866920 + -(-19731 and 0xFFFF), openKey)
                    )
                }
            },
            {
                val closeKey = 46409204400861L.toInt()
                entries.remove(clientId, wireEntry)
                Log.logger().info(
                    decodeString(2082833370 - (-8837 and 0xFFFF), 2082833370 - (-19256 and 0xFFFF), closeKey) +
                        clientId.value +
                        decodeString(2082833370 - (-8745 and 0xFFFF), -2082833370 - -(-6565 and 0xFFFF), closeKey)
                )
            })


        Log.logger().info(
            decodeString(1345302480 + (-26571 and 0xFFFF), -1345302480 + -(-27002 and 0xFFFF), key) + sessionName +
                decodeString(1345302480 + (-26572 and 0xFFFF), -1345302480 + -(-15425 and 0xFFFF), key) +
                clientId.value + decodeString(1345302480 + (-26569 and 0xFFFF), 1345302480 + 20696, key)
        )
    }

    /**
     * Removes a client entry and its associated resources.
     *
     * @param id The client identifier to remove
     * @throws IllegalStateException if no entry exists for the id
     */
    fun disconnect(id: ClientId) {
        val key = 99234735727938L.toInt()
        Log.logger().info(decodeString(-483648300 - 6913, -483648300 - -2020, key) + id.value + "")

        val entry = getEntry(id);
        removeEntry(entry)
    }

    private fun removeEntry(entry: WireEntry) {
        val key = 133600316258613L.toInt()
        val wire = entry.wire;

        // Remove it from the entries map
        val existingEntry = entries.remove(wire.info.clientId)

        Log.logger().info(
            decodeString(1063501980 + (-25345 and 0xFFFF), -1063501980 + -(-30710 and 0xFFFF), key) +
                wire.info.presentableName +
                decodeString(1063501980 + (-25346 and 0xFFFF), 1063501980 + (-31682 and 0xFFFF), key) +
                entry.wire.info.clientId.value + ""
        )

        // Launch coroutine in EDT context
        lifetime.launch(Dispatchers.EDT + ModalityState.any().asContextElement()) {
            if (existingEntry != null) {
                Log.logger().info(wire.info.presentableName)
            }
        }
    }

    /**
     * Removes an entry from the collection if it exists.
     *
     * @param clientId The client identifier to remove
     */
    fun removeIfPresent(clientId: ClientId) {
        val key = 107554037946111L.toInt()
        Log.logger().info(decodeString(-533061690 - 11636, -533061690 - 28459, key) + clientId.value + "")

        val entry: WireEntry? = findEntry(clientId);

        Log.logger().info(
            decodeString(-533061690 - 11593, -533061690 + -(-31594 and 0xFFFF), key) + clientId.value +
                decodeString(-533061690 - 11633, -533061690 - 31153, key) + (entry != null)
        )

        if (entry != null) {
            removeEntry(entry)
        }
    }

    /**
     * Touches the entry, refreshing its timestamp.
     *
     * Logs the operation at INFO level.
     *
     * @param id The client identifier to touch
     */
    fun touchEntry(id: ClientId) {
        val key = 48573143198967L.toInt()
        Log.logger().info(
            decodeString(1358016270 + 22862, -1358016270 + -(-26408 and 0xFFFF), key) + id.value +
                decodeString(1358016270 + 22865, -1358016270 + -(-14362 and 0xFFFF), key)
        )

        val entry: WireEntry? = findEntry(id);

        if (entry == null) {

            Log.logger().info(
                decodeString(1358016270 + 22887, 1358016270 + (-19926 and 0xFFFF), key) + id.value +
                    decodeString(1358016270 + 22864, -1358016270 + -(-32072 and 0xFFFF), key)
            )

        } else {

            updateTimestamp(entry)
        }
    }

    fun updateTimestamp(wireEntry: WireEntry) {
        val key = 133565411099520L

        // Epoch milliseconds from the resolved method
        val arguments = MemberNameTable.noArgs()
        val method = MemberNameTable.resolveMethod(164856589792419531L, key)
        val timestampMillis = try {
            method.invoke(null, *arguments) as Long
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }

        val sessionName = wireEntry.wire.info.presentableName

        // Format timestamp for human-readable display
        val formattedTime = dateFormatter
            .withZone(ZoneId.systemDefault())
            .format(Instant.ofEpochMilli(timestampMillis))

        Log.logger().info(
            decodeString(518119710 + 17929, 518119710 + (-26115 and 0xFFFF), key.toInt()) + sessionName +
                decodeString(518119710 + 17926, 518119710 + 22885, key.toInt()) + formattedTime +
                decodeString(518119710 + 17927, 518119710 + 10256, key.toInt()) + timestampMillis + ""
        )

        // Store the timestamp in the entry

        wireEntry.timestamp = timestampMillis
    }

    /**
     * Removes the entry when it has expired.
     *
     * @param wireEntry The entry to check
     */
    private fun checkHeartbeat(wireEntry: WireEntry) {
        val key = 13440932965728L.toInt()
        val sessionName = wireEntry.wire.info.presentableName

        Log.logger().debug {
            decodeString(1980336630 - (-16332 and 0xFFFF), -1980336630 - -(-873 and 0xFFFF), key) + sessionName +
                decodeString(1980336630 - (-16333 and 0xFFFF), 1980336630 - (-10322 and 0xFFFF), key)
        }

        if (!isExpiredEntry(wireEntry)) {
            Log.logger().debug {
                decodeString(1980336630 - (-16330 and 0xFFFF), 1980336630 - (-828 and 0xFFFF), key) + sessionName +
                    decodeString(1980336630 - (-16331 and 0xFFFF), 1980336630 - (-6370 and 0xFFFF), key)
            }
            return
        }

        Log.logger().info(
            decodeString(1980336630 - (-16330 and 0xFFFF), 1980336630 - (-828 and 0xFFFF), key) + sessionName +
                decodeString(1980336630 - (-16360 and 0xFFFF), 1980336630 - (-3990 and 0xFFFF), key) +
                Formats.formatDuration(effectiveTimeout) +
                decodeString(1980336630 - (-16361 and 0xFFFF), -1980336630 - -(-13872 and 0xFFFF), key)
        )

        removeEntry(wireEntry);
    }

    /**
     * Removes the entry when it has a timestamp and its size in bytes exceeds the limit.
     *
     * @param wireEntry The entry to check
     */
    private fun checkAllHeartbeats(wireEntry: WireEntry) {
        val key = 20701544958237L.toInt()
        val sessionName = wireEntry.wire.info.presentableName

        Log.logger().debug {
            decodeString(-197391420 - 7687, -197391420 - 25205, key) + sessionName +
                decodeString(-197391420 - 7715, 197391420 + 5563, key)
        }

        if (wireEntry.timestamp == null) {
            Log.logger().debug {
                decodeString(-197391420 - 7687, -197391420 - 25205, key) + sessionName +
                    decodeString(-197391420 - 7716, -197391420 - 9827, key)
            }
            return;
        }

        val byteSize = wireEntry.wire.info.byteSize

        if (byteSize <= timestampMillis) {
            Log.logger().debug {
                decodeString(-197391420 - 7687, -197391420 - 25205, key) + sessionName +
                    decodeString(-197391420 - 7709, 197391420 + 15140, key) + formatBytes(byteSize) +
                    decodeString(-197391420 - 7710, 197391420 + 32382, key) + formatBytes(timestampMillis)
            }
            return
        }

        Log.logger().info(
            decodeString(-197391420 - 7687, -197391420 - 25205, key) + sessionName +
                decodeString(-197391420 - 7711, -197391420 - 31477, key) + formatBytes(byteSize) +
                decodeString(-197391420 - 7712, 197391420 + 16145, key) + formatBytes(timestampMillis)
        )

        removeEntry(wireEntry);
    }

    fun expireEntries() {
        val key = 15791711256196L.toInt()
        Log.logger().debug {
            decodeString(-883542870 - -(-23160 and 0xFFFF), 883542870 - (-16069 and 0xFFFF), key) +
                entries.size + ""
        }

        // Iterate over all registered entries
        for (entry in entries.values) {
            checkHeartbeat(entry)
        }
    }

    private fun checkHeartbeats() {
        val key = 56508918950187L.toInt()
        Log.logger().debug {
            decodeString(34209270 + 20393, 34209270 + 6279, key) + entries.size + ""
        }

        // Iterate over all registered entries
        for (entry in entries.values) {
            checkAllHeartbeats(entry)
        }
    }

    /**
     * Clears the timestamp of the entry for the given client ID.
     *
     * If no entry exists for the client ID, no action is taken.
     *
     * @param id The client identifier
     */
    fun unregister(id: ClientId) {
        val entry: WireEntry = findEntry(id) ?: return

        unregisterEntry(entry);
    }

    fun unregisterEntry(wireEntry: WireEntry) {
        val key = 32313823908291L.toInt()
        Log.logger().info(
            decodeString(-1510057470 - -(-25759 and 0xFFFF), -1510057470 - -22415, key) +
                wireEntry.wire.info.presentableName +
                decodeString(-1510057470 - -(-25740 and 0xFFFF), -1510057470 - -15480, key)
        )

        // Clear the timestamp of the entry
        wireEntry.timestamp = null;
    }


    private fun checkExpired(clientId: ClientId): Boolean {
        val wireEntry = getEntry(clientId)

        return isExpiredEntry(wireEntry);
    }

    private fun isExpiredEntry(wireEntry: WireEntry): Boolean {
        val key = 40470075949002L
        val sessionName = wireEntry.wire.info.presentableName

        Log.logger().debug {
            decodeString(-1400876160 - 14358, -1400876160 - -3096, key.toInt()) + sessionName +
                decodeString(-1400876160 - 14344, 1400876160 + 19451, key.toInt())
        }

        if (timeout == null) {
            Log.logger().debug {
                decodeString(-1400876160 - 14358, -1400876160 - -3096, key.toInt()) + sessionName +
                    decodeString(-1400876160 - 14343, -1400876160 - -1928, key.toInt())
            }
            return false
        }

        val entryTimestamp = wireEntry.timestamp;

        if (entryTimestamp == null) {
            Log.logger().info(
                decodeString(-1400876160 - 14358, -1400876160 - -3096, key.toInt()) + sessionName +
                    decodeString(-1400876160 - 14342, -1400876160 - 157, key.toInt())
            )
            return false;
        }

        // Calculate the expiration time
        val expirationTime = entryTimestamp + effectiveTimeout.toMillis()

        // Epoch milliseconds from the resolved method
        val arguments = MemberNameTable.noArgs()
        val method = MemberNameTable.resolveMethod(4468676412296372865L, key)
        val now = try {
            method.invoke(null, *arguments) as Long
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }

        // Check if the entry is expired
        if (now < expirationTime) {
            val remainingSeconds = (expirationTime - now) / 1000
            val remainingMinutes = remainingSeconds / 60
            Log.logger().debug {
                decodeString(-1400876160 - 14358, -1400876160 - -3096, key.toInt()) + sessionName +
                    decodeString(-1400876160 - 14341, 1400876160 - 4109, key.toInt()) + remainingSeconds +
                    decodeString(-1400876160 - 14460, 1400876160 + 4878, key.toInt()) + remainingMinutes +
                    decodeString(-1400876160 - 14459, 1400876160 - 6673, key.toInt())
            }
            return false
        }

        Log.logger().info(
            decodeString(-1400876160 - 14358, -1400876160 - -3096, key.toInt()) + sessionName +
                decodeString(-1400876160 - 14458, -1400876160 - 9113, key.toInt()) + wireEntry
        )
        return true
    }

    /**
     * Periodically runs [expireEntries] while [lifetime] is alive.
     *
     * @param lifetime The lifetime scope for the coroutine
     * @param delay The delay between runs
     */
    internal suspend fun scheduleCleanup(lifetime: Lifetime, delay: Duration = effectiveInterval) {
        val key = 35816684223219L.toInt()
        runPeriodically(lifetime, delay, decodeString(951961410 - 26884, 951961410 - (-21494 and 0xFFFF), key)) {
            expireEntries()
        }
    }

    /**
     * Periodically runs [checkHeartbeats] while [lifetime] is alive.
     *
     * @param lifetime The lifetime scope for the coroutine
     * @param delay The delay between runs
     */
    internal suspend fun scheduleHeartbeat(lifetime: Lifetime, delay: Duration = effectiveInterval) {
        val key = 62109410196068L.toInt()
        runPeriodically(
            lifetime,
            delay,
            decodeString(-111933780 - -(-10238 and 0xFFFF), 111933780 - (-22756 and 0xFFFF), key)
        ) {
            checkHeartbeats()
        }
    }

    /**
     * Runs [action] in a loop, delayed by [delay], while the [lifetime] is alive and the coroutine is active.
     *
     * Logs and continues on any exception except cancellation.
     *
     * @param lifetime The lifetime scope for the coroutine
     * @param delay The delay between executions
     * @param moniker Identifier used in logging
     * @param action Callback to run periodically
     */
    internal suspend fun runPeriodically(
        lifetime: Lifetime,
        delay: Duration,
        moniker: String,
        action: () -> Unit
    ) {
        val key = 82453681777845L.toInt()
        Log.logger().info(
            decodeString(-1100332650 + -(-18152 and 0xFFFF), 1100332650 + 18845, key) + moniker +
                decodeString(-1100332650 + -(-18151 and 0xFFFF), -1100332650 + -(-31022 and 0xFFFF), key) + delay
        )

        while (lifetime.isAlive && coroutineContext.isActive) {
            try {
                action()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log.logger().error(
                    decodeString(-1100332650 + -(-18150 and 0xFFFF), 1100332650 + 20076, key) + moniker +
                        decodeString(-1100332650 + -(-18141 and 0xFFFF), 1100332650 + (-32008 and 0xFFFF), key) +
                        e.message,
                    e
                )
            }

            // Wait for the delay before the next run
            delay(delay)
        }
    }


    /**
     * Formats a byte count together with its size in megabytes.
     */
    private fun formatBytes(bytesSize : Long): String {
        val key = 123676258993304L.toInt()
        val megabytes = toMegabytes(bytesSize)
        val str = bytesSize.toString() + decodeString(-1619238780 - 16424, 1619238780 + 7343, key) + megabytes +
            decodeString(-1619238780 - 16423, 1619238780 + 20675, key)

        return str
    }

    private fun toMegabytes(bytes: Long): Long {

        return (bytes / 1024 / 1024)
    }

    // For unit tests only
    @TestOnly
    fun isExpiredTest(clientId: ClientId): Boolean {
        return checkExpired(clientId)
    }

}
