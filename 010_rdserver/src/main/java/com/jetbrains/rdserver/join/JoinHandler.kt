/*
 * Coordinates one peer's request to join, where the same peer may arrive over several connection
 * wires. Each call to join records the wire, asks the confirmation manager once for a JoinState
 * through stateFuture, and returns a future derived from a single shared resultFuture. That shared
 * result pairs the chosen wire (or none) with the state, and every join future turns the pair into
 * a JoinResult, so a wire other than the chosen one is declined. Once a wire is chosen, its status
 * is watched. The handler's lifetime ends when that status leaves active or pending, and this
 * removes the handler from the confirmation manager.
 */
package com.jetbrains.rdserver.join

import com.intellij.openapi.diagnostic.Logger
import com.intellij.util.application
import com.jetbrains.rd.platform.codeWithMe.connection.ActiveStatus
import com.jetbrains.rd.platform.codeWithMe.connection.ConnectionStatus
import com.jetbrains.rd.platform.codeWithMe.connection.ConnectionWire
import com.jetbrains.rd.platform.codeWithMe.connection.JoinResult
import com.jetbrains.rd.platform.codeWithMe.connection.PendingStatus
import com.jetbrains.rd.platform.util.delayFuture
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdserver.actions.ActionTimestamp
import com.jetbrains.rdserver.idle.ClientInfo
import com.jetbrains.rdserver.idle.ConfirmationManager
import java.time.Duration
import java.util.concurrent.CompletableFuture
import java.util.concurrent.atomic.AtomicBoolean

