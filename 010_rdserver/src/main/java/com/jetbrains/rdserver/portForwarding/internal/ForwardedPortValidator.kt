/*
 * Checks a requested forwarded port against the ports already forwarded and returns a
 * PortForwardingResult for the first problem found, or null when the port may be used.
 * validatePort picks a checker by configuration kind: global and per-client direct ports get the
 * backend checks, per-client reversed ports the frontend checks, and exposed ports only the range
 * check. Direct and reversed checks run range, then already-forwarded, then direct/reversed cycle,
 * stopping at the first failure. Message texts come from a string table unpacked once in init and
 * decoded on demand by decryptString, which caches each slot.
 */
package com.jetbrains.rdserver.portForwarding.internal

import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.debug
import com.jetbrains.rd.platform.codeWithMe.portForwarding.ForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortDirectionType
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortForwardingResult
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isExposedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isGlobalForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isPerClientDirectForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isPerClientReversedForwardedPort
import com.jetbrains.rdserver.portForwarding.PortForwardingConfiguration

internal object ForwardedPortValidator {

    // Per-character masks used while unpacking the string table
    private val segmentKeys = intArrayOf(6, 76, 50, 57, 51, 54, 60)

    // Substitution table indexed by the low byte of an encrypted string's first char
    private val charKeys = intArrayOf(
      78, 100, 159, 107, 102, 0, 165, 31, 188, 5,
      105, 41, 104, 124, 228, 131, 93, 205, 179, 133,
      222, 56, 167, 113, 37, 202, 116, 15, 22, 221,
      141, 119, 143, 90, 50, 147, 189, 155, 168, 134,
      14, 87, 145, 218, 241, 201, 127, 151, 112, 178,
      38, 91, 49, 187, 117, 98, 29, 248, 254, 214,
      190, 144, 170, 80, 88, 45, 122, 146, 36, 204,
      21, 111, 234, 69, 103, 6, 210, 140, 200, 95,
      96, 160, 142, 92, 230, 154, 235, 191, 40, 89,
      225, 52, 43, 19, 130, 219, 227, 39, 182, 10,
      161, 220, 176, 106, 27, 120, 55, 67, 169, 195,
      57, 216, 54, 72, 42, 74, 115, 239, 149, 249,
      156, 28, 243, 166, 75, 13, 242, 63, 164, 229,
      12, 171, 118, 129, 84, 99, 25, 81, 86, 253,
      158, 1, 237, 183, 175, 94, 132, 48, 64, 217,
      24, 7, 186, 101, 224, 70, 184, 252, 244, 135,
      193, 157, 8, 250, 150, 9, 17, 51, 26, 223,
      255, 211, 97, 83, 2, 123, 245, 152, 138, 23,
      177, 47, 232, 199, 209, 76, 137, 246, 163, 251,
      32, 240, 153, 203, 34, 238, 247, 236, 85, 233,
      108, 181, 53, 207, 33, 174, 18, 58, 110, 82,
      162, 197, 66, 46, 136, 60, 3, 172, 125, 4,
      215, 20, 173, 77, 109, 206, 114, 30, 11, 208,
      139, 212, 121, 226, 65, 35, 192, 59, 71, 44,
      16, 180, 68, 213, 231, 196, 73, 79, 148, 126,
      128, 61, 198, 62, 185, 194
    )

    // Encrypted string table, unpacked once when the object is initialized
    private val encryptedStrings: Array<String?>
    /**
     * Cache parallel to encryptedStrings, filled slot by slot by decryptString, so each entry is
     * decoded at most once and later calls return the cached string.
     */
    private val decryptedStrings: Array<String?>

    /**
     * Created in init after both tables are set, so its first debug call in validatePort finds
     * them ready.
     */
    private val logger: Logger

