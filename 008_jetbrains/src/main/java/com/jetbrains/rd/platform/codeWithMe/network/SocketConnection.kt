/*
 * Wraps an already-open socket channel as a Connection and publishes its lifecycle through the
 * `connected` property. At construction it logs every state change and starts a coroutine on the
 * IO dispatcher, bound to the given lifetime. That coroutine finishes the connect, waits until the
 * socket is connected, sets ConnectedState, then polls until it disconnects and sets
 * DisconnectedState. Failures are stored in the property as a ConflictValue wrapping the
 * throwable. When the lifetime ends, the termination action cancels the job and closes the channel
 * if it is still open. The name prefix and the log texts come from decryptString in the companion,
 * which fills a cached table entry on first use.
 */
package com.jetbrains.rd.platform.codeWithMe.network

import com.intellij.openapi.progress.ProcessCanceledException
import com.jetbrains.rd.platform.codeWithMe.property.ConflictValue
import com.jetbrains.rd.platform.codeWithMe.network.ConnectedState
import com.jetbrains.rd.platform.codeWithMe.property.DisconnectedState
import com.jetbrains.rd.platform.codeWithMe.property.Guard
import com.jetbrains.rd.platform.codeWithMe.property.SynchronizedProperty
import com.jetbrains.rd.platform.codeWithMe.settings.connection.ConnectionTimeouts
import com.jetbrains.rd.platform.codeWithMe.util.launchAndJoinOnTerminationWithSoftCancellation
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.adviseWithPrev
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runInterruptible
import java.io.IOException
import java.nio.channels.ByteChannel
import java.nio.channels.SocketChannel
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * The channel must be open when the object is built. The lifetime governs both the logging
 * subscription and the pump coroutine.
 */
class SocketConnection(lifetime: Lifetime, name: String, private val channel: SocketChannel) : Connection {
  /**
   * The name is a table string followed by the caller's name, and it prefixes every log line
   * below.
   */
  override val name: String = decryptString(-1657043214, 1657040289, 122292260835092L.toInt()) + name
  override val connected = SynchronizedProperty()
  /**
   * Exposes the same channel object, so traffic and the state pump share one socket, and closing
   * it on termination affects both.
   */
  override val byteChannel: ByteChannel = channel

  init {
    // Throws IllegalArgumentException if the channel is already closed, before any subscription or
    // coroutine exists.
    require(channel.isOpen) {
      "${this.name}${decryptString(-1657043211, -1657022327, 122292260835092L.toInt())}${javaClass.simpleName}${decryptString(-1657043212, 1657024571, 122292260835092L.toInt())}"
    }

    // Gets the previous and current value on each change and logs the transition; the subscription
    // ends with the lifetime.
    connected.adviseWithPrev(lifetime) { prev, cur ->
      logger.info(logStateChange(prev.asNullable, cur))
    }

    // The second argument is the soft-cancellation timeout from settings. The lambda is the
    // termination action: it cancels the pump job and closes the channel, so the polling loops see
    // a closed or disconnected socket.
    lifetime.launchAndJoinOnTerminationWithSoftCancellation(
      decryptString(-1657043209, 1657025031, 122292260835092L.toInt()),
      ConnectionTimeouts.softCancellationTimeout().value,
      { job ->
        job.cancel()
        // The isOpen check skips close on a channel that is already closed.
        if (channel.isOpen) {
          try {
            channel.close()
          }
          catch (e: ProcessCanceledException) {
            // Cancellation is rethrown so it keeps propagating; only other errors from close are
            // downgraded to a warning.
            throw e
          }
          catch (e: CancellationException) {
            throw e
          }
          catch (e: Throwable) {
            logger.warn(null, e)
          }
        }
      },
      Dispatchers.IO,
    ) {
      // The body runs on Dispatchers.IO because finishConnect may block.
      pumpConnectionState()
    }
  }

