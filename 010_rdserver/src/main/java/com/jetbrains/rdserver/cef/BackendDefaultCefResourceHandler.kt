/*
 * Serves resource requests from a CEF browser by forwarding each one through a java.net
 * URLConnection and passing back its headers, status, MIME type and body. processRequest opens the
 * connection, copies the request headers and, for HTTP, sets the method, turns off redirect
 * following and writes any post data. getResponseHeaders and readResponse then read the shared
 * connection field, so processRequest has to succeed before either is called. Debug log texts come
 * from decodeString, which decodes entries of a table that initStrings builds once and caches each
 * result by slot.
 */
package com.jetbrains.rdserver.cef

import com.intellij.openapi.diagnostic.Logger
import com.jetbrains.rd.platform.codeWithMe.cef.asByteArray
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import org.cef.callback.CefCallback
import org.cef.handler.CefResourceHandler
import org.cef.misc.IntRef
import org.cef.misc.StringRef
import org.cef.network.CefRequest
import org.cef.network.CefResponse

class BackendDefaultCefResourceHandler : CefResourceHandler {

  /**
   * Set only by processRequest. getResponseHeaders and readResponse use it without checking, so
   * calling them first throws UninitializedPropertyAccessException; only cancel checks whether it
   * is set.
   */
  private lateinit var connection: URLConnection

  constructor()

  override fun processRequest(request: CefRequest, callback: CefCallback): Boolean {
    try {
      // openConnection does not connect yet, which is why headers and the method can still be set
      // on the lines that follow.
      connection = URL(request.url).openConnection()
      val headers = hashMapOf<String, String>()
      request.getHeaderMap(headers)
      headers.forEach { (name, value) ->
        connection.setRequestProperty(name, value)
      }
      (connection as? HttpURLConnection)?.apply {
        // A 3xx response is handed back with its own status and headers instead of being followed
        // by the connection.
        instanceFollowRedirects = false
        requestMethod = request.method
        // Runs only when asByteArray yields bytes. Opening outputStream connects, so this has to
        // come after every property is set.
        asByteArray(request.postData)?.let {
          doOutput = true
          outputStream.buffered().use { output ->
            output.write(it)
          }
        }
      }
      // Continue tells CEF the headers can be requested now, and returning true claims the request
      // for this handler.
      callback.Continue()
      return true
    }
    catch (e: IOException) {
      // On failure the URL is logged at debug level and false is returned, so this handler does
      // not take the request.
      LOG.debug(decodeString(1830884085, 1830882659, 104331514652041L.toInt()) + request.url, e)
      return false
    }
  }

  override fun getResponseHeaders(response: CefResponse, responseLength: IntRef, redirectUrl: StringRef) {
    // The null key that HttpURLConnection uses for the status line is skipped. Repeated values are
    // joined with ", ", so ["a", "b"] becomes "a, b", replacing any existing header.
    connection.headerFields.forEach { (name, values) ->
      if (name != null) {
        response.setHeaderByName(name, values.joinToString(), true)
      }
    }
    // HTTP connections report their response code, or -1 if reading it fails. Non-HTTP connections
    // such as file or jar URLs always report 200.
    val status = ((connection as? HttpURLConnection)?.let {
      try {
        it.responseCode
      } catch (e: IOException) {
        LOG.debug(decodeString(611562881, -611571045, 76329547203314L.toInt()), e)
        -1
      }
    } ?: 200)  // if URL has not a protocol of HTTP
    response.status = status

    val contentType = connection.contentType
    if (contentType != null) {
      // Only the media type is kept, so "text/html; charset=UTF-8" becomes "text/html".
      response.mimeType = contentType.substringBefore(';')
    }
    else {
      response.mimeType = null
    }
    // contentLength is -1 when the length is unknown, and that value is passed on unchanged.
    responseLength.set(connection.contentLength)
  }

  override fun readResponse(dataOut: ByteArray, bytesToRead: Int, bytesRead: IntRef, callback: CefCallback): Boolean {
    // errorStream is non-null only after an error status, so error bodies are streamed too.
    // Otherwise the normal input stream is read, up to bytesToRead bytes per call.
    val length = try {
      ((connection as? HttpURLConnection)?.errorStream ?: connection.getInputStream()).read(dataOut, 0, bytesToRead)
    } catch (e: IOException) {
      LOG.debug(decodeString(902438013, -902454116, 89815453641483L.toInt()), e)
      -1
    }
    // End of stream (-1), a read failure (-1 from the catch) and a zero-byte read all return
    // false, which ends the response.
    return if (length > 0) {
      bytesRead.set(length)
      true
    } else {
      false
    }
  }

