/*
 * Serves CEF message-router queries on the backend: handleQuery offers each incoming RdCefQuery to
 * the registered handlers in list order. The first handler whose onQuery returns true gets a
 * CompletableCefQueryCallback, and handleQuery suspends on that callback until it yields a
 * response. While waiting, the callback sits in pendingQueries under its handler, so removeHandler
 * and cancelPending can cancel it, and handleQuery drops it again once the wait ends. Every access
 * to pendingQueries is synchronized on that map, while handlers is copy-on-write, so handleQuery
 * iterates a snapshot even if handlers change concurrently.
 */
package com.jetbrains.rdserver.cef

import com.intellij.openapi.diagnostic.Logger
import com.intellij.util.containers.MultiMap
import com.jetbrains.rd.ide.model.RdCefQuery
import com.jetbrains.rd.ide.model.RdCefQueryFailure
import com.jetbrains.rd.ide.model.RdCefQueryResponse
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import org.cef.browser.CefBrowser
import org.cef.browser.CefMessageRouter
import org.cef.browser.CefMessageRouter.CefMessageRouterConfig
import org.cef.handler.CefMessageRouterHandler

/**
 * Routes queries received as RdCefQuery messages to the registered handlers and returns their responses.
 */
class BackendCefMessageRouter(config: CefMessageRouterConfig?) : CefMessageRouter(config) {
  /**
   * Copy-on-write lets handleQuery loop over handlers while addHandler or removeHandler modify the
   * list, at the cost of a copy on each change.
   */
  private val handlers = CopyOnWriteArrayList<CefMessageRouterHandler>()
  /**
   * Callbacks still awaiting a response, keyed by the handler that accepted them; one handler can
   * hold several at once. All access must be inside synchronized(pendingQueries).
   */
  private val pendingQueries = MultiMap<CefMessageRouterHandler, CompletableCefQueryCallback>()

  /**
   * Always returns true and does not filter duplicates, so adding a handler twice lists it twice;
   * first = true puts it ahead of every existing handler, and because handleQuery stops at the
   * first acceptor this gives it priority.
   */
  override fun addHandler(handler: CefMessageRouterHandler, first: Boolean): Boolean {
    if (first) {
      handlers.add(0, handler)
    } else {
      handlers.add(handler)
    }
    return true
  }

  /**
   * An unregistered handler returns false and cancels nothing; otherwise each callback still
   * pending for it is cancelled, and its entry stays in the map until the matching handleQuery
   * call reaches its finally block.
   */
  override fun removeHandler(handler: CefMessageRouterHandler): Boolean {
    if (!handlers.remove(handler)) {
      return false
    }
    synchronized(pendingQueries) {
      pendingQueries.get(handler).forEach {
        it.cancel(msg = decodeString(257206955, -257207973, -257214182))
      }
    }
    return true
  }

  override fun dispose() {
  }

  /**
   * A null browser or handler acts as a wildcard: cancelPending(null, null) cancels every pending
   * query, and cancelPending(b, null) cancels only callbacks created for browser b, across all
   * handlers.
   */
  override fun cancelPending(browser: CefBrowser?, handler: CefMessageRouterHandler?) {
    synchronized(pendingQueries) {
      for ((key, futures) in pendingQueries.entrySet()) {
        if (handler != null && handler != key) {
          continue
        }
        futures.forEach {
          if (browser != null && browser != it.browser) {
            // This skips only the current callback and does not leave the loop.
            return@forEach
          }
          it.cancel(msg = decodeString(-887612239, -887591259, 887590661))
        }
      }
    }
  }

  /**
   * messageProvider is a lambda, so the message text is built only when debug logging is on.
   */
  private fun log(browser: CefBrowser, query: RdCefQuery, messageProvider: () -> String) {
    if (LOG.isDebugEnabled) {
      LOG.debug("${decodeString(-34572102, 34575408, 34597632)}${browser.identifier}" +
                "${decodeString(-34572101, 34587805, 34597632)}${query.queryId}" +
                "${decodeString(-34572104, 34582901, 34597632)}${messageProvider()}")
    }
  }

