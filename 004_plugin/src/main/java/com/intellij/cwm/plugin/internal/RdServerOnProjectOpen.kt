/*
 * Runs once per application when a project opens. It reads up to three settings by name through a
 * reflectively resolved method: a port, a network interface and a file path. A port links the
 * lobby client to that environment. A file path makes it remove any file already there, check the
 * current lobby configuration and write the lobby server URI into the file. Setting names, log
 * texts and error messages all come from decodeString, which reads the table built by
 * unpackStrings and caches each result. Any failure inside execute is caught and logged, not
 * thrown.
 */
package com.intellij.cwm.plugin.internal

import com.intellij.cwm.plugin.common.CodeWithMeAvailabilityService
import com.intellij.cwm.plugin.lobby.LobbyClient
import com.intellij.cwm.plugin.options.CodeWithMeSystemSettings
import com.intellij.cwm.plugin.options.LobbyServerConfiguration
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.components.service
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.project.Project
import com.intellij.openapi.startup.ProjectActivity
import com.intellij.refactoring.rename.inplace.InplaceRefactoring
import com.jetbrains.codeWithMe.model.MemberNameTable
import com.jetbrains.rd.platform.util.IdeaRdLoggerFactor
import com.jetbrains.rd.util.ILoggerFactory
import com.jetbrains.rd.util.Statics
import kotlinx.coroutines.flow.first
import java.lang.reflect.InvocationTargetException
import java.net.URL
import java.nio.file.Files
import java.nio.file.Path
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.io.path.writeText

class RdServerOnProjectOpen : ProjectActivity {