class JoinHandler(
    val confirmationManager: ConfirmationManager,
    val clientInfo: ClientInfo,
    private val guest: Boolean
) {
    companion object {
        /**
         * Raw entries built by the companion's init block; decryptString reads them by slot and
         * returns an empty string for a missing or empty entry.
         */
        private val stringTable: Array<String?>
        /**
         * Filled on demand and the same size as stringTable, this holds each slot's decoded text
         * after its first decryptString call, so the per-character work runs once per slot.
         */
        private val decodedStrings: Array<String?>

        // Decodes the encrypted string table
        init {
            // Fixed capacity of 22 entries; count indexes the next free slot across both passes.
            val strings = arrayOfNulls<String>(22)
            var count = 0
            var source = ""
            var sourceLength = source.length
            // chunkLength gives the size of the first chunk only; after that, each chunk's length
            // is read from the character just before it.
            var chunkLength = 17
            var position = -1
            var key = 103
            var secondPart = false
            while (true) {
                position++
                val chars = source.substring(position, (position + chunkLength).coerceAtMost(sourceLength)).toCharArray()
                var index = 0
                while (index < chars.size) {
                    // The mask cycles with a period of seven over the chunk, so characters at
                    // index 0, 7, 14 and so on share one mask.
                    val mask = when (index % 7) {
                        0 -> 10
                        1 -> 127
                        2 -> 126
                        3 -> 71
                        4 -> 3
                        5 -> 47
                        else -> 116
                    }
                    // Each character is flipped by key xor mask in place before the array is
                    // turned into an entry.
                    chars[index] = (chars[index].code xor (key xor mask)).toChar()
                    index++
                }
                // Interning makes equal entries share one String instance.
                strings[count++] = String(chars).intern()
                // Skips past the chunk so position lands on the next length character; if that is
                // still inside source, its code becomes the next chunk length.
                position += chunkLength
                if (position < sourceLength) {
                    chunkLength = source[position].code
                    continue
                }
                // The loop makes two passes: once the first source is used up it restarts on a
                // second source with chunk length 36 and key 64, and it stops when the second is
                // used up.
                if (secondPart) {
                    break
                }
                source = ""
                sourceLength = source.length
                chunkLength = 36
                position = -1
                key = 64
                secondPart = true
            }
            // decodedStrings starts empty and is filled by decryptString on demand.
            stringTable = strings
            decodedStrings = arrayOfNulls(22)
        }

        private val LOG = Logger.getInstance(JoinHandler::class.java)
    }

    /**
     * Taken once from the constructor's clientInfo; join later passes its own clientInfo to the
     * confirmation manager, but the request and the log text still use this peerName.
     */
    val peerName: String = clientInfo.peerName
    val clientId: String = clientInfo.clientId

    /**
     * Ends when the chosen wire's status leaves active or pending, or when no wire was chosen;
     * termination triggers onTerminated.
     */
    private val lifetimeDefinition = LifetimeDefinition()
    /**
     * Completed with this peer's JoinState; requestConfirmation hands it to confirmationManager,
     * and handleState runs when it completes.
     */
    private val stateFuture = CompletableFuture<JoinState>()
    /**
     * Single outcome shared by every join call: the chosen wire, or null, together with the state.
     * complete takes effect only the first time, so the first completing call wins.
     */
    private val resultFuture = CompletableFuture<Pair<ConnectionWire?, JoinState>>()
    /**
     * Every wire passed to join, in arrival order; onStateChanged falls back to the first one when
     * no wire was made active.
     */
    private val pendingWires = mutableListOf<ConnectionWire>()
    /**
     * Ensures the manager is asked only for the first join on this handler.
     */
    private val confirmationStarted = AtomicBoolean(false)
    /**
     * The first wire whose timestamp requires confirmation; once set, later joins do not replace
     * it.
     */
    private var activeWire: ConnectionWire? = null

    init {
        // Registration order: the arriving state drives the decision, termination drives cleanup,
        // and the decision drives status watching through adviseWire.
        stateFuture.thenAccept(this::handleState)
        lifetimeDefinition.onTermination { onTerminated() }
        resultFuture.handle(this::adviseWire)
        // When ActionTimestamp reports no flags, JoinState receives a three-entry array of nulls.
        if (ActionTimestamp.getFlags() == null) {
            JoinState.setFlags(arrayOfNulls<String>(3))
        }
    }

    /**
     * Ends the lifetime, which drops the status subscription made in adviseWire and schedules
     * removal from confirmationManager.
     */
    fun terminate() {
        lifetimeDefinition.terminate()
    }

    private fun onTerminated() {
        // Debug text is built only when debug logging is on, so decryptString is not called
        // otherwise.
        if (LOG.isDebugEnabled()) {
            LOG.debug(
                decryptString(
                    -65928210 - -11946,
                    65928210 - 24621,
                    112837314879989L.toInt()
                ) + peerName + decryptString(
                    -65928210 - -11947,
                    65928210 - 10819,
                    112837314879989L.toInt()
                ), null
            )
        }
        // Removal is posted to the application's event queue rather than run on the thread that
        // terminated the lifetime.
        application.invokeLater(this::notifyDisposed)
    }

    private fun notifyDisposed() {
        confirmationManager.removeJoinHandler(this)
    }

    private fun handleState(state: JoinState) {
        // JoinStateMap.mapping turns the enum ordinal into a case number: 1 and 2 end the join
        // with no wire, while 3 and 4 fall through to pick a wire.
        when (JoinStateMap.mapping[state.ordinal]) {
            1 -> {
                resultFuture.complete(Pair(null, state))
                return
            }

            2 -> {
                resultFuture.complete(Pair(null, state))
                return
            }

            3 -> {}
            4 -> {}
        }

        // Example: if the state arrives before any confirming wire has joined, onStateChanged runs
        // two seconds later and, if activeWire is still null, takes the first pending wire.
        if (activeWire == null) {
            // No wire chosen yet; retry after a short delay
            delayFuture(Duration.ofSeconds(2)).thenAccept { onStateChanged(state) }
            return
        }

        // With a wire already active, the result is completed at once.
        onStateChanged(state)
    }

    /**
     * Completes the shared result with activeWire, or else the earliest pending wire, paired with
     * the state.
     */
    private fun onStateChanged(state: JoinState) {
        // Returns early when a result already exists, so a delayed call after an earlier
        // completion neither logs nor overrides it.
        if (resultFuture.isDone()) {
            return
        }

        val wire = activeWire ?: pendingWires.first()

        if (LOG.isDebugEnabled()) {
            LOG.debug(
                decryptString(
                    -1051181400 - 11794,
                    -1051181400 - -13583,
                    133898849223671L.toInt()
                ) + wire.name + decryptString(
                    -1051181400 - 11793,
                    -1051181400 - -3839,
                    133898849223671L.toInt()
                ) + peerName, null
            )
        }

        resultFuture.complete(Pair(wire, state))
    }

    private fun requestConfirmation(clientInfo: ClientInfo, wire: ConnectionWire) {
        // Only the first caller flips the flag from false to true; later joins just wait on the
        // same resultFuture.
        if (confirmationStarted.compareAndSet(false, true)) {
            confirmationManager.askForConfirmationIfNeeded(peerName, clientInfo, wire, stateFuture)
        }
    }

    /**
     * True only when the wire carries a timestamp whose action timestamp has confirmationRequired
     * set; a missing timestamp or action timestamp counts as false.
     */
    private fun needsConfirmation(wire: ConnectionWire): Boolean {
        val timestamp = wire.timestamp ?: return false
        val actionTimestamp = timestamp.actionTimestamp ?: return false
        return actionTimestamp.confirmationRequired
    }

    /**
     * Registers a wire for this peer and returns its own JoinResult future, derived from the
     * shared resultFuture.
     */
    fun join(wire: ConnectionWire, clientInfo: ClientInfo): CompletableFuture<JoinResult> {
        // Only the first confirming wire becomes active; a later one is still queued and gets a
        // result, but not the active role.
        if (needsConfirmation(wire) && activeWire == null) {
            if (LOG.isDebugEnabled()) {
                LOG.debug(
                    decryptString(
                        -922994940 + -((-27141).toChar().code),
                        -922994940 + -((-28831).toChar().code),
                        19154631111276L.toInt()
                    ) + wire.name + decryptString(
                        -922994940 + -((-27140).toChar().code),
                        922994940 + (-28085).toChar().code,
                        19154631111276L.toInt()
                    ), null
                )
            }

            activeWire = wire

            // If the state was decided before this wire arrived, the result is completed right
            // away with this wire instead of waiting for handleState's delayed retry.
            if (stateFuture.isDone()) {
                if (LOG.isDebugEnabled()) {
                    LOG.debug(
                        decryptString(
                            -922994940 + -((-27139).toChar().code),
                            922994940 + (-28792).toChar().code,
                            19154631111276L.toInt()
                        ) + stateFuture.get(), null
                    )
                }
                onStateChanged(stateFuture.get())
            }
        }

        // Insertions are made under the list's own lock.
        synchronized(pendingWires) { pendingWires.add(wire) }

        if (LOG.isDebugEnabled()) {
            LOG.debug(
                decryptString(
                    -922994940 + -((-27137).toChar().code),
                    922994940 + 14201,
                    19154631111276L.toInt()
                ) + wire.name + decryptString(
                    -922994940 + -((-27136).toChar().code),
                    922994940 + 26385,
                    19154631111276L.toInt()
                ) + peerName + "", null
            )
        }

        // Called after queuing, so a state that completes immediately still finds this wire in
        // pendingWires.
        requestConfirmation(clientInfo, wire)
        // Each call gets its own derived future, so several wires share one decision but each gets
        // a result that depends on whether it was the chosen wire.
        return resultFuture.handle { result: Pair<ConnectionWire?, JoinState>, error: Throwable? -> resolveDecision(wire, result, error) }
    }

    /**
     * Returns the text for the slot chosen by indexSeed and salt, decoding and caching it on first
     * use; keySeed and salt set the starting keys.
     */
    private fun decryptString(indexSeed: Int, keySeed: Int, salt: Int): String? {
        // Only the low 16 bits of the mixed value are used; a slot past the table's 22 entries
        // yields null from getOrNull.
        val slot = (indexSeed xor salt xor 4963) and 0xffff

        // Missing and empty entries give an empty string and are never cached.
        if (stringTable.getOrNull(slot).isNullOrEmpty()) return ""
        if (decodedStrings[slot] == null) {
            val chars = stringTable[slot]!!.toCharArray()
            // The low byte of the entry's first raw character picks a base from a fixed 256-case
            // table; that first character is then decoded along with the rest.
            val base = when (chars[0].code and 0xff) {
                0 -> 11
                1 -> 147
                2 -> 161
                3 -> 251
                4 -> 225
                5 -> 136
                6 -> 43
                7 -> 19
                8 -> 87
                9 -> 125
                10 -> 105
                11 -> 37
                12 -> 54
                13 -> 106
                14 -> 16
                15 -> 76
                16 -> 111
                17 -> 104
                18 -> 44
                19 -> 36
                20 -> 98
                21 -> 156
                22 -> 78
                23 -> 57
                24 -> 219
                25 -> 209
                26 -> 177
                27 -> 24
                28 -> 66
                29 -> 236
                30 -> 179
                31 -> 153
                32 -> 121
                33 -> 95
                34 -> 192
                35 -> 212
                36 -> 203
                37 -> 41
                38 -> 97
                39 -> 159
                40 -> 146
                41 -> 213
                42 -> 211
                43 -> 218
                44 -> 10
                45 -> 196
                46 -> 34
                47 -> 25
                48 -> 239
                49 -> 83
                50 -> 7
                51 -> 51
                52 -> 150
                53 -> 89
                54 -> 49
                55 -> 154
                56 -> 114
                57 -> 249
                58 -> 23
                59 -> 167
                60 -> 21
                61 -> 81
                62 -> 232
                63 -> 241
                64 -> 187
                65 -> 126
                66 -> 84
                67 -> 58
                68 -> 109
                69 -> 65
                70 -> 151
                71 -> 165
                72 -> 6
                73 -> 152
                74 -> 119
                75 -> 28
                76 -> 96
                77 -> 53
                78 -> 64
                79 -> 148
                80 -> 140
                81 -> 60
                82 -> 130
                83 -> 188
                84 -> 157
                85 -> 246
                86 -> 31
                87 -> 8
                88 -> 46
                89 -> 189
                90 -> 182
                91 -> 63
                92 -> 170
                93 -> 175
                94 -> 59
                95 -> 233
                96 -> 220
                97 -> 17
                98 -> 174
                99 -> 172
                100 -> 178
                101 -> 127
                102 -> 70
                103 -> 183
                104 -> 26
                105 -> 72
                106 -> 158
                107 -> 50
                108 -> 35
                109 -> 22
                110 -> 90
                111 -> 242
                112 -> 30
                113 -> 197
                114 -> 206
                115 -> 227
                116 -> 210
                117 -> 247
                118 -> 228
                119 -> 13
                120 -> 15
                121 -> 12
                122 -> 39
                123 -> 176
                124 -> 139
                125 -> 18
                126 -> 200
                127 -> 32
                128 -> 248
                129 -> 195
                130 -> 124
                131 -> 180
                132 -> 9
                133 -> 113
                134 -> 142
                135 -> 221
                136 -> 101
                137 -> 85
                138 -> 164
                139 -> 222
                140 -> 52
                141 -> 137
                142 -> 171
                143 -> 168
                144 -> 110
                145 -> 117
                146 -> 122
                147 -> 202
                148 -> 190
                149 -> 80
                150 -> 33
                151 -> 107
                152 -> 79
                153 -> 45
                154 -> 128
                155 -> 162
                156 -> 184
                157 -> 191
                158 -> 240
                159 -> 68
                160 -> 181
                161 -> 185
                162 -> 252
                163 -> 135
                164 -> 69
                165 -> 88
                166 -> 120
                167 -> 143
                168 -> 103
                169 -> 67
                170 -> 173
                171 -> 1
                172 -> 42
                173 -> 230
                174 -> 48
                175 -> 201
                176 -> 215
                177 -> 102
                178 -> 204
                179 -> 14
                180 -> 61
                181 -> 92
                182 -> 238
                183 -> 141
                184 -> 163
                185 -> 116
                186 -> 198
                187 -> 255
                188 -> 82
                189 -> 235
                190 -> 134
                191 -> 115
                192 -> 205
                193 -> 254
                194 -> 94
                195 -> 214
                196 -> 38
                197 -> 74
                198 -> 5
                199 -> 131
                200 -> 216
                201 -> 231
                202 -> 91
                203 -> 223
                204 -> 29
                205 -> 229
                206 -> 40
                207 -> 20
                208 -> 4
                209 -> 224
                210 -> 132
                211 -> 245
                212 -> 244
                213 -> 75
                214 -> 234
                215 -> 0
                216 -> 194
                217 -> 208
                218 -> 123
                219 -> 3
                220 -> 133
                221 -> 250
                222 -> 155
                223 -> 145
                224 -> 226
                225 -> 207
                226 -> 93
                227 -> 2
                228 -> 144
                229 -> 193
                230 -> 108
                231 -> 77
                232 -> 56
                233 -> 186
                234 -> 149
                235 -> 169
                236 -> 100
                237 -> 47
                238 -> 243
                239 -> 217
                240 -> 71
                241 -> 138
                242 -> 55
                243 -> 253
                244 -> 99
                245 -> 129
                246 -> 199
                247 -> 112
                248 -> 62
                249 -> 73
                250 -> 237
                251 -> 118
                252 -> 86
                253 -> 27
                254 -> 166
                else -> 160
            }
            val offset = base
            // Kotlin infix calls bind left to right, so this is ((keySeed xor salt) and 0xff)
            // minus the base; the odd key below uses bits 8 to 15 instead.
            val evenStart = (keySeed xor salt and 0xff) - offset
            // A negative start wraps into 0..255; for example, a low byte of 10 with base 20 gives
            // -10, which becomes 246.
            var evenKey = evenStart + if (evenStart < 0) 256 else 0
            val oddStart = (keySeed xor salt and 0xffff).ushr(8) - offset
            var oddKey = oddStart + if (oddStart < 0) 256 else 0
            // Characters at even positions use evenKey and those at odd positions use oddKey, so
            // the two streams evolve independently.
            for (position in chars.indices) {
                val parity = position % 2
                val c = chars[position]
                if (parity == 0) {
                    chars[position] = (c.code xor evenKey).toChar()
                    // After each character, the key is rotated left by five within eight bits and
                    // mixed with the decoded character, so each later character depends on earlier
                    // ones; for example, key 1 rotates to 32 before the XOR.
                    evenKey = ((evenKey shl 5) or evenKey.ushr(3) xor chars[position].code) and 0xff
                } else {
                    chars[position] = (c.code xor oddKey).toChar()
                    oddKey = ((oddKey shl 5) or oddKey.ushr(3) xor chars[position].code) and 0xff
                }
            }
            // Cached per slot, so later calls return the same interned string.
            decodedStrings[slot] = String(chars).intern()
        }

        return decodedStrings[slot]
    }

    /**
     * Maps the shared decision to this wire's own outcome; a wire that was not chosen is declined
     * whatever the state.
     */
    private fun resolveDecision(
        wire: ConnectionWire,
        pair: Pair<ConnectionWire?, JoinState>,
        error: Throwable?
    ): JoinResult {
        val decision = pair.first
        val state = pair.second
        if (LOG.isDebugEnabled()) {
            LOG.debug(
                decryptString(
                    1631690430 - 32243,
                    1631690430 - 24194,
                    71491362304953L.toInt()
                ) + wire.name + decryptString(
                    1631690430 - 32246,
                    1631690430 - 14356,
                    71491362304953L.toInt()
                ) + decision?.name + decryptString(
                    1631690430 - 32245,
                    -1631690430 - -((-27831).toChar().code),
                    71491362304953L.toInt()
                ) + state + "", null
            )
        }
        // A null decision means the state ended the join for every wire, so each wire gets that
        // state; otherwise only the identical wire object counts, not an equal one.
        val samePeer = if (decision == null) true else decision === wire
        if (LOG.isDebugEnabled()) {
            LOG.debug(
                decryptString(
                    1631690430 - 32240,
                    1631690430 - 16373,
                    71491362304953L.toInt()
                ) + samePeer, null
            )
        }
        if (samePeer) {
            // Uses the same case numbers as handleState; any other value throws
            // NoWhenBranchMatchedException, which completes the returned future exceptionally.
            return when (JoinStateMap.mapping[state.ordinal]) {
                1 -> JoinResult.USER_DECLINED
                2 -> JoinResult.GUEST_LIMIT_REACHED
                3 -> JoinResult.ACCEPTED
                4 -> JoinResult.PASSWORD_REQUIRED
                else -> {
                    throw NoWhenBranchMatchedException()
                }
            }
        }
        // Example: wires A and B join and A becomes active; when the state arrives, A's future
        // maps the state and B's gets DECLINED.
        return JoinResult.DECLINED
    }

    /**
     * Keeps the lifetime while the wire is active or pending; any other status ends it.
     */
    private fun onFlowValue(value: ConnectionStatus) {
        if (value == ActiveStatus) {
            return
        }
        if (value == PendingStatus) {
            return
        }
        lifetimeDefinition.terminate()
    }

    /**
     * Runs once the shared result exists; with no chosen wire, or a wire without a status, the
     * lifetime ends at once.
     */
    private fun adviseWire(pair: Pair<ConnectionWire?, JoinState>, error: Throwable?): Any? {
        val wire = pair.first
        val flow = wire?.status
        if (wire == null || flow == null) {
            return lifetimeDefinition.terminate()
        }
        // The subscription is bound to the handler's lifetime, so terminating the lifetime also
        // stops these callbacks.
        flow.advise(lifetimeDefinition.lifetime, this::onFlowValue)
        return Unit
    }

}
