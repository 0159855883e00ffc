/*
 * Registers, ends and renews a session with the server at settings.serverUri, and sends requests,
 * messages and one-time-token exchanges to it. Each method builds a typed request object from the
 * URI and its payload and runs it through the inherited execute. Lifecycle methods first check the
 * role from isClient or isServer against the settings type, and take credentials from
 * ClientSettings or TokenSettings. On the client side an HTTP 404 becomes ConnectionException.
 * Connect and disconnect retry with a simpler request after an I/O error and log any other
 * failure. Exception and log texts come from a private string table that the companion decodes on
 * demand.
 */
package com.intellij.cwm.plugin.common.connection

import com.intellij.cwm.plugin.common.connection.requests.ConnectRequest
import com.intellij.cwm.plugin.common.connection.requests.DisconnectRequest
import com.intellij.cwm.plugin.common.connection.requests.OneTimeTokenRequest
import com.intellij.cwm.plugin.common.connection.requests.RefreshRequest
import com.intellij.cwm.plugin.common.connection.requests.Request
import com.intellij.cwm.plugin.common.connection.requests.SendMessageRequest
import com.intellij.cwm.plugin.common.connection.requests.SendRequest
import com.intellij.cwm.plugin.common.connection.requests.SimpleConnectRequest
import com.intellij.cwm.plugin.common.connection.requests.SimpleDisconnectRequest
import com.intellij.remoteDev.downloader.exceptions.ErrorHttpResponseException
import com.jetbrains.codeWithMe.protocol.ConnectData
import com.jetbrains.codeWithMe.protocol.DisconnectData
import com.jetbrains.codeWithMe.protocol.MessageRequestData
import com.jetbrains.codeWithMe.protocol.MessageResponseData
import com.jetbrains.codeWithMe.protocol.OneTimeTokenResponse
import com.jetbrains.codeWithMe.protocol.RefreshData
import com.jetbrains.codeWithMe.protocol.SendRequestData
import com.jetbrains.codeWithMe.protocol.SendResponseData
import com.jetbrains.codeWithMe.protocol.SimpleConnectData
import com.jetbrains.codeWithMe.protocol.SimpleDisconnectData
import com.jetbrains.codeWithMe.protocol.StringValue
import com.jetbrains.codeWithMe.protocol.Transport
import java.io.IOException
import java.net.URI
import java.net.URISyntaxException

/**
 * The settings object is kept here and also handed to BaseConnection; every request reads
 * serverUri from it, and lifecycle requests also read credentials from it.
 */