  suspend fun handleQuery(browser: CefBrowser, query: RdCefQuery): RdCefQueryResponse {
    log(browser, query) {
      "${decodeString(1719138377, -1719114568, -1719112720)}${query.persistent}" +
      "${decodeString(1719138382, -1719133697, -1719112720)}${query.request}"
    }
    val frame = query.frame.fromModel()

    for (handler in handlers) {
      // A fresh callback per attempt, bound to browser so cancelPending can match it by browser.
      val callback = CompletableCefQueryCallback(browser)
      if (handler.onQuery(browser, frame, query.queryId, query.request, query.persistent, callback)) {
        log(browser, query) { "${decodeString(-1910133997, 1910118871, 1910126764)}$handler" }

        // Registered only after onQuery accepts, so only accepted queries can be reached by
        // removeHandler or cancelPending.
        synchronized(pendingQueries) {
          pendingQueries.putValue(handler, callback)
        }
        val response = try {
          callback.await()
        }
        catch (ex: CancellationException) {
          handler.onQueryCanceled(browser, frame, query.queryId)
          log(browser, query) { decodeString(2118348202, -2118339024, -2118320618) }
          throw ex
        }
        catch (ex: OurCancellationException) {
          handler.onQueryCanceled(browser, frame, query.queryId)
          log(browser, query) { "${decodeString(-1993843808, -1993855910, 1993852957)}${ex.message}" }
          return RdCefQueryFailure(-1, ex.message)
        }
        finally {
          // Runs on success and on both exception paths, so a finished or cancelled callback never
          // lingers in pendingQueries.
          synchronized(pendingQueries) {
            pendingQueries.remove(handler, callback)
          }
        }
        log(browser, query) { "${decodeString(-1727373648, 1727373968, 1727384850)}$response" }
        return response
      }
    }
    log(browser, query) { decodeString(-1303845476, 1303848938, 1303868991) }
    // No handler accepted the query: failure code -1 with no message.
    return RdCefQueryFailure(-1, null)
  }