  /**
   * Possible outcomes: if finishConnect throws, the error is stored as a ConflictValue. If the
   * channel closes before connecting, an IOException is stored as a ConflictValue. A normal run
   * goes to ConnectedState and then DisconnectedState. Cancellation is logged and rethrown, and
   * any other throwable becomes a ConflictValue.
   */
  private suspend fun pumpConnectionState() {
    // Waiting for the connect checks every 10 ms, while the connected state is checked every 50
    // ms. A disconnect is therefore seen up to about 50 ms late.
    val pollDelay = 10.toDuration(DurationUnit.MILLISECONDS)
    val retryDelay = 50.toDuration(DurationUnit.MILLISECONDS)
    try {
      if (logger.isDebugEnabled) {
        logger.debug("$name${decryptString(2014411313, 2014401415, 53801040933843L.toInt())}")
      }

      try {
        if (logger.isTraceEnabled) {
          logger.trace("$name${decryptString(2014411326, -2014402329, 53801040933843L.toInt())}")
        }

        // runInterruptible lets cancelling the coroutine interrupt a blocking finishConnect. In
        // non-blocking mode finishConnect can return false before the connect completes, so its
        // result is ignored and the loop below waits instead.
        runInterruptible { channel.finishConnect() }
      }
      catch (e: Throwable) {
        logger.warn("$name${decryptString(2014411327, 2014381923, 53801040933843L.toInt())}", e)
        // The failure is recorded and the pump returns without ever reaching ConnectedState.
        connected.trySetValue(ConflictValue(e))
        return
      }

      if (logger.isTraceEnabled) {
        logger.trace("$name${decryptString(2014411324, -2014381983, 53801040933843L.toInt())}")
      }

      // Wait until the socket finishes connecting or gets closed
      while (!channel.isConnected && channel.isOpen) {
        delay(pollDelay)
      }
      // The wait loop ends either connected or closed. A closed channel wins, even if it had
      // connected first.
      if (!channel.isOpen) {
        if (logger.isTraceEnabled) {
          logger.trace("$name${decryptString(2014411325, -2014403736, 53801040933843L.toInt())}")
        }

        connected.trySetValue(ConflictValue(IOException(decryptString(2014411322, -2014383752, 53801040933843L.toInt()))))

        // Terminate
        return
      }

      if (logger.isDebugEnabled) {
        logger.debug("$name${decryptString(2014411323, 2014385077, 53801040933843L.toInt())}")
      }
      // Reached only with an open, connected channel.
      connected.set(ConnectedState)
      if (logger.isDebugEnabled) {
        logger.debug("$name${decryptString(2014411320, 2014390616, 53801040933843L.toInt())}")
      }

      // Poll until the socket disconnects, then mark the guard as disconnected
      try {
        // Ends once isConnected turns false, for instance after the termination action closes the
        // channel.
        while (channel.isConnected) {
          delay(retryDelay)
        }
      }
      catch (e: Throwable) {
        if (logger.isDebugEnabled) {
          logger.debug("$name${decryptString(2014411302, -2014384419, 53801040933843L.toInt())}")
        }
        // Cancellation during delay lands here. DisconnectedState is set before rethrowing, so
        // observers are not left on ConnectedState, and the outer handlers then see the same
        // exception.
        connected.set(DisconnectedState)
        throw e
      }
      if (logger.isDebugEnabled) {
        logger.debug("$name${decryptString(2014411321, 2014406488, 53801040933843L.toInt())}")
      }
      connected.set(DisconnectedState)

      if (logger.isDebugEnabled) {
        logger.debug("$name${decryptString(2014411303, 2014389053, 53801040933843L.toInt())}")
      }
    }
    catch (e: CancellationException) {
      if (logger.isDebugEnabled) {
        logger.debug("$name${decryptString(2014411300, 2014380834, 53801040933843L.toInt())}")
      }
      throw e
    }
    catch (e: Throwable) {
      // Any other error is logged with its message and published as a ConflictValue.
      logger.warn("$name${decryptString(2014411301, 2014399008, 53801040933843L.toInt())}${e.message}", e)
      connected.trySetValue(ConflictValue(e))
    }
  }