  override fun cancel() {
    // If cancel arrives before any connection was opened, there is nothing to close.
    if (!::connection.isInitialized) return
    try {
      ((connection as? HttpURLConnection)?.errorStream ?: connection.getInputStream()).close()
    } catch (e: IOException) {
      // ignore it
    }
  }
}

private val LOG = Logger.getInstance(BackendDefaultCefResourceHandler::class.java)
/**
 * Built once when the file's class loads; decodeString indexes it by a 16-bit slot.
 */
private val strings: Array<String?> = initStrings()
/**
 * Each slot is filled on first decode and reused on later calls.
 */
private val decodedCache: Array<String?> = arrayOfNulls(16)

// Builds the encoded string table: each part is a sequence of length-prefixed chunks xored with a per-part key
private fun initStrings(): Array<String?> {
  var str = ""
  val stringsCr: Array<String?> = arrayOfNulls(16)
  var index = 0
  var length = str.length
  var code = 7
  var idx = -1
  var nextStr = 90
  var lastPart = false
  while (true) {
    // Each chunk is the code characters that follow idx, clipped to the end of the string.
    idx++
    val chars = str.substring(idx, (idx + code).coerceAtMost(length)).toCharArray()
    var j = 0
    while (j < chars.size) {
      // The mask mixes the part key with a value that repeats every 7 positions; for example j = 9
      // gives j % 7 = 2, so with part key 90 the mask is 90 xor 7 = 93.
      chars[j] = (chars[j].code xor (nextStr xor when (j % 7) {
        0 -> 60
        1 -> 107
        2 -> 7
        3 -> 48
        4 -> 11
        5 -> 108
        else -> 112
      })).toChar()
      j++
    }
    stringsCr[index] = String(chars).intern()
    index++
    idx += code
    // The character after a chunk gives the length of the next chunk.
    if (idx < length) {
      code = str[idx].code
      continue
    }
    if (lastPart) return stringsCr
    // The second part uses key 42, and its first chunk is 8 characters long.
    str = ""
    length = str.length
    code = 8
    idx = -1
    nextStr = 42
    lastPart = true
  }
}