  companion object {
    private val LOG = Logger.getInstance(BackendCefMessageRouter::class.java)

    // Per-position keys applied when unpacking the string table
    private val CHUNK_KEYS = intArrayOf(90, 81, 61, 91, 93, 70, 57)

    // Substitution table selecting the initial key from the first character of an entry
    private val SUBSTITUTION = intArrayOf(
      6, 236, 243, 156, 212, 0, 151, 125, 173, 86,
      29, 142, 11, 174, 160, 157, 215, 42, 72, 194,
      71, 141, 13, 168, 197, 127, 16, 189, 89, 172,
      41, 12, 198, 255, 130, 155, 15, 35, 162, 55,
      181, 17, 222, 18, 82, 28, 23, 10, 37, 4,
      66, 70, 124, 244, 234, 230, 167, 229, 138, 53,
      165, 136, 50, 27, 228, 26, 60, 108, 129, 128,
      116, 25, 88, 83, 213, 144, 241, 131, 44, 179,
      106, 93, 117, 65, 24, 208, 221, 200, 123, 150,
      5, 252, 245, 211, 199, 180, 19, 57, 74, 195,
      54, 224, 205, 209, 163, 78, 164, 219, 30, 69,
      158, 20, 104, 31, 8, 110, 95, 217, 80, 107,
      100, 226, 218, 62, 248, 132, 146, 118, 34, 149,
      232, 233, 99, 94, 40, 223, 64, 143, 105, 240,
      97, 111, 109, 201, 49, 87, 188, 63, 204, 39,
      253, 81, 227, 140, 56, 246, 177, 238, 1, 126,
      67, 193, 52, 14, 203, 47, 61, 196, 139, 48,
      202, 216, 184, 186, 137, 98, 152, 175, 225, 178,
      45, 119, 9, 36, 7, 73, 147, 2, 76, 242,
      84, 121, 170, 210, 59, 91, 250, 122, 77, 192,
      159, 68, 75, 220, 3, 154, 187, 254, 133, 166,
      85, 101, 235, 176, 46, 135, 161, 33, 214, 247,
      148, 58, 206, 92, 32, 183, 169, 51, 115, 112,
      249, 239, 171, 103, 79, 96, 21, 120, 43, 22,
      182, 190, 191, 237, 134, 207, 114, 38, 145, 185,
      251, 113, 153, 102, 90, 231
    )

    /**
     * Raw entries indexed by decodeString; a slot that init leaves null makes decodeString return
     * an empty string.
     */
    private val stringTable: Array<String?>
    /**
     * Decoded results, one slot per stringTable index, so repeated lookups reuse the decoded
     * value.
     */
    private val stringCache = arrayOfNulls<String>(18)

    init {
      // Unpacks the string table from two length-prefixed sources, each with its own key
      val strings = arrayOfNulls<String>(18)
      var count = 0
      var source = ""
      var length = source.length
      var chunkLength = 7
      var offset = -1
      var key = 46
      var lastPart = false
      // Each pass XORs one chunk with key combined with CHUNK_KEYS by position, stores it, then
      // reads the next chunk's length from the character right after it. When the first source
      // runs out, the loop switches once to the second source with chunk length 17 and key 79, and
      // stops when that one is exhausted.
      while (true) {
        offset++
        val chars = source.substring(offset, (offset + chunkLength).coerceAtMost(length)).toCharArray()
        var i = 0
        while (i < chars.size) {
          chars[i] = (chars[i].code xor (key xor CHUNK_KEYS[i % 7])).toChar()
          i++
        }
        strings[count++] = String(chars).intern()
        offset += chunkLength
        if (offset < length) {
          chunkLength = source[offset].code
          continue
        }
        if (lastPart) {
          break
        }
        source = ""
        length = source.length
        chunkLength = 17
        offset = -1
        key = 79
        lastPart = true
      }
      stringTable = strings
    }

    private fun decodeString(id: Int, key: Int, seed: Int): String {
      // The low 16 bits of id xor seed xor a constant select the entry; an index out of range
      // falls through to the empty-string return.
      val index = (id xor seed xor 0xffff93b2.toInt()) and 0xffff
      if (stringTable.getOrNull(index).isNullOrEmpty()) return ""
      if (stringCache[index] == null) {
        val chars = stringTable[index]!!.toCharArray()
        // The first raw character, masked to a byte, picks a shift from SUBSTITUTION that is
        // subtracted from both starting keys.
        val shift = SUBSTITUTION[chars[0].code and 0xff]
        val mixed = key xor seed
        // evenKey comes from the low byte of key xor seed and oddKey from the next byte, each
        // minus shift and wrapped into 0..255; e.g. mixed = 0x1234 with shift 0x40 gives evenKey
        // 0x34 - 0x40 + 256 = 0xF4 and oddKey 0x12 - 0x40 + 256 = 0xD2.
        var evenKey = (mixed and 0xff) - shift
        if (evenKey < 0) {
          evenKey += 256
        }
        var oddKey = ((mixed and 0xffff) ushr 8) - shift
        if (oddKey < 0) {
          oddKey += 256
        }
        // Even and odd positions use separate running keys; after each character its key is
        // rotated right by 3 within a byte and mixed with the decoded character, so each output
        // depends on all earlier ones of the same parity.
        for (i in chars.indices) {
          if (i % 2 == 0) {
            chars[i] = (chars[i].code xor evenKey).toChar()
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
          } else {
            chars[i] = (chars[i].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
          }
        }
        stringCache[index] = String(chars).intern()
      }
      return stringCache[index]!!
    }
  }
}