    init {
      // Fixed at eight slots, so the blobs together must yield no more than eight segments or the
      // write at count++ throws.
      val table = arrayOfNulls<String>(8)
      var count = 0
      // Each packed blob holds length-prefixed segments, every char masked with blobMask xor segmentKeys[j % 7]
      for ((blob, firstLength, blobMask) in listOf(Triple("", 5, 126), Triple("", 67, 79))) {
        // Only the first segment's length comes from the triple; every later length is read from
        // the blob itself.
        var length = firstLength
        var pos = 0
        while (true) {
          // coerceAtMost clamps the end index so a final segment shorter than its declared length
          // is cut at the blob's end instead of throwing.
          val chars = blob.substring(pos, (pos + length).coerceAtMost(blob.length)).toCharArray()
          for (j in chars.indices) {
            // j restarts at zero for each segment, so the segmentKeys cycle of seven values begins
            // afresh with every segment.
            chars[j] = (chars[j].code xor (blobMask xor segmentKeys[j % 7])).toChar()
          }
          // Segments fill slots in order across both blobs, so a slot number passed to
          // decryptString is a segment's position in this combined sequence.
          table[count++] = String(chars).intern()
          pos += length
          if (pos >= blob.length) break
          // The char after a segment is its successor's length, and pos then skips it so the next
          // substring starts on data.
          length = blob[pos].code
          pos++
        }
      }
      encryptedStrings = table
      decryptedStrings = arrayOfNulls(8)
      logger = Logger.getInstance(ForwardedPortValidator::class.java)
    }

    /**
     * Global and per-client direct ports share validateDirectPort; an unknown configuration kind
     * throws IllegalStateException from error() instead of returning a result.
     */
    fun validatePort(ports: List<ForwardedPort>, port: ForwardedPort): PortForwardingResult? {
      val configuration = port.configuration
      val result = when {
        isGlobalForwardedPort(configuration) ||
        isPerClientDirectForwardedPort(configuration) ->
          validateDirectPort(ports, port)

        isPerClientReversedForwardedPort(configuration) ->
          validateReversePort(ports, port)

        isExposedPort(configuration) ->
          validateExposedPort(port)

        else -> error(decryptString(-92885740, -92871551, 92874091) + configuration::class.simpleName)
      }
      // The lambda form of debug builds the message only when debug logging is on, and the result
      // is logged whether it is null or an error.
      logger.debug { decryptString(-92885739, -92871993, 92874091) + result }
      return result
    }

    fun validatePortInRange(portNumber: Int): PortForwardingResult? {
      // Returns PortOutOfValidRange carrying both the number and the allowed range so callers can
      // report them; null means in range.
      return if (portNumber !in PortForwardingConfiguration.validPortsRange) {
        PortForwardingResult.PortOutOfValidRange(portNumber, PortForwardingConfiguration.validPortsRange)
      } else
        null
    }

    private fun validateDirectPort(ports: List<ForwardedPort>, forwardedPort: ForwardedPort): PortForwardingResult? {
      // Throws IllegalArgumentException if called with any other kind; validatePort routes only
      // direct kinds here, so this holds for calls made through it.
      require(isGlobalForwardedPort(forwardedPort.configuration) ||
              isPerClientDirectForwardedPort(forwardedPort.configuration)) {
        decryptString(-1192054032, -1192059530, 1192049289) + forwardedPort.configuration.javaClass.simpleName
      }

      val portNumber = forwardedPort.targetPortNumber
      val rangeResult = validatePortInRange(portNumber)
      if (rangeResult != null) return rangeResult

      // Any existing backend-side forward of the same target number makes the request a duplicate,
      // checked before the more costly cycle search.
      val portInUse = with(ForwardedPortsFilter) { ports.filterBackendForwardedPorts(portNumber) }.isNotEmpty()
      if (portInUse) return PortForwardingResult.PortAlreadyForwarded(portNumber)

      // Only the backend-side cycle is checked here; the reversed path uses the frontend variant
      // with the filter roles swapped.
      val isCyclicForwarding = isBackendCyclicForwarding(ports, portNumber)
      if (isCyclicForwarding) return PortForwardingResult.CyclicForwardingError(portNumber)

      return null
    }

    private fun validateReversePort(ports: List<ForwardedPort>, forwardedPort: ForwardedPort): PortForwardingResult? {
      require(isPerClientReversedForwardedPort(forwardedPort.configuration)) {
        decryptString(1677736932, -1677750365, -1677741156) + forwardedPort.configuration.javaClass.simpleName
      }
      val portNumber = forwardedPort.targetPortNumber
      val rangeResult = validatePortInRange(portNumber)
      if (rangeResult != null) return rangeResult

      // Mirrors the direct path but looks for frontend-side forwards of the number, since a
      // reversed port occupies the number on the client side.
      val isPortInUse = with(ForwardedPortsFilter) { ports.filterFrontendForwardedPorts(portNumber) }.isNotEmpty()
      if (isPortInUse) return PortForwardingResult.PortAlreadyForwarded(portNumber)

      val isCyclicForwarding = isFrontendCyclicForwarding(ports, portNumber)
      if (isCyclicForwarding) return PortForwardingResult.CyclicForwardingError(portNumber)

      return null
    }

