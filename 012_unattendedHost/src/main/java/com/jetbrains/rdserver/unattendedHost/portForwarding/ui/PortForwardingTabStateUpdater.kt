/*
 * Keeps the port forwarding tab's UI model in step with per-client port events. Each callback
 * skips non-user TCP ports and finds the matching ForwardedPortUiData through
 * findForwardedPortUiDataForPort. It then adds, removes or edits that entry in the shared
 * PortForwardingTabState. The lookup picks one of the state's three port lists by the port's
 * configuration, then matches a row by equality or by remote port number. Log text comes from a
 * companion that fills a string table at class load and decodes each entry on first use.
 */
package com.jetbrains.rdserver.unattendedHost.portForwarding.ui

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.diagnostic.Logger
import com.jetbrains.rd.platform.codeWithMe.portForwarding.ForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PerClientPortListener
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isExposedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isPerClientReversedForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.socket.ServerSocketPortState
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.portForwarding.utils.ForwardedPortUtil
import com.jetbrains.rdserver.unattendedHost.portForwarding.ui.data.ForwardPortUiDataFactory
import com.jetbrains.rdserver.unattendedHost.portForwarding.ui.data.ForwardedPortUiData

import javax.swing.Icon

/**
 * The lifetime is handed to the factory for each entry built in portAdded. The state is the tab
 * model that every callback reads and changes.
 */