  companion object {

    // Per-position masks applied while unpacking the encrypted string table.
    private val SEGMENT_MASKS = intArrayOf(3, 32, 42, 97, 75, 7, 127)

    // Maps the first character of an encrypted string to its key offset.
    private val KEY_SUBSTITUTION = intArrayOf(
      31, 79, 63, 168, 224, 247, 18, 133, 125, 215, 175, 255, 15, 27, 236, 217,
      153, 33, 114, 161, 122, 198, 232, 239, 16, 130, 179, 238, 248, 240, 249, 182,
      140, 201, 128, 115, 184, 196, 158, 136, 53, 11, 4, 19, 118, 37, 84, 45,
      107, 226, 151, 76, 40, 2, 188, 142, 137, 216, 209, 150, 152, 202, 250, 111,
      110, 6, 68, 32, 147, 48, 190, 194, 157, 30, 55, 24, 12, 242, 192, 94,
      199, 102, 28, 172, 223, 123, 62, 162, 251, 86, 212, 69, 183, 222, 17, 57,
      220, 229, 191, 117, 197, 99, 119, 178, 46, 67, 56, 61, 23, 104, 34, 213,
      42, 70, 72, 95, 98, 164, 13, 91, 244, 105, 181, 89, 228, 43, 92, 0,
      218, 203, 211, 21, 101, 20, 49, 109, 65, 174, 177, 139, 214, 131, 1, 200,
      170, 145, 129, 208, 100, 225, 52, 38, 106, 26, 138, 132, 253, 219, 60, 75,
      74, 144, 186, 124, 88, 246, 25, 252, 205, 165, 113, 121, 189, 134, 204, 127,
      185, 81, 51, 120, 187, 41, 143, 10, 149, 166, 234, 97, 36, 96, 39, 135,
      58, 154, 71, 85, 93, 230, 22, 237, 245, 233, 54, 8, 80, 5, 59, 235,
      155, 169, 195, 231, 78, 82, 103, 210, 141, 126, 87, 108, 160, 206, 73, 44,
      180, 9, 148, 90, 29, 159, 77, 7, 221, 176, 116, 50, 64, 241, 35, 83,
      156, 167, 3, 14, 146, 243, 47, 227, 207, 112, 254, 193, 163, 66, 171, 173
    )

    /**
     * Companion initializers run in declaration order, so this table and decodedStrings must be
     * built before the fields below call decodeString. Otherwise those calls would find the arrays
     * still null.
     */
    private val encodedStrings: Array<String?> = unpackStrings()

    private val decodedStrings = arrayOfNulls<String>(38)

    /**
     * Public setting names, decoded once when the companion is initialized.
     */
    @JvmField
    val listenOnProjectOpenPortProperty: String = decodeString(1174635715, 1174656112, 15757060352902L.toInt())

    @JvmField
    val listenOnInterfaceProperty: String = decodeString(1174635716, 1174637503, 15757060352902L.toInt())

    private val createSessionJoinLinkFileOnProjectOpenProperty: String =
      decodeString(1174635717, 1174656785, 15757060352902L.toInt())

    private val logger: Logger = Logger.getInstance(RdServerOnProjectOpen::class.java)

    /**
     * Shared by all projects because it lives in the companion; the first execute call to flip it
     * wins.
     */
    private val initiatedListening: AtomicBoolean = AtomicBoolean(false)

    // Each chunk holds length-prefixed segments; the length of the first segment is given separately.
    private fun unpackStrings(): Array<String?> {
      val strings = arrayOfNulls<String>(38)
      var count = 0
      // Each Triple is (packed chunk, length of its first segment, XOR key for that chunk).
      for ((chunk, firstLength, chunkKey) in listOf(Triple("", 43, 46), Triple("", 28, 67))) {
        if (chunk.isEmpty()) { strings.fill("", count); continue } // the packed table is emptied in this build: its entries are ""
        var position = -1
        var length = firstLength
        while (true) {
          // Position starts at -1, so the first increment lands on 0. Later increments step past
          // the character that held the segment length.
          position++
          val chars = chunk.substring(position, position + length).toCharArray()
          var index = 0
          do {
            // The mask is chunkKey XOR SEGMENT_MASKS[index % 7], so the mask pattern repeats every
            // seven characters within a segment.
            chars[index] = (chars[index].code xor (chunkKey xor SEGMENT_MASKS[index % 7])).toChar()
            index++
          } while (index < chars.size)
          strings[count++] = String(chars).intern()
          position += length
          // Stops once the next position reaches the end of the chunk. Otherwise the character
          // there gives the next segment's length.
          if (position >= chunk.length) break
          length = chunk[position].code
        }
      }
      return strings
    }

    // Strings are stored encrypted and decoded on first use.
    private fun decodeString(id: Int, seed: Int, key: Int): String {
      // Only the low 16 bits of id XOR key XOR the constant are kept. The result must fall in
      // 0..37, or the array access throws.
      val index = (id xor key xor 0xffffaf66.toInt()) and 0xffff
      // A cached value is returned as is, so seed and key are ignored on later calls for the same
      // index.
      decodedStrings[index]?.let { return it }
      val chars = encodedStrings[index]!!.toCharArray()
      if (chars.isEmpty()) return "" // an emptied entry
      // The low byte of the first character selects the offset subtracted from both running keys.
      val offset = KEY_SUBSTITUTION[chars[0].code and 0xff]
      val mixed = seed xor key
      // The even key starts from the low byte of seed XOR key, and the odd key from the second
      // byte. Each is wrapped into 0..255: for example, low byte 10 with offset 30 gives -20, then
      // 236.
      var evenKey = (mixed and 0xff) - offset
      if (evenKey < 0) {
        evenKey += 256
      }
      var oddKey = ((mixed and 0xffff) ushr 8) - offset
      if (oddKey < 0) {
        oddKey += 256
      }
      // Even and odd positions use separate running keys. After each character, its key is rotated
      // right by 3 within a byte and XORed with the decoded character, so each output depends on
      // earlier outputs of the same parity.
      for (i in chars.indices) {
        if (i % 2 == 0) {
          chars[i] = (chars[i].code xor evenKey).toChar()
          evenKey = ((evenKey ushr 3 or (evenKey shl 5)) xor chars[i].code) and 0xff
        } else {
          chars[i] = (chars[i].code xor oddKey).toChar()
          oddKey = ((oddKey ushr 3 or (oddKey shl 5)) xor chars[i].code) and 0xff
        }
      }
      val decoded = String(chars).intern()
      decodedStrings[index] = decoded
      return decoded
    }

    /**
     * Looks up a setting by name through a static method that MemberNameTable resolves from two
     * keys. It is invoked with a null receiver.
     */
    private fun readProperty(name: String, callKey: Long): String? {
      val arguments = MemberNameTable.packArgs(name)
      val method = MemberNameTable.resolveMethod(8974014580427455905L, callKey)
      try {
        return method.invoke(null, *arguments) as String?
      }
      catch (e: InvocationTargetException) {
        // Rethrows the exception the invoked method raised, so callers see it rather than the
        // reflection wrapper.
        throw e.targetException
      }
    }
  }

