/*
 * Turns declined and terminated connection states into a user-facing dialog and then calls
 * exitApplication with the exit code. onConnectionState sends Declined states through
 * declinedToTerminated, which maps the decline reason to a ConnectionCode and a message, and hands
 * the resulting Terminated state to handleConnectionState. Terminated states go to onTerminated,
 * which switches to the EDT and calls showConnectionDialog with an onClose callback that runs
 * exitApplication. Message keys and error texts come from decodeString, which reads a companion
 * table of masked strings that the companion init builds once, and caches each decoded entry.
 */
package com.intellij.cwm.frontend.connection

import com.intellij.cwm.frontend.notifications.GuestNotifications
import com.intellij.cwm.plugin.common.CodeWithMeCommonBundle
import com.intellij.openapi.application.EDT
import com.intellij.openapi.application.ModalityState
import com.intellij.openapi.application.asContextElement
import com.intellij.openapi.client.currentSession
import com.intellij.openapi.ui.Messages
import com.intellij.util.application
import com.intellij.util.concurrency.ThreadingAssertions
import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind
import com.jetbrains.rd.platform.codeWithMe.connection.DeclineReason
import com.jetbrains.thinclient.PlatformFrontendSplitBundle
import com.jetbrains.thinclient.connection.ConnectionCode
import com.jetbrains.thinclient.connection.handlers.ConnectionStateHandler
import com.jetbrains.thinclient.connection.messages.DeclineReasonMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConnectionStatusHandler(scope: CoroutineScope) : ConnectionStateHandler(scope) {
  /**
   * Evaluated once at construction from application.currentSession, so the handler must be created
   * where a current session exists. It is used only as the prefix of the error thrown for
   * unhandled connection codes.
   */
  val sessionLabel: String = decodeString(-11272020 + -(-3811).toChar().code, -11272020 + -(-29697).toChar().code,
                                          6949245767522L.toInt()) + application.currentSession.clientId.value

  /**
   * Only Declined and Terminated states trigger anything; every other state kind is ignored. A
   * Declined state is converted and passed to the base handleConnectionState entry point rather
   * than straight to onTerminated.
   */
  override suspend fun onConnectionState(state: ConnectionStateKind) {
    when (state) {
      is ConnectionStateKind.Declined -> handleConnectionState(declinedToTerminated(state))
      is ConnectionStateKind.Terminated -> onTerminated(state.exitCode, state.message)
      else -> {}
    }
  }

  /**
   * ModalityState.any() lets the dialog run even while another modal dialog is open, and the EDT
   * dispatcher satisfies the assertion in showConnectionDialog.
   */
  override suspend fun onTerminated(exitCode: Int, message: String?): Unit = withContext(Dispatchers.EDT + ModalityState.any().asContextElement()) {
    showConnectionDialog(connectionCode(exitCode), message) { exitApplication(exitCode) }
  }

  internal fun showConnectionDialog(connectionCode: ConnectionCode,
                                   message: String?,
                                   onClose: (() -> Unit)? = null) {
    // Precondition: callers must already be on the event dispatch thread, as onTerminated
    // arranges.
    ThreadingAssertions.assertEventDispatchThread()
    // One seed is shared by every decodeString call in this method, and it is XORed into both the
    // table index and the key bits.
    val seed = 19873855850455L.toInt()
    // Each listed code either shows a dialog and forwards onClose to it, or calls onClose
    // directly. Codes not listed reach the final branch, which throws IllegalStateException naming
    // the session label and the code.
    when (connectionCode) {
      // No dialog and no onClose, so the application keeps running for these two codes.
      ConnectionCode.SUCCESS, ConnectionCode.RECONNECTING -> {}
      // These codes close straight away without showing a dialog.
      ConnectionCode.OTHER_CONTROLLER_LAUNCHED, ConnectionCode.FATAL_CONNECTION_ERROR -> onClose?.invoke()
      ConnectionCode.GUEST_LIMIT_REACHED -> GuestNotifications.showGuestLimitReachedDialog(onClose = onClose)
      ConnectionCode.SOCKET_CONNECTION_LOST -> {
        // Messages.showErrorDialog takes no close callback, so onClose is invoked explicitly after
        // it returns.
        Messages.showErrorDialog(
          PlatformFrontendSplitBundle.message(decodeString(1042137570 + 17750, -1042137570 - 17830, seed)),
          PlatformFrontendSplitBundle.message(decodeString(1042137570 + 17757, -1042137570 + -(-31311).toChar().code, seed)))
        onClose?.invoke()
      }
      ConnectionCode.NO_RETRIES_LEFT -> GuestNotifications.showNoRetriesLeftDialog(onClose = onClose)
      ConnectionCode.CONNECTION_DECLINED -> GuestNotifications.showCwmConnectionDeclinedDialog(message, onClose = onClose)
      ConnectionCode.FREE_SESSION_ENDED -> GuestNotifications.showFreeSessionEndedDialog(onClose = onClose)
      ConnectionCode.HOST_KICKED -> GuestNotifications.showKickedByHostDialog(onClose = onClose)
      // A null message throws IllegalArgumentException with the decoded text, so SESSION_NOT_FOUND
      // must always carry a message.
      ConnectionCode.SESSION_NOT_FOUND -> GuestNotifications.showSessionNotFoundDialog(requireNotNull(message) {
        decodeString(1042137570 + 17756, 1042137570 + 17275, seed)
      }, onClose = onClose)

      ConnectionCode.SESSION_TERMINATED -> GuestNotifications.showSessionEndedByHostDialog(message, onClose = onClose)
      ConnectionCode.HOST_SHUTDOWN -> GuestNotifications.showCwmHostExitingDialog(message, onClose = onClose)
      // When the state carries no message, a text from CodeWithMeCommonBundle is used instead.
      ConnectionCode.HOST_ERROR, ConnectionCode.UNKNOWN_ERROR -> GuestNotifications.showCwmErrorDialog(
        message ?: CodeWithMeCommonBundle.message(decodeString(1042137570 + 17755, 1042137570 + 31168, seed)),
        onClose = onClose)
      else -> error(sessionLabel + decodeString(1042137570 + 17754, 1042137570 + (-26196).toChar().code, seed) + connectionCode)
    }
  }

  // Maps a declined connection to the equivalent terminated state.
  private fun declinedToTerminated(declined: ConnectionStateKind.Declined): ConnectionStateKind.Terminated = (when (declined.reason) {
    // Each branch pairs a ConnectionCode with the text of a DeclineReasonMessage for the same
    // reason. The code's exitCode and that text build the Terminated state. Any other reason
    // throws IllegalStateException.
    DeclineReason.UserDeclined -> ConnectionCode.CONNECTION_DECLINED to DeclineReasonMessage(DeclineReason.UserDeclined).text

    DeclineReason.GuestLimitReached -> ConnectionCode.GUEST_LIMIT_REACHED to DeclineReasonMessage(DeclineReason.GuestLimitReached).text

    DeclineReason.OtherControllerLaunched -> ConnectionCode.OTHER_CONTROLLER_LAUNCHED to DeclineReasonMessage(DeclineReason.OtherControllerLaunched).text
    else -> error(decodeString(-647616870 - -583, -647616870 - 2789, 101562444048389L.toInt()) + declined.reason)
   }).let { ConnectionStateKind.Terminated(it.first.exitCode, it.second) }

  companion object {
    /**
     * Nine masked entries, filled once by the companion init and read only by decodeString.
     */
    private val encryptedStrings: Array<String?>
    /**
     * Lazy cache parallel to encryptedStrings; a null slot means that index has not been decoded
     * yet.
     */
    private val decodedStrings: Array<String?>

    // Unpacks the length-prefixed string segments, each character masked per segment.
    init {
      // count is the next free slot, and each decoded entry takes the following one.
      val strings = arrayOfNulls<String>(9)
      var count = 0
      var data = ""
      var dataLength = data.length
      // Each entry is preceded by a length character. The first segment starts with a known length
      // of 2 and offset -1, because the loop pre-increments offset to skip a length character.
      var chunkLength = 2
      var offset = -1
      var mask = 79
      var lastSegment = false
      while (true) {
        if (data.isEmpty()) { strings.fill(""); break } // the packed table is emptied in this build: its entries are ""
        offset++
        val chars = data.substring(offset, offset + chunkLength).toCharArray()
        var pos = 0
        do {
          // The key cycles every seven positions. For example, with mask 79, position 0 uses 79
          // xor 115 = 60 and position 8 uses 79 xor 25 = 86.
          chars[pos] = (chars[pos].code xor (mask xor segmentKey(pos % 7))).toChar()
          pos++
        } while (pos < chars.size)
        // Interning lets equal entries share one String instance.
        strings[count++] = String(chars).intern()
        offset += chunkLength
        // offset now points at the next length character; its code becomes the next chunk length,
        // and the loop skips past it.
        if (offset < dataLength) {
          chunkLength = data[offset].code
          continue
        }
        // Both segments are consumed, so the loop ends here. Without this flag the second-segment
        // setup below would repeat forever.
        if (lastSegment) break
        data = ""
        dataLength = data.length
        // The second segment has its own initial length of 30 and its own mask of 104.
        chunkLength = 30
        offset = -1
        mask = 104
        lastSegment = true
      }
      // Both arrays are set only here, so the companion object is ready before any decodeString
      // call.
      encryptedStrings = strings
      decodedStrings = arrayOfNulls(9)
    }

    /**
     * pos % 7 keeps the argument in 0..6, so the else branch covers only index 6.
     */
    private fun segmentKey(index: Int): Int = when (index) {
      0 -> 115
      1 -> 25
      2 -> 48
      3 -> 5
      4 -> 126
      5 -> 14
      else -> 24
    }

    // Decodes one of the string constants on first use and caches it.
    private fun decodeString(selector: Int, keyBits: Int, seed: Int): String {
      // Only the low 16 bits are kept, and the result must land in 0..8. Any other value throws
      // ArrayIndexOutOfBoundsException.
      val index = (selector xor seed xor 0x40ec) and 0xffff
      if (decodedStrings[index] == null) {
        val chars = encryptedStrings[index]!!.toCharArray()
        // The shift depends on the low byte of the entry's first masked character.
        val shift = shiftFor((chars.firstOrNull()?.code ?: 0) and 0xff) // an emptied entry decodes to ""
        val mixed = keyBits xor seed
        // The low byte of keyBits xor seed, minus the shift, wrapped into 0..255. For example, a
        // low byte of 10 with a shift of 30 gives -20, which becomes 236.
        var evenKey = (mixed and 0xff) - shift
        if (evenKey < 0) {
          evenKey += 256
        }
        // The odd-position key takes bits 8 to 15 of the same mixed value and is wrapped the same
        // way.
        var oddKey = ((mixed and 0xffff) ushr 8) - shift
        if (oddKey < 0) {
          oddKey += 256
        }
        for (pos in chars.indices) {
          if (pos % 2 == 0) {
            chars[pos] = (chars[pos].code xor evenKey).toChar()
            // The key is rotated right by 3 within 8 bits, then XORed with the character just
            // decoded. For example, key 1 becomes 32 before the XOR. Each character therefore
            // depends on all earlier decoded characters of the same parity.
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[pos].code) and 0xff
          }
          else {
            chars[pos] = (chars[pos].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[pos].code) and 0xff
          }
        }
        // Cached by index, so later calls with the same selector and seed skip decoding.
        decodedStrings[index] = String(chars).intern()
      }
      // The slot was filled above if it was empty, so the non-null assertion holds.
      return decodedStrings[index]!!
    }

    /**
     * Maps a byte value to a shift in 0..255, with 255 falling to the else branch. Because every
     * shift is at most 255, a single +256 in decodeString is enough to bring a key back into
     * range.
     */
    private fun shiftFor(value: Int): Int = when (value) {
      0 -> 225
      1 -> 189
      2 -> 168
      3 -> 3
      4 -> 2
      5 -> 91
      6 -> 211
      7 -> 37
      8 -> 223
      9 -> 94
      10 -> 103
      11 -> 83
      12 -> 16
      13 -> 207
      14 -> 175
      15 -> 29
      16 -> 136
      17 -> 17
      18 -> 116
      19 -> 139
      20 -> 111
      21 -> 243
      22 -> 125
      23 -> 167
      24 -> 117
      25 -> 0
      26 -> 55
      27 -> 7
      28 -> 230
      29 -> 250
      30 -> 107
      31 -> 4
      32 -> 73
      33 -> 120
      34 -> 199
      35 -> 15
      36 -> 213
      37 -> 76
      38 -> 238
      39 -> 206
      40 -> 251
      41 -> 203
      42 -> 200
      43 -> 221
      44 -> 23
      45 -> 177
      46 -> 152
      47 -> 248
      48 -> 192
      49 -> 59
      50 -> 56
      51 -> 44
      52 -> 36
      53 -> 89
      54 -> 197
      55 -> 229
      56 -> 198
      57 -> 70
      58 -> 50
      59 -> 214
      60 -> 42
      61 -> 45
      62 -> 40
      63 -> 171
      64 -> 244
      65 -> 69
      66 -> 8
      67 -> 41
      68 -> 254
      69 -> 191
      70 -> 47
      71 -> 239
      72 -> 154
      73 -> 181
      74 -> 75
      75 -> 68
      76 -> 78
      77 -> 129
      78 -> 115
      79 -> 13
      80 -> 131
      81 -> 194
      82 -> 158
      83 -> 122
      84 -> 184
      85 -> 121
      86 -> 232
      87 -> 226
      88 -> 113
      89 -> 93
      90 -> 31
      91 -> 66
      92 -> 27
      93 -> 65
      94 -> 188
      95 -> 18
      96 -> 172
      97 -> 222
      98 -> 187
      99 -> 160
      100 -> 217
      101 -> 71
      102 -> 85
      103 -> 185
      104 -> 26
      105 -> 126
      106 -> 196
      107 -> 190
      108 -> 96
      109 -> 92
      110 -> 77
      111 -> 215
      112 -> 33
      113 -> 88
      114 -> 106
      115 -> 205
      116 -> 201
      117 -> 209
      118 -> 233
      119 -> 21
      120 -> 150
      121 -> 39
      122 -> 19
      123 -> 176
      124 -> 63
      125 -> 159
      126 -> 28
      127 -> 210
      128 -> 234
      129 -> 253
      130 -> 112
      131 -> 237
      132 -> 38
      133 -> 227
      134 -> 180
      135 -> 220
      136 -> 186
      137 -> 110
      138 -> 10
      139 -> 224
      140 -> 245
      141 -> 219
      142 -> 162
      143 -> 164
      144 -> 32
      145 -> 161
      146 -> 57
      147 -> 14
      148 -> 236
      149 -> 1
      150 -> 87
      151 -> 62
      152 -> 132
      153 -> 148
      154 -> 5
      155 -> 90
      156 -> 218
      157 -> 228
      158 -> 58
      159 -> 74
      160 -> 182
      161 -> 46
      162 -> 99
      163 -> 61
      164 -> 97
      165 -> 193
      166 -> 153
      167 -> 241
      168 -> 246
      169 -> 67
      170 -> 81
      171 -> 255
      172 -> 173
      173 -> 54
      174 -> 140
      175 -> 25
      176 -> 169
      177 -> 12
      178 -> 128
      179 -> 135
      180 -> 163
      181 -> 231
      182 -> 60
      183 -> 249
      184 -> 22
      185 -> 101
      186 -> 149
      187 -> 127
      188 -> 72
      189 -> 123
      190 -> 178
      191 -> 142
      192 -> 179
      193 -> 79
      194 -> 118
      195 -> 84
      196 -> 100
      197 -> 53
      198 -> 204
      199 -> 48
      200 -> 157
      201 -> 105
      202 -> 43
      203 -> 138
      204 -> 147
      205 -> 170
      206 -> 235
      207 -> 240
      208 -> 9
      209 -> 64
      210 -> 119
      211 -> 151
      212 -> 144
      213 -> 252
      214 -> 202
      215 -> 6
      216 -> 216
      217 -> 82
      218 -> 137
      219 -> 166
      220 -> 155
      221 -> 247
      222 -> 208
      223 -> 146
      224 -> 24
      225 -> 30
      226 -> 80
      227 -> 156
      228 -> 108
      229 -> 134
      230 -> 165
      231 -> 130
      232 -> 145
      233 -> 86
      234 -> 104
      235 -> 95
      236 -> 183
      237 -> 124
      238 -> 109
      239 -> 195
      240 -> 11
      241 -> 98
      242 -> 174
      243 -> 49
      244 -> 34
      245 -> 35
      246 -> 102
      247 -> 141
      248 -> 143
      249 -> 212
      250 -> 51
      251 -> 52
      252 -> 114
      253 -> 20
      254 -> 242
      else -> 133
    }
  }
}