    private fun validateExposedPort(forwardedPort: ForwardedPort): PortForwardingResult? {
      require(isExposedPort(forwardedPort.configuration)) {
        decryptString(583510466, 583514178, -583523911) + forwardedPort.configuration::class.simpleName
      }
      val portNumber = forwardedPort.targetPortNumber
      val rangeResult = validatePortInRange(portNumber)
      // Exposed ports get no in-use or cycle check; passing the range check alone yields null.
      if (rangeResult != null) return rangeResult

      return null
    }

    private fun isCyclicForwarding(ports: List<ForwardedPort>, portNumber: Int): Boolean {
      return isBackendCyclicForwarding(ports, portNumber) ||
             isFrontendCyclicForwarding(ports, portNumber)
    }

    /**
     * Both candidate lists must be non-empty before any pair is tested; the early returns skip the
     * nested any loop, which is quadratic in the list sizes.
     */
    private fun isBackendCyclicForwarding(ports: List<ForwardedPort>, portNumber: Int): Boolean {
      val directPorts = with(ForwardedPortsFilter) { ports.filterForwardedPortsByTargetPortNumber(PortDirectionType.DIRECT, portNumber) }
      if (directPorts.isEmpty()) return false

      val reversePorts = with(ForwardedPortsFilter) { ports.filterForwardedPortsByCounterpartPortNumber(PortDirectionType.REVERSED, portNumber) }
      if (reversePorts.isEmpty()) return false

      return directPorts.any { directPort ->
        reversePorts.any { reversePort ->
          isPortsCauseCyclicForwarding(directPort, reversePort)
        }
      }
    }

    /**
     * Same as isBackendCyclicForwarding but with target and counterpart swapped in the filters,
     * because for reversed ports portNumber names the frontend side.
     */
    private fun isFrontendCyclicForwarding(ports: List<ForwardedPort>, portNumber: Int): Boolean {
      val directPorts = with(ForwardedPortsFilter) { ports.filterForwardedPortsByCounterpartPortNumber(PortDirectionType.DIRECT, portNumber) }
      if (directPorts.isEmpty()) return false

      val reversePorts = with(ForwardedPortsFilter) { ports.filterForwardedPortsByTargetPortNumber(PortDirectionType.REVERSED, portNumber) }
      if (reversePorts.isEmpty()) return false

      return directPorts.any { directPort ->
        reversePorts.any { reversePort ->
          isPortsCauseCyclicForwarding(directPort, reversePort)
        }
      }
    }

    // A direct and a reversed port form a cycle when both their target and counterpart port numbers match
    private fun isPortsCauseCyclicForwarding(directPort: ForwardedPort, reversePort: ForwardedPort): Boolean {
      // For example, direct 8080→3000 and reversed 8080→3000 match on both numbers and form a
      // cycle, while reversed 8080→3001 does not.
      return (directPort.targetPortNumber == reversePort.targetPortNumber) &&
             (directPort.counterpartPortNumber == reversePort.counterpartPortNumber)
    }

    // Decrypts and caches an entry of the string table
    private fun decryptString(slotCode: Int, keyCode: Int, salt: Int): String {
      // Only the low 16 bits of the three-way xor are kept as the slot; a slot outside the table
      // makes getOrNull return null, so it is handled by the emptiness check.
      val slot = (slotCode xor salt xor 0xffff887d.toInt()) and 0xffff
      if (encryptedStrings.getOrNull(slot).isNullOrEmpty()) return ""
      if (decryptedStrings[slot] == null) {
        val chars = encryptedStrings[slot]!!.toCharArray()
        // The low byte of the first encoded char picks the shift, which lowers both starting keys.
        val shift = charKeys[chars[0].code and 0xff]
        val mixed = keyCode xor salt
        // Even-position chars use the low byte of keyCode xor salt and odd-position chars the next
        // byte; each key is wrapped back into 0..255 when the shift makes it negative.
        var evenKey = (mixed and 0xff) - shift
        if (evenKey < 0) evenKey += 256
        var oddKey = ((mixed and 0xffff) ushr 8) - shift
        if (oddKey < 0) oddKey += 256
        for (i in chars.indices) {
          if (i % 2 == 0) {
            chars[i] = (chars[i].code xor evenKey).toChar()
            // The key is rotated right by three within eight bits and mixed with the decoded char,
            // so each char depends on all earlier chars in its parity lane.
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
          } else {
            chars[i] = (chars[i].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
          }
        }
        decryptedStrings[slot] = String(chars).intern()
      }
      return decryptedStrings[slot]!!
    }
  }
