/*
 * Runs a self-rescheduling watchdog on an Alarm tied to the adapter's disposable. The first check
 * fires after a start-up delay, and each later check fires after a fixed interval. Each check
 * compares the time since the adapter last reported a flush with the count of collected draw
 * operations. When drawing is pending but stale, it reads Swing repaint state by reflection, logs
 * it, may repair that state and may force a flush. The adapter must call notifyFlush after each
 * flush so the clock restarts, and all settings are read once from system properties in the
 * companion.
 */
package com.jetbrains.rdserver.lux.util

import com.intellij.openapi.application.ModalityState
import com.intellij.openapi.diagnostic.Logger
import com.intellij.util.Alarm
import com.jetbrains.rd.platform.codeWithMe.lux.util.setField
import com.jetbrains.rdserver.lux.adapter.LuxComponentAdapter
import com.sun.java.swing.SwingUtilities3
import java.time.Instant
import javax.swing.JRootPane
import javax.swing.RepaintManager
import javax.swing.RootPaneContainer
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible

/**
 * Periodically checks whether the adapter has flushed recently. When drawing operations were collected
 * but no flush happened within the configured interval, it logs diagnostics and optionally tries to
 * restore painting. The adapter calls [notifyFlush] after every successful flush.
 */
internal class LuxFlushAwareAlarm(private val adapter: LuxComponentAdapter) : Alarm(adapter.disposable) {

  /**
   * Starts at construction time, so until the first notifyFlush the staleness in inspect is
   * measured from when the alarm was created.
   */
  private var lastFlushTime: Instant = Instant.now()

  init {
    // The first check waits for the longer start-up delay (2000 ms by default) instead of the
    // interval; when the feature is disabled nothing is ever scheduled and inspect never runs.
    if (flushAwareEnabled) schedule(flushAwareFirstFlushDelayMs)
  }

  fun notifyFlush() {
    // Resetting the clock here is what keeps inspect quiet, since it compares against this value
    // on every run.
    lastFlushTime = Instant.now()
  }