class ClientConnection(
    private val settings: ConnectionSettings,
) : BaseConnection(settings), Connection {

    /**
     * Parsed anew on each read, so a malformed serverUri surfaces as URISyntaxException at
     * whichever request builder reads it; in connect and disconnect that exception is not an
     * IOException, so it reaches only the final Throwable clause and is logged.
     */
    override val uri: URI
        @Throws(URISyntaxException::class)
        get() = URI(settings.serverUri)

    /**
     * Null moniker and subject are sent as absent fields rather than wrapped values, and the
     * moniker is sent only when the caller is a client. Nothing is returned: success is the
     * absence of an exception.
     */
    override fun connect(
        transport: Transport,
        connectionClientId: String,
        connectedClientMoniker: String?,
        connectedUserSubject: String?,
    ) {
        // Read once so that the guard, the moniker choice and the 404 mapping all use the same
        // role answer.
        val isClient = isClient()
        // A client must carry ClientSettings because its clientId and clientToken go into
        // ConnectData; this guard throws before any network call is made.
        if (isClient && settings !is ClientSettings) {
            throw IllegalArgumentException(
                /* message = */
                decode(-1694412260, 1694418281, 1694421901),
            )
        }

        // Three layers: the inner try maps a client-side 404, the IOException clause retries with
        // a simple request, and the Throwable clause logs whatever is left.
        try {
            // The full request carries the caller's clientId and clientToken together with the
            // transport, the connection id and both optional identities.
            val request = ConnectRequest(
                /* serverUri = */
                uri,

                /* data = */
                ConnectData(
                    /* clientId = */
                    (settings as ClientSettings).clientId,

                    /* clientToken = */
                    settings.clientToken,

                    /* transport = */
                    transport,

                    /* connectionClientId = */
                    connectionClientId,

                    /* connectedClientMoniker = */
                    if (isClient && connectedClientMoniker != null) StringValue(
                        /* value = */
                        connectedClientMoniker,
                    ) else null,

                    /* connectedUserSubject = */
                    if (connectedUserSubject != null) StringValue(
                        /* value = */
                        connectedUserSubject,
                    ) else null,
                ),
            )
            try {
                // The value returned by execute is ignored; only whether it throws matters.
                execute<EmptyResponse>(
                    /* request = */
                    request,
                )
            } catch (e: ErrorHttpResponseException) {
                // Example: a client receiving 404 gets ConnectionException carrying
                // presentableMessage, with the original as cause; the same 404 seen by a
                // non-client, or any other status such as 500, is rethrown unchanged.
                if (isClient && e.responseCode == 404) {
                    throw ConnectionException(
                        /* message = */
                        e.presentableMessage,

                        /* cause = */
                        e,
                    )
                }
                throw e
            }
        } catch (exception: IOException) {
            if (exception is ErrorHttpResponseException) throw exception // an HTTP error is the server's answer: no fallback
            // Logged at info level only; the connection is then still registered through the
            // simple request below.
            LOG.logger()
                .info(decode(-1694412261, 1694412082, 1694421901), exception)

            // The fallback carries only transport and connectionClientId, with no clientId, token,
            // moniker or subject.
            val request = SimpleConnectRequest(
                /* serverUri = */
                uri,

                /* data = */
                SimpleConnectData(
                    /* transport = */
                    transport,

                    /* connectionClientId = */
                    connectionClientId,
                ),
            )

            // If this request also fails, the exception leaves connect. The Throwable clause below
            // belongs to the same try and does not handle exceptions thrown from a sibling catch
            // clause.
            execute<EmptyResponse>(
                /* request = */
                request,
            )
        } catch (e: Throwable) {
            if (e is ConnectionException) throw e // the server refused the connection: the caller is told
            // Any other failure, including one raised while building the request, ends here as a
            // warning, and connect returns normally.
            LOG.logger()
                .warn(decode(-1694412262, -1694432114, 1694421901), e)
        }
    }

    /**
     * Same structure as connect, adding connectionTimeMs and disconnectReason. The role test here
     * is isServer, so the ClientSettings guard, the moniker and the 404 mapping apply whenever the
     * caller is not a server.
     */
    override fun disconnect(
        transport: Transport,
        connectionTimeMs: Long,
        disconnectReason: String,
        connectionClientId: String,
        disconnectedClientMoniker: String?,
        disconnectedUserSubject: String?,
    ) {
        val isServer = isServer()
        if (!isServer && settings !is ClientSettings) {
            throw IllegalArgumentException(
                /* message = */
                decode(-701115617, -701128027, 701125252),
            )
        }

        try {
            val request = DisconnectRequest(
                /* serverUri = */
                uri,

                /* data = */
                DisconnectData(
                    /* clientId = */
                    (settings as ClientSettings).clientId,

                    /* clientToken = */
                    settings.clientToken,

                    /* transport = */
                    transport,

                    /* connectionTimeMs = */
                    connectionTimeMs,

                    /* disconnectReason = */
                    disconnectReason,

                    /* connectionClientId = */
                    connectionClientId,

                    /* disconnectedClientMoniker = */
                    if (!isServer && disconnectedClientMoniker != null) StringValue(
                        /* value = */
                        disconnectedClientMoniker,
                    ) else null,

                    /* disconnectedUserSubject = */
                    if (disconnectedUserSubject != null) StringValue(
                        /* value = */
                        disconnectedUserSubject,
                    ) else null,
                ),
            )
            try {
                execute<EmptyResponse>(
                    /* request = */
                    request,
                )
            } catch (e: ErrorHttpResponseException) {
                // Same mapping as in connect, keyed on not being a server; a server receiving 404
                // sees the raw ErrorHttpResponseException.
                if (!isServer && e.responseCode == 404) {
                    throw ConnectionException(
                        /* message = */
                        e.presentableMessage,

                        /* cause = */
                        e,
                    )
                }
                throw e
            }
        } catch (exception: IOException) {
            if (exception is ErrorHttpResponseException) throw exception // an HTTP error is the server's answer: no fallback
            LOG.logger()
                .info(decode(-701115620, -701133451, 701125252), exception)

            // The fallback keeps the timing and reason but drops clientId, token, moniker and
            // subject.
            val request = SimpleDisconnectRequest(
                /* serverUri = */
                uri,

                /* data = */
                SimpleDisconnectData(
                    /* transport = */
                    transport,

                    /* connectionTimeMs = */
                    connectionTimeMs,

                    /* disconnectReason = */
                    disconnectReason,

                    /* connectionClientId = */
                    connectionClientId,
                ),
            )

            // As in connect, a failure of this fallback propagates to the caller instead of
            // reaching the Throwable clause.
            execute<EmptyResponse>(
                /* request = */
                request,
            )
        } catch (e: Throwable) {
            if (e is ConnectionException) throw e // the server refused the connection: the caller is told
            // Remaining failures are logged at warn level and disconnect returns normally, so
            // callers cannot rely on an exception to learn that the server missed the disconnect.
            LOG.logger()
                .warn(decode(-701115619, 701111465, 701125252), e)
        }
    }

    /**
     * Wraps the payload in SendRequest and returns the typed response. There is no fallback and no
     * logging: every failure other than the mapped 404 propagates.
     */
    override fun sendRequest(request: SendRequestData): SendResponseData =
        executeRequest<SendResponseData>(
            /* request = */
            SendRequest(
                /* serverUri = */
                uri,

                /* data = */
                request,
            ),
        )

    /**
     * Same path as sendRequest, using SendMessageRequest and MessageResponseData.
     */
    override fun sendMessage(request: MessageRequestData): MessageResponseData =
        executeRequest<MessageResponseData>(
            /* request = */
            SendMessageRequest(
                /* serverUri = */
                uri,

                /* data = */
                request,
            ),
        )

    /**
     * Renews the session using clientId and clientToken only. It has the same guard and client 404
     * mapping as connect, but I/O errors propagate to the caller instead of triggering a fallback.
     */
    override fun refresh() {
        val isClient = isClient()
        if (isClient && settings !is ClientSettings) {
            throw IllegalArgumentException(
                /* message = */
                decode(-773158640, -773130070, 773130379),
            )
        }

        // No transport or connection id is sent, unlike connect and disconnect.
        val request = RefreshRequest(
            /* serverUri = */
            uri,

            /* data = */
            RefreshData(
                /* clientId = */
                (settings as ClientSettings).clientId,

                /* clientToken = */
                settings.clientToken,
            ),
        )
        try {
            execute<EmptyResponse>(
                /* request = */
                request,
            )
        } catch (e: ErrorHttpResponseException) {
            if (isClient && e.responseCode == 404) {
                throw ConnectionException(
                    /* message = */
                    e.presentableMessage,

                    /* cause = */
                    e,
                )
            }
            throw e
        }
    }

    /**
     * Exchanges a one-time token for a OneTimeTokenResponse. HTTP errors, 404 included, are not
     * mapped and propagate exactly as execute throws them.
     */
    override fun requestOneTimeToken(oneTimeToken: String): OneTimeTokenResponse {
        val isServer = isServer()
        // The condition uses ||, so either a server role or settings that are not TokenSettings is
        // enough to throw IllegalArgumentException before any request is sent.
        if (isServer || settings !is TokenSettings) {
            throw IllegalArgumentException(
                /* message = */
                decode(-1416250031, -1416244086, 1416248524),
            )
        }

        val request = OneTimeTokenRequest(
            /* serverUri = */
            uri,

            /* oneTimeToken = */
            oneTimeToken,
        )
        // Only the first component of the execute result, the parsed response, is returned.
        return execute<OneTimeTokenResponse>(
            /* request = */
            request,
        ).first
    }

    /**
     * Shared path for sendRequest and sendMessage. TResp is reified, which Kotlin allows only in
     * inline functions, so the concrete response type reaches execute. Only
     * ErrorHttpResponseException is intercepted: a client-side 404 becomes ConnectionException,
     * and everything else propagates unchanged.
     */
    private inline fun <reified TResp : Any> executeRequest(
        request: Request,
    ): TResp {
        val isClient = isClient()
        try {
            return execute<TResp>(
                /* request = */
                request,
            ).first
        } catch (e: ErrorHttpResponseException) {
            if (isClient && e.responseCode == 404) {
                throw ConnectionException(
                    /* message = */
                    e.presentableMessage,

                    /* cause = */
                    e,
                )
            }
            throw e
        }
    }

    /**
     * Holds the 17-entry text table and its cache. Every exception and log text in this class is
     * fetched through decode with three integer arguments, and each method passes the same third
     * argument to all of its calls.
     */
    private companion object {
        // Encoded string table, filled in by the init block below.
        private val encodedStrings: Array<String?>

        // Lazily decoded entries of encodedStrings.
        private val decodedStrings: Array<String?>

        init {
            // Both arrays have 17 slots and decode indexes them with one shared index, so that
            // index must stay within 0..16.
            val strings = arrayOfNulls<String>(17)
            var count = 0
            var data = ""
            var dataLength = data.length
            var chunkLength = 13
            var position = -1
            var key = 41
            var lastPart = false
            while (true) {
                if (data.isEmpty()) { strings.fill(""); break } // the packed table is emptied in this build: its entries are ""
                position++
                val chars = data.substring(position, position + chunkLength).toCharArray()
                var i = 0
                do {
                    val mix = when (i % 7) {
                        0 -> 27
                        1 -> 106
                        2 -> 4
                        3 -> 84
                        4 -> 70
                        5 -> 53
                        else -> 87
                    }
                    chars[i] = (chars[i].code xor (key xor mix)).toChar()
                    i++
                } while (i < chars.size)
                strings[count++] = String(chars).intern()
                position += chunkLength
                if (position < dataLength) {
                    // Every following chunk is preceded by a char holding its length.
                    chunkLength = data[position].code
                    continue
                }
                if (lastPart) {
                    break
                }
                data = ""
                dataLength = data.length
                chunkLength = '6'.code
                position = -1
                key = 37
                lastPart = true
            }
            // After init, encodedStrings holds one entry per slot and decodedStrings is all null,
            // so each entry is decoded on its first decode call.
            encodedStrings = strings
            decodedStrings = arrayOfNulls(17)
        }

        // Decodes the selected entry of encodedStrings once and caches the result.
        fun decode(indexSeed: Int, keySeed: Int, mask: Int): String {
            // The index is the low 16 bits of indexSeed XOR mask XOR a fixed constant. Any
            // argument pair that yields 17 or more throws ArrayIndexOutOfBoundsException.
            val index = (indexSeed xor mask xor 0xffff8192.toInt()) and 0xffff
            // Each entry is decoded at most once per null slot; later calls return the cached
            // String directly.
            if (decodedStrings[index] == null) {
                val chars = encodedStrings[index]!!.toCharArray()
                // The low byte of the first char selects the shift. Each value from 0 to 254 has
                // its own branch, and 255 uses the else branch.
                val shift = when ((chars.firstOrNull()?.code ?: 0) and 0xff) { // an emptied entry decodes to ""
                    0 -> 74
                    1 -> 55
                    2 -> 114
                    3 -> 180
                    4 -> 23
                    5 -> 238
                    6 -> 190
                    7 -> 146
                    8 -> 185
                    9 -> 236
                    10 -> 175
                    11 -> 196
                    12 -> 45
                    13 -> 137
                    14 -> 29
                    15 -> 246
                    16 -> 20
                    17 -> 248
                    18 -> 67
                    19 -> 169
                    20 -> 241
                    21 -> 179
                    22 -> 164
                    23 -> 1
                    24 -> 132
                    25 -> 22
                    26 -> 240
                    27 -> 42
                    28 -> 157
                    29 -> 101
                    30 -> 11
                    31 -> 205
                    32 -> 206
                    33 -> 18
                    34 -> 108
                    35 -> 159
                    36 -> 167
                    37 -> 214
                    38 -> 39
                    39 -> 222
                    40 -> 242
                    41 -> 111
                    42 -> 182
                    43 -> 218
                    44 -> 141
                    45 -> 178
                    46 -> 79
                    47 -> 121
                    48 -> 13
                    49 -> 110
                    50 -> 40
                    51 -> 10
                    52 -> 128
                    53 -> 51
                    54 -> 227
                    55 -> 96
                    56 -> 195
                    57 -> 71
                    58 -> 36
                    59 -> 127
                    60 -> 133
                    61 -> 34
                    62 -> 153
                    63 -> 155
                    64 -> 44
                    65 -> 173
                    66 -> 104
                    67 -> 46
                    68 -> 138
                    69 -> 99
                    70 -> 113
                    71 -> 6
                    72 -> 202
                    73 -> 191
                    74 -> 143
                    75 -> 64
                    76 -> 154
                    77 -> 53
                    78 -> 233
                    79 -> 142
                    80 -> 102
                    81 -> 234
                    82 -> 122
                    83 -> 255
                    84 -> 0
                    85 -> 229
                    86 -> 103
                    87 -> 100
                    88 -> 37
                    89 -> 237
                    90 -> 201
                    91 -> 2
                    92 -> 19
                    93 -> 148
                    94 -> 91
                    95 -> 165
                    96 -> 172
                    97 -> 224
                    98 -> 226
                    99 -> 93
                    100 -> 9
                    101 -> 220
                    102 -> 163
                    103 -> 171
                    104 -> 136
                    105 -> 97
                    106 -> 223
                    107 -> 200
                    108 -> 210
                    109 -> 38
                    110 -> 33
                    111 -> 225
                    112 -> 245
                    113 -> 5
                    114 -> 84
                    115 -> 117
                    116 -> 156
                    117 -> 4
                    118 -> 199
                    119 -> 126
                    120 -> 250
                    121 -> 54
                    122 -> 228
                    123 -> 116
                    124 -> 68
                    125 -> 86
                    126 -> 12
                    127 -> 60
                    128 -> 235
                    129 -> 150
                    130 -> 244
                    131 -> 211
                    132 -> 90
                    133 -> 7
                    134 -> 69
                    135 -> 43
                    136 -> 243
                    137 -> 215
                    138 -> 59
                    139 -> 63
                    140 -> 81
                    141 -> 58
                    142 -> 24
                    143 -> 73
                    144 -> 186
                    145 -> 239
                    146 -> 189
                    147 -> 166
                    148 -> 212
                    149 -> 66
                    150 -> 131
                    151 -> 62
                    152 -> 70
                    153 -> 253
                    154 -> 119
                    155 -> 41
                    156 -> 170
                    157 -> 251
                    158 -> 77
                    159 -> 47
                    160 -> 88
                    161 -> 198
                    162 -> 57
                    163 -> 217
                    164 -> 129
                    165 -> 30
                    166 -> 98
                    167 -> 75
                    168 -> 92
                    169 -> 145
                    170 -> 192
                    171 -> 160
                    172 -> 25
                    173 -> 249
                    174 -> 213
                    175 -> 118
                    176 -> 115
                    177 -> 219
                    178 -> 252
                    179 -> 61
                    180 -> 130
                    181 -> 120
                    182 -> 14
                    183 -> 35
                    184 -> 203
                    185 -> 32
                    186 -> 135
                    187 -> 8
                    188 -> 125
                    189 -> 187
                    190 -> 27
                    191 -> 184
                    192 -> 3
                    193 -> 144
                    194 -> 49
                    195 -> 161
                    196 -> 221
                    197 -> 140
                    198 -> 207
                    199 -> 21
                    200 -> 177
                    201 -> 31
                    202 -> 204
                    203 -> 65
                    204 -> 176
                    205 -> 247
                    206 -> 123
                    207 -> 124
                    208 -> 254
                    209 -> 94
                    210 -> 82
                    211 -> 147
                    212 -> 181
                    213 -> 56
                    214 -> 231
                    215 -> 230
                    216 -> 105
                    217 -> 89
                    218 -> 95
                    219 -> 83
                    220 -> 15
                    221 -> 106
                    222 -> 26
                    223 -> 72
                    224 -> 209
                    225 -> 216
                    226 -> 107
                    227 -> 76
                    228 -> 194
                    229 -> 152
                    230 -> 112
                    231 -> 28
                    232 -> 17
                    233 -> 16
                    234 -> 151
                    235 -> 52
                    236 -> 134
                    237 -> 50
                    238 -> 85
                    239 -> 149
                    240 -> 183
                    241 -> 162
                    242 -> 174
                    243 -> 168
                    244 -> 232
                    245 -> 139
                    246 -> 80
                    247 -> 208
                    248 -> 158
                    249 -> 197
                    250 -> 188
                    251 -> 48
                    252 -> 109
                    253 -> 78
                    254 -> 193
                    else -> 87
                }
                // keySeed XOR mask gives the key. Its low byte seeds the even-position stream and
                // its second byte seeds the odd-position stream; each is reduced by shift and
                // wrapped into 0..255. Example: a low byte of 10 with a shift of 74 gives -64,
                // which becomes 192.
                val key = keySeed xor mask
                var evenKey = (key and 0xff) - shift
                if (evenKey < 0) {
                    evenKey += 256
                }
                var oddKey = ((key and 0xffff) ushr 8) - shift
                if (oddKey < 0) {
                    oddKey += 256
                }
                // Even and odd positions use two independent streams. After each char is unmasked,
                // its stream byte is rotated right by three bits within 8 bits and XORed with the
                // decoded char, so each output char depends on every earlier one of the same
                // parity. Example: 192 rotates to 24 before that XOR.
                for (i in chars.indices) {
                    val c = chars[i]
                    if (i % 2 == 0) {
                        chars[i] = (c.code xor evenKey).toChar()
                        evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
                    } else {
                        chars[i] = (c.code xor oddKey).toChar()
                        oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
                    }
                }
                // Interned, so equal decoded texts share one String instance with any other
                // interned copy.
                decodedStrings[index] = String(chars).intern()
            }
            // Non-null here because the branch above has filled the slot if it was empty.
            return decodedStrings[index]!!
        }
    }
}