  companion object {
    /**
     * Holds the raw table entries, indexed by the slot computed in decryptString.
     */
    private val encryptedStrings: Array<String?>
    /**
     * Caches decoded entries per slot, so each slot is decoded at most once.
     */
    private val decryptedStrings: Array<String?>

    // Builds the table of encoded strings from the embedded data chunks
    init {
      // Both tables have 24 slots; a slot outside 0..23 fails with an index error.
      val strings = arrayOfNulls<String>(24)
      var count = 0
      var data = ""
      if (data.isEmpty()) { strings.fill("") } else { // the packed table is emptied in this build: its entries are ""
      var dataLength = "".length
      var chunkLength = 8
      var pos = -1
      var key = 112
      var secondPass = false
      while (true) {
        // pos starts at -1, so the first chunk begins at 0. For example, with chunkLength 8 the
        // chunk is substring(0, 8), pos becomes 8, and data[8] gives the next length. The next
        // pos++ then skips that length character.
        pos++
        val chars = data.substring(pos, pos + chunkLength).toCharArray()
        var j = 0
        do {
          val mask = when (j % 7) {
            0 -> 115
            1 -> 12
            2 -> 26
            3 -> 3
            4 -> 32
            5 -> 89
            else -> 123
          }
          // Each character is XORed with key XOR a mask that cycles through seven values by
          // position within the chunk.
          chars[j] = (chars[j].code xor (key xor mask)).toChar()
          j++
        } while (j < chars.size)
        strings[count++] = String(chars).intern()
        pos += chunkLength
        if (pos < dataLength) {
          chunkLength = data[pos].code
          continue
        }
        // When the data runs out, a second pass starts over a new data string with a new key and a
        // first chunk length of 7; the second time the data runs out, the loop ends.
        if (secondPass) {
          break
        }
        data = ""
        dataLength = "".length
        chunkLength = 7
        pos = -1
        key = 32
        secondPass = true
      }
      }
      encryptedStrings = strings
      decryptedStrings = arrayOfNulls<String>(24).apply { if (data.isEmpty()) fill("") }
    }

    // Decodes an entry of the string table once and caches the result
    private fun decryptString(id: Int, seed: Int, key: Int): String {
      // The slot mixes id, key and a constant, keeping the low 16 bits. The arrays hold only 24
      // entries, so callers must pass values that land in 0..23.
      val slot = (id xor key xor 0xffff89e5.toInt()) and 0xffff
      if (decryptedStrings[slot] == null) {
        val chars = encryptedStrings[slot]!!.toCharArray()
        // The shift is looked up from the low byte of the first character; any other value falls
        // to the else branch.
        val shift = when (chars[0].code and 0xff) {
          0 -> 209
          1 -> 193
          2 -> 120
          3 -> 232
          4 -> 82
          5 -> 243
          6 -> 169
          7 -> 58
          8 -> 165
          9 -> 123
          10 -> 180
          11 -> 158
          12 -> 227
          13 -> 59
          14 -> 255
          15 -> 95
          16 -> 5
          17 -> 13
          18 -> 116
          19 -> 161
          20 -> 17
          21 -> 57
          22 -> 143
          23 -> 67
          24 -> 145
          25 -> 154
          26 -> 99
          27 -> 119
          28 -> 12
          29 -> 32
          30 -> 126
          31 -> 29
          32 -> 141
          33 -> 33
          34 -> 72
          35 -> 100
          36 -> 199
          37 -> 81
          38 -> 96
          39 -> 140
          40 -> 94
          41 -> 142
          42 -> 40
          43 -> 238
          44 -> 19
          45 -> 233
          46 -> 90
          47 -> 49
          48 -> 91
          49 -> 53
          50 -> 216
          51 -> 28
          52 -> 34
          53 -> 155
          54 -> 118
          55 -> 172
          56 -> 200
          57 -> 157
          58 -> 14
          59 -> 226
          60 -> 150
          61 -> 247
          62 -> 149
          63 -> 68
          64 -> 16
          65 -> 124
          66 -> 52
          67 -> 38
          68 -> 60
          69 -> 159
          70 -> 168
          71 -> 42
          72 -> 44
          73 -> 84
          74 -> 182
          75 -> 251
          76 -> 228
          77 -> 220
          78 -> 1
          79 -> 244
          80 -> 127
          81 -> 87
          82 -> 113
          83 -> 144
          84 -> 170
          85 -> 111
          86 -> 221
          87 -> 115
          88 -> 86
          89 -> 110
          90 -> 50
          91 -> 163
          92 -> 178
          93 -> 175
          94 -> 64
          95 -> 148
          96 -> 24
          97 -> 2
          98 -> 8
          99 -> 37
          100 -> 76
          101 -> 186
          102 -> 26
          103 -> 69
          104 -> 162
          105 -> 160
          106 -> 224
          107 -> 78
          108 -> 77
          109 -> 36
          110 -> 241
          111 -> 89
          112 -> 15
          113 -> 185
          114 -> 253
          115 -> 46
          116 -> 114
          117 -> 196
          118 -> 190
          119 -> 153
          120 -> 137
          121 -> 237
          122 -> 217
          123 -> 245
          124 -> 208
          125 -> 214
          126 -> 236
          127 -> 108
          128 -> 133
          129 -> 192
          130 -> 147
          131 -> 173
          132 -> 92
          133 -> 213
          134 -> 35
          135 -> 176
          136 -> 101
          137 -> 79
          138 -> 194
          139 -> 128
          140 -> 105
          141 -> 22
          142 -> 21
          143 -> 164
          144 -> 219
          145 -> 56
          146 -> 188
          147 -> 230
          148 -> 62
          149 -> 211
          150 -> 246
          151 -> 30
          152 -> 117
          153 -> 181
          154 -> 184
          155 -> 23
          156 -> 254
          157 -> 9
          158 -> 11
          159 -> 205
          160 -> 198
          161 -> 25
          162 -> 71
          163 -> 166
          164 -> 55
          165 -> 240
          166 -> 202
          167 -> 187
          168 -> 93
          169 -> 151
          170 -> 10
          171 -> 179
          172 -> 54
          173 -> 18
          174 -> 61
          175 -> 3
          176 -> 225
          177 -> 104
          178 -> 45
          179 -> 174
          180 -> 156
          181 -> 112
          182 -> 97
          183 -> 248
          184 -> 48
          185 -> 229
          186 -> 239
          187 -> 195
          188 -> 197
          189 -> 135
          190 -> 4
          191 -> 85
          192 -> 152
          193 -> 20
          194 -> 191
          195 -> 223
          196 -> 98
          197 -> 207
          198 -> 74
          199 -> 146
          200 -> 65
          201 -> 242
          202 -> 41
          203 -> 132
          204 -> 31
          205 -> 167
          206 -> 125
          207 -> 122
          208 -> 136
          209 -> 206
          210 -> 210
          211 -> 212
          212 -> 51
          213 -> 83
          214 -> 75
          215 -> 139
          216 -> 222
          217 -> 66
          218 -> 215
          219 -> 63
          220 -> 6
          221 -> 138
          222 -> 234
          223 -> 109
          224 -> 129
          225 -> 0
          226 -> 249
          227 -> 43
          228 -> 250
          229 -> 106
          230 -> 177
          231 -> 218
          232 -> 235
          233 -> 107
          234 -> 88
          235 -> 183
          236 -> 39
          237 -> 203
          238 -> 73
          239 -> 70
          240 -> 252
          241 -> 7
          242 -> 130
          243 -> 189
          244 -> 171
          245 -> 47
          246 -> 204
          247 -> 201
          248 -> 134
          249 -> 231
          250 -> 121
          251 -> 131
          252 -> 80
          253 -> 103
          254 -> 102
          else -> 27
        }
        val mixed = seed xor key
        // Even and odd positions start from the low and second bytes of seed XOR key, minus the
        // shift, wrapped into 0..255. For example, a low byte of 10 with shift 20 gives -10 + 256
        // = 246.
        var evenKey = (mixed and 0xff) - shift
        if (evenKey < 0) {
          evenKey += 256
        }
        var oddKey = ((mixed and 0xffff) ushr 8) - shift
        if (oddKey < 0) {
          oddKey += 256
        }
        for (j in chars.indices) {
          if (j % 2 == 0) {
            chars[j] = (chars[j].code xor evenKey).toChar()
            // The key is rotated right by 3 within 8 bits and XORed with the decoded character, so
            // each character depends on all earlier characters of the same parity. For example,
            // evenKey 1 rotates to 32.
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[j].code) and 0xff
          }
          else {
            chars[j] = (chars[j].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[j].code) and 0xff
          }
        }
        // Interning and caching mean that later calls for this slot return the same String without
        // decoding again.
        decryptedStrings[slot] = String(chars).intern()
      }
      // Non-null here because the branch above fills the slot when it was empty.
      return decryptedStrings[slot]!!
    }
  }
}