  private fun inspect() {
    // Only the low 32 bits of this value, taken by toInt, reach decodeString as its seed.
    val stringKey = 37694690033083L

    val now = Instant.now()
    val diff = now.toEpochMilli() - lastFlushTime.toEpochMilli()
    val draw = adapter.drawOperationsCollected()
    // All three conditions must hold: for example, with the default 100 ms interval, a bound
    // adapter with 3 collected operations and a last flush 250 ms ago triggers the diagnostics,
    // while 0 operations or 90 ms does not.
    if (adapter.isBound && draw > 0 && diff > flushAwareIntervalMs) {

      val window = adapter.window
      // Assumes the adapter's window is a RootPaneContainer; the cast throws otherwise.
      val rootPane = (window as RootPaneContainer).rootPane
      val manager = RepaintManager.currentManager(window)!!

      val managerPropertyName = decodeString(-2057012580 - 10159, -2057012580 - 2114, stringKey.toInt())
      // Looks the property up on the repaint manager's runtime class by its decoded name and makes
      // it readable; a missing property yields null, and the !! on the next use then throws.
      val managerProperty = manager::class.memberProperties.firstOrNull { it.name == managerPropertyName } as? KProperty1<RepaintManager, *>
      managerProperty?.isAccessible = true
      val managerFieldValue = managerProperty?.get(manager)
      // Keeps only the simple class name of the property's value, for example "a.b.C" becomes "C",
      // which is what the recovery step compares against.
      val implementationName = managerFieldValue!!.javaClass.name.split(".").last()
      val bufferStrategy = window.bufferStrategy

      val vsyncRequested = SwingUtilities3.isVsyncRequested(window)
      // Stays null when the root pane is null, when no property of the decoded name exists, or
      // when its value is not a Boolean.
      val rootPaneFlag = rootPane?.let { pane ->
        val rootPanePropertyName = decodeString(-2057012580 - 10161, 2057012580 + 22610, stringKey.toInt())
        val rootPaneProperty = pane::class.memberProperties.firstOrNull { prop -> prop.name == rootPanePropertyName } as? KProperty1<JRootPane, *>
        rootPaneProperty?.isAccessible = true
        rootPaneProperty?.get(pane) as? Boolean
      }

      if (flushAwareInformEnabled) {
        val forceFlushNote = if (flushAwareForceFlush) decodeString(-2057012580 - 10162, 2057012580 + 16614, stringKey.toInt()) else ""
        // The message is built by concatenating decoded fragments around the measured values, and
        // trimIndent strips the shared indentation of the result.
        logger.warn(
          (decodeString(-2057012580 - 10163, 2057012580 + 4576, stringKey.toInt()) + diff +
           decodeString(-2057012580 - 10164, 2057012580 + 22723, stringKey.toInt()) + draw +
           decodeString(-2057012580 - 10165, 2057012580 + 18666, stringKey.toInt()) + forceFlushNote +
           decodeString(-2057012580 - 10166, -2057012580 - 20633, stringKey.toInt()) + implementationName +
           decodeString(-2057012580 - 10167, 2057012580 + 14647, stringKey.toInt()) + bufferStrategy +
           decodeString(-2057012580 - 10168, -2057012580 - 11520, stringKey.toInt()) + vsyncRequested +
           decodeString(-2057012580 - 10169, 2057012580 + 22503, stringKey.toInt()) + rootPaneFlag +
           decodeString(-2057012580 - 10170, 2057012580 + 26497, stringKey.toInt())).trimIndent())
      }

      if (flushAwareAutoRecovery) {
        logger.info(decodeString(-2057012580 - 10171, 2057012580 + 29851, stringKey.toInt()))
        logger.info(decodeString(-2057012580 - 10172, -2057012580 - 15680, stringKey.toInt()))
        // Swaps the repaint manager's field value only when the current implementation's simple
        // name differs from the expected one, creating the replacement through its no-argument
        // declared constructor made accessible.
        if (implementationName != decodeString(-2057012580 - 10141, -2057012580 - 5401, stringKey.toInt())) {
          logger.info(decodeString(-2057012580 - 10142, 2057012580 + 30376, stringKey.toInt()))
          val constructor = Class.forName(decodeString(-2057012580 - 10143, 2057012580 + 5460, stringKey.toInt())).getDeclaredConstructor()
          constructor.isAccessible = true
          val instance = constructor.newInstance()
          manager.setField(decodeString(-2057012580 - 10144, -2057012580 - 13414, stringKey.toInt()), instance)
        }
        logger.info(decodeString(-2057012580 - 10145, -2057012580 - 21925, stringKey.toInt()))
        // Creates a strategy with two buffers only when the window has none, leaving an existing
        // strategy untouched.
        if (bufferStrategy == null) {
          logger.info(decodeString(-2057012580 - 10146, 2057012580 + 8156, stringKey.toInt()))
          window.createBufferStrategy(2)
        }
        logger.info(decodeString(-2057012580 - 10147, -2057012580 - 18673, stringKey.toInt()))
        if (!vsyncRequested) {
          logger.info(decodeString(-2057012580 - 10148, 2057012580 + 29589, stringKey.toInt()))
          SwingUtilities3.setVsyncRequested(window, true)
        }
        logger.info(decodeString(-2057012580 - 10149, 2057012580 + 28543, stringKey.toInt()))
        // Tests for exactly false, so a null flag (property absent or not a Boolean) is left
        // alone.
        if (rootPaneFlag == false) {
          logger.info(decodeString(-2057012580 - 10150, -2057012580 - 16969, stringKey.toInt()))
          rootPane.setField(decodeString(-2057012580 - 10151, 2057012580 + 25516, stringKey.toInt()), true)
        }
      }

      if (flushAwareForceFlush) {
        // Runs after the recovery steps, so the forced flush uses any repaired repaint state; a
        // successful flush should in turn call notifyFlush.
        adapter.flush()
      }
    }
    // Each run schedules exactly one next run, so only one request is pending at a time; an
    // exception thrown earlier in this method skips this point and ends the periodic checks.
    if (isDisposed) return
    schedule(flushAwareIntervalMs)
  }

  private fun schedule(delayMillis: Int) {
    // ModalityState.any() lets the check run even while a modal dialog is open.
    addRequest({ inspect() }, delayMillis, ModalityState.any())
  }