internal class PortForwardingTabStateUpdater(
  private val lifetime: Lifetime,
  private val state: PortForwardingTabState,
) : PerClientPortListener {
  override fun portAdded(clientAppSession: ClientAppSession, forwardedPort: ForwardedPort) {
    // While the state reports it is saving, new ports are ignored and no row is created.
    if (ForwardedPortUtil.isNonUserTcpPort(forwardedPort)) return
    if (state.isSaving) return

    // The lookup also matches by remote port number, so a port whose target number equals an
    // existing row's remote port text is not added a second time.
    findForwardedPortUiDataForPort(forwardedPort)?.let { return }

    val portUiData = ForwardPortUiDataFactory.createUiDataFromForwardedPort(lifetime, forwardedPort)
    state.addForwardedPort(portUiData)
  }

  /**
   * Unlike portAdded, this ignores isSaving, so removals are applied during a save too. A port
   * with no matching row is logged and otherwise ignored.
   */
  override fun portRemoved(clientAppSession: ClientAppSession, forwardedPort: ForwardedPort) {
    // The key is cut to Int and passed to every decryptString call in this method as its method
    // key.
    val key = 9017398625898L
    if (ForwardedPortUtil.isNonUserTcpPort(forwardedPort)) return

    val forwardPortUiData = findForwardedPortUiDataForPort(forwardedPort)
    if (forwardPortUiData == null) {
      logger.info(decryptString(2032678994, -2032667579, key.toInt()))
      return
    }
    state.removeForwardedPort(forwardPortUiData)
  }

  /**
   * oldName is not used. A null newName clears the row's name to an empty string instead of
   * leaving the old one.
   */
  override fun nameChanged(clientAppSession: ClientAppSession, forwardedPort: ForwardedPort, oldName: String?, newName: String?) {
    if (ForwardedPortUtil.isNonUserTcpPort(forwardedPort)) return

    val forwardedPortUiData = findForwardedPortUiDataForPort(forwardedPort) ?: return
    val nameProperty = forwardedPortUiData.nameProperty ?: return
    nameProperty.set(newName ?: "")
  }

  override fun descriptionChanged(clientAppSession: ClientAppSession, forwardedPort: ForwardedPort, oldDescription: String?, newDescription: String?) {
    if (ForwardedPortUtil.isNonUserTcpPort(forwardedPort)) return

    val forwardedPortUiData = findForwardedPortUiDataForPort(forwardedPort) ?: return
    val descriptionProperty = forwardedPortUiData.descriptionProperty ?: return
    descriptionProperty.set(newDescription ?: "")
  }

  override fun iconChanged(clientAppSession: ClientAppSession, forwardedPort: ForwardedPort, oldIcon: Icon?, newIcon: Icon?) {
    if (ForwardedPortUtil.isNonUserTcpPort(forwardedPort)) return
    // A null icon is skipped, so the row keeps its previous icon.
    if (newIcon == null) return
    val forwardedPortUiData = findForwardedPortUiDataForPort(forwardedPort) ?: return
    val statusPanelData = forwardedPortUiData.statusProperty ?: return
    val icon = statusPanelData.icon ?: return
    icon.set(newIcon)
  }

  override fun tooltipChanged(clientAppSession: ClientAppSession, forwardedPort: ForwardedPort, oldTooltip: String?, newTooltip: String?) {
    if (ForwardedPortUtil.isNonUserTcpPort(forwardedPort)) return

    val forwardedPortUiData = findForwardedPortUiDataForPort(forwardedPort) ?: return
    val tooltipProperty = forwardedPortUiData.tooltipProperty ?: return
    tooltipProperty.set(newTooltip ?: "")
  }

  /**
   * The row is marked read-only and its tooltip is replaced with the reason, or with an empty
   * string when no reason is given.
   */
  override fun becameReadOnly(clientAppSession: ClientAppSession, forwardedPort: ForwardedPort, readonlyReason: String?) {
    val key = 115209811337782L
    if (ForwardedPortUtil.isNonUserTcpPort(forwardedPort)) return

    val forwardedPortUiData = findForwardedPortUiDataForPort(forwardedPort)
    if (forwardedPortUiData == null) {
      logger.info(decryptString(-1608606705, -1608603343, key.toInt()))
      return
    }
    forwardedPortUiData.isReadOnlyProperty.set(true)
    forwardedPortUiData.tooltipProperty.set(readonlyReason ?: "")
  }

  /**
   * The exposed URL is written into the local port value, so for such ports that column shows the
   * URL in place of a port number.
   */
  override fun exposedUrlChanged(clientAppSession: ClientAppSession, forwardedPort: ForwardedPort, exposedUrl: String) {
    if (ForwardedPortUtil.isNonUserTcpPort(forwardedPort)) return

    val forwardedPortUiData = findForwardedPortUiDataForPort(forwardedPort) ?: return
    val localPortProperty = forwardedPortUiData.localPortValueProperty ?: return
    localPortProperty.set(exposedUrl)
  }

  /**
   * A port with no row is silently ignored. Otherwise the row updates its state-dependent fields
   * from newState.
   */
  override fun stateChanged(clientAppSession: ClientAppSession, forwardedPort: ForwardedPort, newState: ServerSocketPortState) {
    if (ForwardedPortUtil.isNonUserTcpPort(forwardedPort)) return

    val forwardedPortUiData = findForwardedPortUiDataForPort(forwardedPort)
    forwardedPortUiData?.updateStateDependentData(newState)
  }

  /**
   * The reversed check runs before the exposed check, and everything else falls to the direct
   * list. The first row in list order wins. The match is either equality with the stored
   * ForwardedPort or the remote port text parsed as the target number. For example, a row showing
   * "8080" matches any port with target 8080, while a row showing "abc" parses to null and never
   * matches by number. The result is logged on every lookup, including when it is null.
   */
  private fun findForwardedPortUiDataForPort(forwardedPort: ForwardedPort): ForwardedPortUiData? {
    val key = 29175890431669L
    val forwardedPortsList = when {
      isPerClientReversedForwardedPort(forwardedPort.configuration) -> state.reverseForwardPorts
      isExposedPort(forwardedPort.configuration) -> state.exposedPorts
      else -> state.directForwardPorts
    }
    return forwardedPortsList.firstOrNull {
      // The safe call turns a row with no stored port into false rather than a failure.
      val isSameObject = it.forwardedPortProperty.value?.equals(forwardedPort) == true
      isSameObject || it.remotePortValueProperty.value.toIntOrNull() == forwardedPort.targetPortNumber
    }.also {
      logger.info(decryptString(-177573759, -177597783, key.toInt()) + it?.name +
                  decryptString(-177573760, -177582919, key.toInt()) + it?.forwardedPortProperty?.value)
    }
  }

  /**
   * encodedStrings is filled once in init. decodedStrings starts empty and caches each entry the
   * first time it is decoded.
   */
  companion object {
    private val logger = Logger.getInstance(javaClass)
    private val encodedStrings = arrayOfNulls<String>(13)
    private val decodedStrings = arrayOfNulls<String>(13)

    init {
      // the encoded strings are packed into two blobs of length-prefixed, XOR-masked chunks
      val count = unpackStrings("", 8, 116, 0)
      // The second call starts at the count returned by the first, so the two blobs fill
      // consecutive slots.
      unpackStrings("", 13, 100, count)
    }

    /**
     * The first chunk's length comes from firstLength. After each chunk, the next character holds
     * the length of the chunk that follows. The return value is the next free slot. An empty blob
     * fills every slot of both arrays at once and returns the array size.
     */
    private fun unpackStrings(blob: String, firstLength: Int, mask: Int, start: Int): Int {
      if (blob.isEmpty()) { encodedStrings.fill(""); decodedStrings.fill(""); return encodedStrings.size }
      var count = start
      var chunkLength = firstLength
      var position = 0
      while (true) {
        // A length prefix that runs past the end of the blob makes substring throw.
        val chars = blob.substring(position, position + chunkLength).toCharArray()
        for (i in chars.indices) {
          // The salt repeats every 7 characters. Each character is XORed with the mask combined
          // with its salt.
          val salt = when (i % 7) {
            0 -> 17
            1 -> 90
            2 -> 114
            3 -> 95
            4 -> 82
            5 -> 122
            else -> 24
          }
          chars[i] = (chars[i].code xor (mask xor salt)).toChar()
        }
        encodedStrings[count++] = String(chars).intern()
        position += chunkLength
        // Ending exactly at the blob's end returns. Otherwise the character at position is read as
        // the next length and skipped.
        if (position >= blob.length) return count
        chunkLength = blob[position].code
        position++
      }
    }

    // decodes an encoded string lazily and caches the result
    private fun decryptString(indexSeed: Int, keySeed: Int, methodKey: Int): String {
      // The index is the low 16 bits of the seeds combined. It must fall inside the 13 slots, or
      // the array access throws.
      val index = (indexSeed xor methodKey xor 0xffffbe3e.toInt()) and 0xffff
      // Each slot is decoded at most once, and later calls return the cached string.
      if (decodedStrings[index] == null) {
        val chars = encodedStrings[index]!!.toCharArray()
        // The low byte of the first character selects an offset. The cases cover bytes 0 to 254,
        // so only byte 255 reaches the else branch.
        val offset = when (chars[0].code and 0xff) {
          0 -> 28
          1 -> 68
          2 -> 23
          3 -> 99
          4 -> 83
          5 -> 150
          6 -> 244
          7 -> 158
          8 -> 117
          9 -> 88
          10 -> 31
          11 -> 52
          12 -> 26
          13 -> 154
          14 -> 173
          15 -> 202
          16 -> 37
          17 -> 253
          18 -> 63
          19 -> 64
          20 -> 207
          21 -> 35
          22 -> 181
          23 -> 0
          24 -> 24
          25 -> 196
          26 -> 101
          27 -> 39
          28 -> 141
          29 -> 69
          30 -> 255
          31 -> 176
          32 -> 241
          33 -> 102
          34 -> 11
          35 -> 231
          36 -> 211
          37 -> 123
          38 -> 54
          39 -> 73
          40 -> 252
          41 -> 156
          42 -> 51
          43 -> 213
          44 -> 240
          45 -> 62
          46 -> 139
          47 -> 232
          48 -> 84
          49 -> 80
          50 -> 57
          51 -> 29
          52 -> 48
          53 -> 47
          54 -> 209
          55 -> 55
          56 -> 116
          57 -> 40
          58 -> 225
          59 -> 152
          60 -> 186
          61 -> 174
          62 -> 85
          63 -> 93
          64 -> 140
          65 -> 239
          66 -> 195
          67 -> 107
          68 -> 112
          69 -> 30
          70 -> 162
          71 -> 172
          72 -> 41
          73 -> 220
          74 -> 177
          75 -> 170
          76 -> 217
          77 -> 191
          78 -> 130
          79 -> 203
          80 -> 133
          81 -> 137
          82 -> 82
          83 -> 119
          84 -> 13
          85 -> 36
          86 -> 110
          87 -> 108
          88 -> 254
          89 -> 103
          90 -> 157
          91 -> 223
          92 -> 215
          93 -> 178
          94 -> 111
          95 -> 224
          96 -> 17
          97 -> 22
          98 -> 188
          99 -> 1
          100 -> 171
          101 -> 21
          102 -> 235
          103 -> 200
          104 -> 38
          105 -> 138
          106 -> 204
          107 -> 184
          108 -> 79
          109 -> 185
          110 -> 49
          111 -> 221
          112 -> 90
          113 -> 145
          114 -> 250
          115 -> 9
          116 -> 168
          117 -> 19
          118 -> 56
          119 -> 219
          120 -> 147
          121 -> 175
          122 -> 164
          123 -> 10
          124 -> 105
          125 -> 44
          126 -> 67
          127 -> 95
          128 -> 66
          129 -> 61
          130 -> 187
          131 -> 113
          132 -> 148
          133 -> 42
          134 -> 50
          135 -> 144
          136 -> 92
          137 -> 134
          138 -> 166
          139 -> 104
          140 -> 109
          141 -> 100
          142 -> 72
          143 -> 249
          144 -> 128
          145 -> 124
          146 -> 12
          147 -> 212
          148 -> 53
          149 -> 74
          150 -> 132
          151 -> 33
          152 -> 180
          153 -> 81
          154 -> 182
          155 -> 122
          156 -> 190
          157 -> 227
          158 -> 194
          159 -> 2
          160 -> 59
          161 -> 236
          162 -> 32
          163 -> 192
          164 -> 89
          165 -> 226
          166 -> 198
          167 -> 106
          168 -> 129
          169 -> 197
          170 -> 149
          171 -> 165
          172 -> 60
          173 -> 118
          174 -> 97
          175 -> 233
          176 -> 210
          177 -> 15
          178 -> 77
          179 -> 94
          180 -> 120
          181 -> 153
          182 -> 247
          183 -> 75
          184 -> 245
          185 -> 228
          186 -> 143
          187 -> 136
          188 -> 229
          189 -> 246
          190 -> 8
          191 -> 238
          192 -> 179
          193 -> 91
          194 -> 151
          195 -> 125
          196 -> 4
          197 -> 126
          198 -> 45
          199 -> 96
          200 -> 20
          201 -> 7
          202 -> 142
          203 -> 208
          204 -> 14
          205 -> 121
          206 -> 25
          207 -> 3
          208 -> 135
          209 -> 131
          210 -> 251
          211 -> 206
          212 -> 46
          213 -> 6
          214 -> 193
          215 -> 70
          216 -> 160
          217 -> 34
          218 -> 146
          219 -> 222
          220 -> 161
          221 -> 86
          222 -> 189
          223 -> 127
          224 -> 5
          225 -> 243
          226 -> 159
          227 -> 205
          228 -> 27
          229 -> 218
          230 -> 183
          231 -> 76
          232 -> 199
          233 -> 98
          234 -> 78
          235 -> 58
          236 -> 87
          237 -> 114
          238 -> 242
          239 -> 230
          240 -> 18
          241 -> 71
          242 -> 163
          243 -> 237
          244 -> 65
          245 -> 169
          246 -> 216
          247 -> 167
          248 -> 214
          249 -> 201
          250 -> 234
          251 -> 248
          252 -> 16
          253 -> 43
          254 -> 155
          else -> 115
        }
        // The low byte seeds the key for even positions and the second byte seeds the key for odd
        // positions. Each has the offset subtracted and is wrapped into 0 to 255. For example, a
        // low byte of 10 with offset 28 gives -18, which becomes 238.
        val mixed = keySeed xor methodKey
        var evenKey = (mixed and 0xff) - offset
        if (evenKey < 0) {
          evenKey += 256
        }
        var oddKey = ((mixed and 0xffff) ushr 8) - offset
        if (oddKey < 0) {
          oddKey += 256
        }
        // After each character, its key is rotated right by 3 within 8 bits and XORed with the
        // decoded character. Each output therefore depends on the earlier characters of the same
        // parity, so decoding must run front to back.
        for (i in chars.indices) {
          if (i % 2 == 0) {
            chars[i] = (chars[i].code xor evenKey).toChar()
            evenKey = ((evenKey ushr 3) or (evenKey shl 5) xor chars[i].code) and 0xff
          } else {
            chars[i] = (chars[i].code xor oddKey).toChar()
            oddKey = ((oddKey ushr 3) or (oddKey shl 5) xor chars[i].code) and 0xff
          }
        }
        // Interning lets repeated decodes of equal text share one String instance.
        decodedStrings[index] = String(chars).intern()
      }
      return decodedStrings[index]!!
    }
  }
}