  override suspend fun execute(project: Project) {
    // Used whole as a Long for method resolution and truncated to an Int as the key for every
    // decodeString call here.
    val callKey = 118193605803380L
    val key = callKey.toInt()
    try {
      if (!CodeWithMeAvailabilityService.isAvailable) return // don't do anything if CwM is not available in this IDE distribution
      // Later projects return here even if the first run failed after this point.
      if (initiatedListening.getAndSet(true)) return // run only once per application
      Statics.of(ILoggerFactory::class).push(IdeaRdLoggerFactor) // route rd logging to the IDE log
      InplaceRefactoring.setShowBalloonInHeadlessMode(true)
      // A value that is not a number yields a null port, the same as an unset setting.
      val port: Int? = readProperty(decodeString(-400764398, 400774430, key), callKey)?.toIntOrNull()
      val listenOnInterface: String? = readProperty(decodeString(-400764397, -400755741, key), callKey)
      val listenOnProjectOpenPortFile: Path? = readProperty(decodeString(-400764400, 400781748, key), callKey)
        ?.let { Path.of(it).toAbsolutePath() }
      // Both settings at once throws IllegalStateException. The catch below logs it, so neither
      // action runs.
      check(port == null || listenOnProjectOpenPortFile == null) { decodeString(-400764399, -400757444, key) }
      if (port != null) {
        logger.info("${decodeString(-400764394, -400775784, key)}$port${decodeString(-400764393, -400759447, key)}$listenOnInterface")
        LobbyClient.getInstance(project)
          .linkLobbyServerConfigurationWithEnvironment(listenOnInterface ?: decodeString(-400764396, 400763095, key), port)
      }
      if (listenOnProjectOpenPortFile == null) return

      logger.info("${decodeString(-400764395, 400760335, key)}$listenOnProjectOpenPortFile")
      val fileExists = Files.exists(listenOnProjectOpenPortFile)
      if (fileExists) {
        // remove the existing file before writing a new one
        logger.info("$listenOnProjectOpenPortFile${decodeString(-400764390, -400773013, key)}")
        // The old file is first moved to a fresh temp file in the same directory, then that temp
        // file is deleted.
        val tmpFile = Files.createTempFile(listenOnProjectOpenPortFile.parent, "", decodeString(-400764389, 400780381, key))
          .toAbsolutePath()
        Files.move(listenOnProjectOpenPortFile, tmpFile)
        logger.info("${decodeString(-400764386, -400771617, key)}$listenOnProjectOpenPortFile${decodeString(-400764385, 400768419, key)}$tmpFile")
        Files.delete(tmpFile)
        logger.info("${decodeString(-400764388, 400777966, key)}$tmpFile")
      }

      val currentConfig = ApplicationManager.getApplication().service<CodeWithMeSystemSettings>().currentConfig
      // Suspends until currentConfig emits a configuration accepted by
      // RdServerOnProjectOpenExecuteLobbyConfigurationClosure.
      when (val lConfig = currentConfig.first(RdServerOnProjectOpenExecuteLobbyConfigurationClosure())) {
        // The Disabled, Enterprise and Loading cases all end in error(), which the catch below
        // logs.
        LobbyServerConfiguration.Disabled -> error(decodeString(-400764416, -400763240, key))
        is LobbyServerConfiguration.Enterprise -> error(decodeString(-400764415, 400766258, key))
        is LobbyServerConfiguration.Public -> {
          // An editable URL equal to the default gets another URL stored. lConfig still holds the
          // old value, so serverUrl below is the old URL.
          if (lConfig.url.isEditable && lConfig.url.serverURL == CodeWithMeSystemSettings.DEFAULT_LOBBY_URL) {
            logger.error(decodeString(-400764410, -400767964, key))
            val settingsService = service<CodeWithMeSystemSettings>()
            settingsService.setLobbyUrlToPropertiesComponent(URL(decodeString(-400764406, -400763102, key)))
          }

          val serverUrl = lConfig.url.serverURL
          logger.info("${decodeString(-400764408, -400776951, key)}$serverUrl")
          // Blocks for up to one minute. A timeout or failure goes to the catch below.
          val serverUri = LobbyClient.getInstance(project).getLobbyServerUri()
            .toCompletableFuture()
            .get(1, TimeUnit.MINUTES)
          logger.info("${decodeString(-400764407, 400780363, key)}$serverUri${decodeString(-400764402, -400759045, key)}$listenOnProjectOpenPortFile")
          // Creates the file or replaces its content with the URI text.
          listenOnProjectOpenPortFile.writeText(serverUri.toString())
          logger.info("${decodeString(-400764404, 400784852, key)}$serverUri${decodeString(-400764403, -400777527, key)}$listenOnProjectOpenPortFile")
        }
        LobbyServerConfiguration.Loading -> error(decodeString(-400764405, -400775992, key))
      }
    }
    catch (ex: Throwable) {
      // Every Throwable ends here and is logged with a decoded prefix and the message; execute
      // never rethrows.
      Logger.getInstance(javaClass).error("${decodeString(-400764366, -400757725, key)}${ex.message}", ex)
    }
  }
}