  companion object {
    /**
     * Companion properties initialize top to bottom, so both caches must be declared before any
     * property that calls decodeString.
     */
    private val encodedStrings: Array<String?> = unpackStrings()
    private val decodedStrings = arrayOfNulls<String>(40)

    private val FLUSH_AWARE_ENABLED_KEY = decodeString(-318229036, 318210056, 112919303396002L.toInt())
    private val FLUSH_AWARE_INFORM_KEY = decodeString(-318229035, -318232282, 112919303396002L.toInt())
    private val FLUSH_AWARE_INTERVAL_KEY = decodeString(-318229038, -318241455, 112919303396002L.toInt())
    private val FLUSH_AWARE_FIRST_FLUSH_DELAY_KEY = decodeString(-318229037, 318218783, 112919303396002L.toInt())
    private val FLUSH_AWARE_FORCE_FLUSH_KEY = decodeString(-318229040, 318230323, 112919303396002L.toInt())
    private val FLUSH_AWARE_AUTO_RECOVERY = decodeString(-318229039, -318213694, 112919303396002L.toInt())

    /**
     * String.toBoolean yields true only for "true" in any letter case, so any other set value
     * disables the feature and only an absent property gives the default.
     */
    private val flushAwareEnabled =
      System.getProperty(decodeString(-318237960 - -8949, -318237960 - -8775, 112919303396002L.toInt()))?.toBoolean() ?: true
    private val flushAwareInformEnabled =
      System.getProperty(decodeString(-318237960 - -8946, 318237960 - 26381, 112919303396002L.toInt()))?.toBoolean() ?: true
    /**
     * An absent or non-numeric value falls back to 100 ms.
     */
    private val flushAwareIntervalMs =
      System.getProperty(decodeString(-318237960 - -8947, 318237960 - 25615, 112919303396002L.toInt()))?.toIntOrNull() ?: 100
    /**
     * An absent or non-numeric value falls back to 2000 ms.
     */
    private val flushAwareFirstFlushDelayMs =
      System.getProperty(decodeString(-318237960 - -8944, -318237960 - -21072, 112919303396002L.toInt()))?.toIntOrNull() ?: 2000
    private val flushAwareForceFlush =
      System.getProperty(decodeString(-318237960 - -8945, 318237960 + 3767, 112919303396002L.toInt()))?.toBoolean() ?: true
    private val flushAwareAutoRecovery =
      System.getProperty(decodeString(-318237960 - -8926, 318237960 - 22365, 112919303396002L.toInt()))?.toBoolean() ?: true

    private val logger = Logger.getInstance(LuxFlushAwareAlarm::class.java)

    private fun unpackStrings(): Array<String?> {
      val strings = arrayOfNulls<String>(40)
      val next = unpackSegment("", 7, 125, strings, 0)
      unpackSegment("", 25, 115, strings, next)
      return strings
    }

    // Splits a packed segment into length-prefixed chunks and unmasks every chunk into [target].
    private fun unpackSegment(packed: String, firstLength: Int, base: Int, target: Array<String?>, start: Int): Int {
      // Returns the next free slot, so a later segment can continue filling the same array where
      // this one stopped.
      var count = start
      var offset = 0
      var length = firstLength
      while (true) {
        // The first chunk's length comes from the caller; each later chunk's length is the code of
        // the single character just after the previous chunk.
        val chars = packed.substring(offset, offset + length).toCharArray()
        for (j in chars.indices) {
          val mask = when (j % 7) {
            0 -> 55
            1 -> 15
            2 -> 120
            3 -> 78
            4 -> 18
            5 -> 111
            else -> 23
          }
          // Each character is XORed with base XOR a mask that cycles with period 7 over the
          // position within the chunk.
          chars[j] = (chars[j].code xor (base xor mask)).toChar()
        }
        target[count++] = String(chars).intern()
        offset += length
        if (offset >= packed.length) break
        length = packed[offset].code
        offset++
      }
      return count
    }

    // Returns the string stored in the slot selected by [slot] and [seed], unmasking it on first use.
    private fun decodeString(slot: Int, key: Int, seed: Int): String {
      // Only the low 16 bits of the combined value select the slot, and the decoded result is
      // cached so later calls with the same slot return the same interned string.
      val index = (slot xor seed xor 0xffffaf54.toInt()) and 0xffff
      if (decodedStrings[index] == null) {
        val chars = encodedStrings[index]!!.toCharArray()
        // The low byte of the first stored character picks a shift that seeds both running keys.
        val shift = when (chars[0].code and 0xff) {
          0 -> 123; 1 -> 64; 2 -> 249; 3 -> 127; 4 -> 222; 5 -> 10; 6 -> 212; 7 -> 37; 8 -> 245; 9 -> 233
          10 -> 247; 11 -> 106; 12 -> 1; 13 -> 70; 14 -> 136; 15 -> 235; 16 -> 216; 17 -> 91; 18 -> 109; 19 -> 131
          20 -> 172; 21 -> 68; 22 -> 36; 23 -> 66; 24 -> 219; 25 -> 72; 26 -> 214; 27 -> 51; 28 -> 239; 29 -> 167
          30 -> 207; 31 -> 221; 32 -> 164; 33 -> 197; 34 -> 67; 35 -> 21; 36 -> 54; 37 -> 112; 38 -> 187; 39 -> 135
          40 -> 191; 41 -> 32; 42 -> 213; 43 -> 200; 44 -> 60; 45 -> 44; 46 -> 103; 47 -> 210; 48 -> 71; 49 -> 47
          50 -> 121; 51 -> 0; 52 -> 168; 53 -> 17; 54 -> 39; 55 -> 199; 56 -> 143; 57 -> 183; 58 -> 161; 59 -> 190
          60 -> 241; 61 -> 152; 62 -> 63; 63 -> 148; 64 -> 13; 65 -> 176; 66 -> 140; 67 -> 134; 68 -> 104; 69 -> 240
          70 -> 83; 71 -> 31; 72 -> 180; 73 -> 122; 74 -> 30; 75 -> 226; 76 -> 209; 77 -> 205; 78 -> 230; 79 -> 97
          80 -> 90; 81 -> 25; 82 -> 232; 83 -> 163; 84 -> 9; 85 -> 73; 86 -> 192; 87 -> 86; 88 -> 145; 89 -> 43
          90 -> 166; 91 -> 80; 92 -> 186; 93 -> 211; 94 -> 128; 95 -> 144; 96 -> 170; 97 -> 129; 98 -> 11; 99 -> 254
          100 -> 182; 101 -> 217; 102 -> 81; 103 -> 179; 104 -> 14; 105 -> 4; 106 -> 82; 107 -> 149; 108 -> 248; 109 -> 87
          110 -> 174; 111 -> 49; 112 -> 246; 113 -> 84; 114 -> 118; 115 -> 146; 116 -> 189; 117 -> 204; 118 -> 153; 119 -> 158
          120 -> 202; 121 -> 173; 122 -> 101; 123 -> 195; 124 -> 137; 125 -> 12; 126 -> 237; 127 -> 88; 128 -> 34; 129 -> 139
          130 -> 77; 131 -> 171; 132 -> 184; 133 -> 52; 134 -> 89; 135 -> 102; 136 -> 107; 137 -> 5; 138 -> 24; 139 -> 201
          140 -> 20; 141 -> 23; 142 -> 165; 143 -> 133; 144 -> 27; 145 -> 126; 146 -> 22; 147 -> 15; 148 -> 238; 149 -> 208
          150 -> 26; 151 -> 19; 152 -> 181; 153 -> 225; 154 -> 100; 155 -> 251; 156 -> 155; 157 -> 61; 158 -> 150; 159 -> 218
          160 -> 125; 161 -> 42; 162 -> 124; 163 -> 38; 164 -> 95; 165 -> 114; 166 -> 177; 167 -> 8; 168 -> 162; 169 -> 229
          170 -> 29; 171 -> 224; 172 -> 18; 173 -> 16; 174 -> 74; 175 -> 75; 176 -> 58; 177 -> 96; 178 -> 234; 179 -> 178
          180 -> 59; 181 -> 33; 182 -> 215; 183 -> 193; 184 -> 50; 185 -> 244; 186 -> 147; 187 -> 79; 188 -> 113; 189 -> 255
          190 -> 203; 191 -> 253; 192 -> 175; 193 -> 93; 194 -> 46; 195 -> 69; 196 -> 223; 197 -> 198; 198 -> 92; 199 -> 65
          200 -> 236; 201 -> 151; 202 -> 56; 203 -> 227; 204 -> 45; 205 -> 243; 206 -> 130; 207 -> 111; 208 -> 57; 209 -> 76
          210 -> 156; 211 -> 157; 212 -> 132; 213 -> 94; 214 -> 98; 215 -> 250; 216 -> 141; 217 -> 53; 218 -> 206; 219 -> 196
          220 -> 119; 221 -> 142; 222 -> 120; 223 -> 169; 224 -> 252; 225 -> 185; 226 -> 154; 227 -> 28; 228 -> 105; 229 -> 231
          230 -> 62; 231 -> 228; 232 -> 35; 233 -> 108; 234 -> 55; 235 -> 40; 236 -> 115; 237 -> 116; 238 -> 117; 239 -> 220
          240 -> 7; 241 -> 242; 242 -> 48; 243 -> 78; 244 -> 99; 245 -> 138; 246 -> 188; 247 -> 2; 248 -> 6; 249 -> 41
          250 -> 3; 251 -> 194; 252 -> 110; 253 -> 159; 254 -> 85
          else -> 160
        }
        val mixed = key xor seed
        // Subtracting the shift can go negative and wraps into 0..255: for example, 10 - 40 = -30
        // becomes 226.
        var evenKey = (mixed and 0xff) - shift
        if (evenKey < 0) {
          evenKey += 256
        }
        // The odd key uses the second byte of key XOR seed, with the same wrap into 0..255.
        var oddKey = ((mixed and 0xffff) ushr 8) - shift
        if (oddKey < 0) {
          oddKey += 256
        }
        for (j in chars.indices) {
          if (j % 2 == 0) {
            chars[j] = (chars[j].code xor evenKey).toChar()
            // Each key rotates right by 3 within 8 bits and then mixes in the character just
            // decoded, so every output depends on all earlier ones at the same parity; for
            // example, a key of 1 rotates to 32 before the XOR.
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[j].code) and 0xff
          } else {
            chars[j] = (chars[j].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[j].code) and 0xff
          }
        }
        decodedStrings[index] = String(chars).intern()
      }
      return decodedStrings[index]!!
    }
  }
}