// Decodes and caches an entry of the string table selected by the given call-site values
private fun decodeString(code: Int, seed: Int, salt: Int): String {
  // The slot is the low 16 bits of code xor salt xor a constant. Slots outside the table, or
  // holding null or an empty entry, give "".
  val hash = (code xor salt xor 0xFFFFB779.toInt()) and 0xFFFF
  if (strings.getOrNull(hash).isNullOrEmpty()) return ""
  if (decodedCache[hash] == null) {
    val chars = strings[hash]!!.toCharArray()
    // The low byte of the entry's first character selects a subtraction key from this fixed
    // 256-way table.
    val keys = when (chars[0].code and 0xFF) {
      0 -> 214
      1 -> 218
      2 -> 166
      3 -> 63
      4 -> 230
      5 -> 96
      6 -> 59
      7 -> 51
      8 -> 105
      9 -> 178
      10 -> 90
      11 -> 192
      12 -> 121
      13 -> 71
      14 -> 108
      15 -> 8
      16 -> 66
      17 -> 27
      18 -> 181
      19 -> 191
      20 -> 175
      21 -> 67
      22 -> 116
      23 -> 107
      24 -> 88
      25 -> 241
      26 -> 148
      27 -> 138
      28 -> 18
      29 -> 187
      30 -> 162
      31 -> 189
      32 -> 14
      33 -> 184
      34 -> 62
      35 -> 100
      36 -> 180
      37 -> 112
      38 -> 97
      39 -> 234
      40 -> 115
      41 -> 233
      42 -> 10
      43 -> 153
      44 -> 0
      45 -> 85
      46 -> 12
      47 -> 49
      48 -> 201
      49 -> 29
      50 -> 209
      51 -> 118
      52 -> 185
      53 -> 126
      54 -> 229
      55 -> 146
      56 -> 58
      57 -> 207
      58 -> 69
      59 -> 4
      60 -> 139
      61 -> 55
      62 -> 226
      63 -> 48
      64 -> 160
      65 -> 21
      66 -> 54
      67 -> 50
      68 -> 224
      69 -> 137
      70 -> 86
      71 -> 249
      72 -> 92
      73 -> 179
      74 -> 127
      75 -> 231
      76 -> 204
      77 -> 123
      78 -> 78
      79 -> 68
      80 -> 114
      81 -> 42
      82 -> 117
      83 -> 46
      84 -> 183
      85 -> 163
      86 -> 28
      87 -> 158
      88 -> 6
      89 -> 91
      90 -> 193
      91 -> 216
      92 -> 246
      93 -> 23
      94 -> 132
      95 -> 16
      96 -> 161
      97 -> 133
      98 -> 34
      99 -> 73
      100 -> 32
      101 -> 254
      102 -> 219
      103 -> 15
      104 -> 37
      105 -> 247
      106 -> 235
      107 -> 144
      108 -> 150
      109 -> 202
      110 -> 208
      111 -> 41
      112 -> 5
      113 -> 36
      114 -> 227
      115 -> 61
      116 -> 194
      117 -> 87
      118 -> 9
      119 -> 11
      120 -> 253
      121 -> 7
      122 -> 225
      123 -> 177
      124 -> 236
      125 -> 77
      126 -> 74
      127 -> 142
      128 -> 65
      129 -> 220
      130 -> 70
      131 -> 143
      132 -> 215
      133 -> 119
      134 -> 238
      135 -> 169
      136 -> 131
      137 -> 44
      138 -> 134
      139 -> 186
      140 -> 80
      141 -> 243
      142 -> 122
      143 -> 170
      144 -> 205
      145 -> 2
      146 -> 25
      147 -> 31
      148 -> 164
      149 -> 152
      150 -> 30
      151 -> 255
      152 -> 149
      153 -> 237
      154 -> 101
      155 -> 26
      156 -> 212
      157 -> 145
      158 -> 157
      159 -> 103
      160 -> 1
      161 -> 53
      162 -> 174
      163 -> 159
      164 -> 167
      165 -> 222
      166 -> 182
      167 -> 195
      168 -> 242
      169 -> 20
      170 -> 135
      171 -> 13
      172 -> 221
      173 -> 75
      174 -> 188
      175 -> 57
      176 -> 199
      177 -> 173
      178 -> 210
      179 -> 244
      180 -> 76
      181 -> 22
      182 -> 176
      183 -> 125
      184 -> 130
      185 -> 19
      186 -> 250
      187 -> 203
      188 -> 140
      189 -> 17
      190 -> 196
      191 -> 211
      192 -> 60
      193 -> 141
      194 -> 56
      195 -> 43
      196 -> 245
      197 -> 198
      198 -> 3
      199 -> 248
      200 -> 95
      201 -> 33
      202 -> 89
      203 -> 151
      204 -> 165
      205 -> 136
      206 -> 124
      207 -> 45
      208 -> 52
      209 -> 129
      210 -> 111
      211 -> 252
      212 -> 168
      213 -> 106
      214 -> 82
      215 -> 239
      216 -> 190
      217 -> 102
      218 -> 83
      219 -> 81
      220 -> 72
      221 -> 104
      222 -> 79
      223 -> 40
      224 -> 154
      225 -> 171
      226 -> 240
      227 -> 84
      228 -> 35
      229 -> 109
      230 -> 172
      231 -> 24
      232 -> 120
      233 -> 110
      234 -> 155
      235 -> 213
      236 -> 98
      237 -> 156
      238 -> 47
      239 -> 93
      240 -> 99
      241 -> 147
      242 -> 223
      243 -> 39
      244 -> 228
      245 -> 217
      246 -> 64
      247 -> 94
      248 -> 113
      249 -> 200
      250 -> 197
      251 -> 128
      252 -> 206
      253 -> 38
      254 -> 232
      else -> 251
    }
    val mixed = seed xor salt
    // Both starting keys come from a byte of seed xor salt minus that key, wrapped into 0..255; a
    // low byte of 16 with key 214 gives 16 - 214 + 256 = 58.
    var keyIdx1 = (mixed and 0xFF) - keys
    if (keyIdx1 < 0) keyIdx1 += 0x100
    var keyIdx2 = ((mixed and 0xFFFF) ushr 8) - keys
    if (keyIdx2 < 0) keyIdx2 += 0x100
    // Even positions use the first key and odd positions the second. After each use, that key is
    // rotated right by 3 within a byte and xored with the decoded character; for example 58
    // becomes 7 or 64 = 71 before the xor.
    for (i in chars.indices) {
      if (i % 2 == 0) {
        chars[i] = (chars[i].code xor keyIdx1).toChar()
        keyIdx1 = (((keyIdx1 ushr 3) or (keyIdx1 shl 5)) xor chars[i].code) and 0xFF
      }
      else {
        chars[i] = (chars[i].code xor keyIdx2).toChar()
        keyIdx2 = (((keyIdx2 ushr 3) or (keyIdx2 shl 5)) xor chars[i].code) and 0xFF
      }
    }
    // The interned result is cached so later calls with the same slot skip decoding.
    decodedCache[hash] = String(chars).intern()
  }
  return decodedCache[hash]!!
}
