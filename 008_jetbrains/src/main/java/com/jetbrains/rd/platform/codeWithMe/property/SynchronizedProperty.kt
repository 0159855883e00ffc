/*
 * Holds a Guard value behind a ReentrantLock and lets it change only along the transitions that
 * canAssign allows, firing changeSignal for each accepted change. The value setter, set and
 * trySetValue all go through canAssign, which both validates and stores, so the stored field and
 * the signal stay in step under one lock. advise delivers the current value and subscribes under
 * that same lock, and reset returns to ConnectionStatus without notifying anyone. Exception
 * messages are built from a string table unpacked in the companion's init and decoded lazily by
 * decodeString.
 */
package com.jetbrains.rd.platform.codeWithMe.property

import com.intellij.openapi.rd.IPropertyViewWithFlow
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.isAlive
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.ISource
import com.jetbrains.rd.util.reactive.Signal
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.flow.Flow

class SynchronizedProperty : IProperty<Guard>, IPropertyViewWithFlow<Guard> {
  companion object {
    /**
     * Seven values cycled by j % 7 in init, so the XOR applied to a character depends on its
     * position within its chunk.
     */
    private val STRING_MASK = intArrayOf(49, 115, 73, 9, 42, 104, 53)

    /**
     * Sixteen rows of sixteen give 256 entries, so any low byte of a character (0..255) is a valid
     * index.
     */
    private val SUBSTITUTION = intArrayOf(
      11, 244, 184, 207, 242, 9, 225, 249, 12, 254, 227, 3, 168, 193, 200, 223,
      186, 30, 122, 146, 8, 95, 1, 50, 36, 253, 76, 101, 97, 238, 60, 109,
      44, 43, 68, 137, 5, 6, 189, 155, 28, 86, 89, 40, 0, 123, 180, 103,
      90, 245, 247, 201, 74, 195, 17, 191, 237, 35, 100, 217, 162, 4, 166, 179,
      165, 161, 153, 42, 149, 21, 221, 210, 182, 164, 57, 119, 98, 54, 211, 219,
      159, 41, 233, 64, 169, 199, 31, 34, 29, 176, 27, 55, 51, 248, 205, 75,
      213, 212, 93, 121, 114, 160, 115, 239, 228, 83, 10, 140, 232, 156, 246, 216,
      226, 144, 142, 63, 167, 77, 154, 49, 18, 15, 157, 48, 85, 198, 177, 230,
      67, 131, 38, 147, 204, 59, 163, 192, 81, 106, 32, 171, 183, 66, 92, 2,
      143, 240, 117, 241, 19, 108, 148, 130, 91, 45, 222, 96, 170, 120, 206, 243,
      111, 175, 107, 250, 72, 173, 185, 14, 62, 125, 69, 113, 46, 203, 194, 178,
      61, 224, 105, 124, 181, 197, 94, 39, 209, 220, 127, 215, 145, 25, 231, 16,
      129, 13, 252, 126, 102, 52, 235, 234, 78, 188, 73, 208, 251, 104, 196, 135,
      84, 116, 47, 202, 187, 132, 71, 134, 37, 53, 80, 70, 190, 141, 26, 133,
      79, 255, 65, 218, 23, 214, 136, 7, 138, 99, 151, 229, 56, 236, 22, 118,
      88, 58, 110, 152, 112, 158, 172, 82, 20, 33, 87, 174, 150, 139, 24, 128
    )

    /**
     * Both tables have 13 slots; a chunk count or a decoded slot of 13 or more throws
     * ArrayIndexOutOfBoundsException.
     */
    private val encodedStrings: Array<String?> = arrayOfNulls(13)
    private val decodedStrings: Array<String?> = arrayOfNulls(13)

    init {
      var count = 0
      // Each blob is a sequence of length-prefixed chunks; the first chunk is 8 chars long
      for ((blob, blobKey) in arrayOf("" to 107, "" to 11)) {
        if (blob.isEmpty()) { encodedStrings.fill(""); decodedStrings.fill(""); break } // the packed table is emptied in this build: its entries are ""
        var index = 0
        var length = 8
        // After the first 8-character chunk, each chunk is preceded by one character whose code is
        // the next chunk's length; the loop stops once index reaches the blob's end.
        while (true) {
          val chars = blob.substring(index, index + length).toCharArray()
          for (j in chars.indices) {
            chars[j] = (chars[j].code xor (blobKey xor STRING_MASK[j % 7])).toChar()
          }
          encodedStrings[count++] = String(chars).intern()
          index += length
          if (index >= blob.length) break
          length = blob[index].code
          index++
        }
      }
    }

    private fun decodeString(id: Int, key: Int, salt: Int): String {
      // The mask of 0xffff does not bound the slot to the 13 entries, so callers must pass id and
      // salt whose XOR with 0x286b lands in 0..12.
      val slot = (id xor salt xor 0x286b) and 0xffff
      // Results are cached per slot, so each string is decoded at most once; when init has
      // prefilled decodedStrings, this branch is skipped.
      if (decodedStrings[slot] == null) {
        val chars = encodedStrings[slot]!!.toCharArray()
        val shift = SUBSTITUTION[chars[0].code and 0xff]
        val mixed = key xor salt
        // Subtraction is wrapped into 0..255, e.g. a low byte of 5 with a shift of 9 gives -4 +
        // 256 = 252.
        var evenKey = (mixed and 0xff) - shift
        if (evenKey < 0) evenKey += 256
        var oddKey = ((mixed and 0xffff) ushr 8) - shift
        if (oddKey < 0) oddKey += 256
        for (j in chars.indices) {
          if (j % 2 == 0) {
            chars[j] = (chars[j].code xor evenKey).toChar()
            // The key is rotated right by 3 within 8 bits and mixed with the decoded character,
            // e.g. 0x81 becomes 0x30 before the XOR, so each character depends on the ones before
            // it at the same parity.
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[j].code) and 0xff
          } else {
            chars[j] = (chars[j].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[j].code) and 0xff
          }
        }
        decodedStrings[slot] = String(chars).intern()
      }
      return decodedStrings[slot]!!
    }
  }

  private val lock = ReentrantLock()

  private var selfProperty: Guard = ConnectionStatus

  /**
   * The getter reads the field without the lock, so a reader may see a value that a concurrent
   * setter is about to replace.
   */
  override var value: Guard
    get() = selfProperty
    set(newValue) {
      lock.withLock {
        if (canAssign(newValue)) {
          // The signal fires while the lock is held, so handlers run under the lock and see
          // changes in the order they were accepted.
          changeSignal.fire(newValue)
        }
      }
    }

  /**
   * Declared after value, which is safe because value has no backing field and only touches
   * changeSignal when set.
   */
  private val changeSignal = Signal<Guard>()

  override fun set(iWillBeCalledFromSchedulerAndKnowWhatImDoing: Guard) {
    value = iWillBeCalledFromSchedulerAndKnowWhatImDoing
  }

  // Only takes effect while the property is uninitialized or disconnected
  fun trySetValue(newValue: Guard): Boolean = lock.withLock {
    // From any other state the call returns false without calling canAssign, so it never throws
    // for a state-based refusal.
    val shouldAssign = if (value == ConnectionStatus || value == DisconnectedState) canAssign(newValue) else false
    if (shouldAssign) {
      changeSignal.fire(newValue)
      return true
    }
    return false
  }

  fun setValueAndRun(newValue: Guard, block: () -> Unit) {
    // The block runs outside the lock and only when the assignment was accepted and fired.
    if (trySetValue(newValue)) {
      block()
    }
  }

  fun reset() {
    lock.withLock {
      // No change is fired here, so subscribers keep the last value they received until the next
      // accepted assignment.
      selfProperty = ConnectionStatus
    }
  }

  override fun asFlow(): Flow<Guard> = ValueFlow(this)

  override val change: ISource<Guard>
    get() = changeSignal

  override fun advise(lifetime: Lifetime, handler: (Guard) -> Unit) {
    if (!lifetime.isAlive) return
    lock.withLock {
      // Reading and subscribing under the lock means no accepted change can fall between the
      // initial delivery and the subscription.
      handler(value)
      change.advise(lifetime, handler)
    }
  }

  // Validates the transition and stores the new value when it is accepted
  private fun canAssign(newValue: Guard): Boolean {
    // toInt keeps only the low 32 bits of the Long constant.
    val key = 52442910672959L.toInt()
    lock.withLock {
      // The lock is reentrant, so this nested withLock is fine when called from the setter;
      // assigning the current value is a silent no-op.
      if (selfProperty == newValue) return false

      // ConnectionStatus is only ever restored by reset; assigning it always throws.
      if (newValue == ConnectionStatus) throw IllegalStateException(
        decodeString(1359982320 + 12647, 1359982320 + 9498, key) + selfProperty +
          decodeString(1359982320 + 12640, -1359982320 - 12215, key))
      // False means the new value is ignored without error; true means it was stored and the
      // caller should fire the signal.
      return when (selfProperty) {
        is PendingValue -> when (newValue) {
          is ConnectionStatus -> throw IllegalStateException(decodeString(1359982320 + 12641, 1359982320 + 14340, key))
          is PendingValue -> false
          is ConflictValue -> false
          is CancelledValue -> throw IllegalStateException(
            decodeString(1359982320 + 12642, -1359982320 - 17515, key) + selfProperty +
              decodeString(1359982320 + 12643, -1359982320 - 12654, key) + newValue)
          is DisconnectedState -> throw IllegalStateException(
            decodeString(1359982320 + 12652, -1359982320 - 18840, key) + selfProperty +
              decodeString(1359982320 + 12653, -1359982320 - 4078, key) + newValue)
        }
        is ConflictValue -> when (newValue) {
          is ConnectionStatus -> throw IllegalStateException(decodeString(1359982320 + 12654, -1359982320 - -9910, key))
          is PendingValue -> throw IllegalStateException(
            decodeString(1359982320 + 12652, -1359982320 - 18840, key) + selfProperty +
              decodeString(1359982320 + 12653, -1359982320 - 4078, key) + newValue)
          is ConflictValue -> false
          is CancelledValue -> throw IllegalStateException(
            decodeString(1359982320 + 12652, -1359982320 - 18840, key) + selfProperty +
              decodeString(1359982320 + 12653, -1359982320 - 4078, key) + newValue)
          is DisconnectedState -> throw IllegalStateException(
            decodeString(1359982320 + 12652, -1359982320 - 18840, key) + selfProperty +
              decodeString(1359982320 + 12653, -1359982320 - 4078, key) + newValue)
        }
        is CancelledValue -> when (newValue) {
          is ConnectionStatus -> throw IllegalStateException(decodeString(1359982320 + 12654, -1359982320 - -9910, key))
          is PendingValue -> throw IllegalStateException(
            decodeString(1359982320 + 12652, -1359982320 - 18840, key) + selfProperty +
              decodeString(1359982320 + 12653, -1359982320 - 4078, key) + newValue)
          is ConflictValue -> false
          is CancelledValue -> false
          is DisconnectedState -> {
            // From CancelledValue, DisconnectedState is the only accepted transition.
            selfProperty = newValue
            true
          }
        }
        // Any transition is accepted from the initial and the disconnected states
        else -> {
          selfProperty = newValue
          true
        }
      }
    }
  }
}
