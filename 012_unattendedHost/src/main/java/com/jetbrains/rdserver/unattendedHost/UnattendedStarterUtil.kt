/*
 * Prepares and launches the IDE's unattended remote-development host. premain runs first: it
 * decides whether the new UI is on for the session, records in needsToStoreNewUiInStart whether
 * that choice must be stored, and switches the host manager into unattended mode. start then runs
 * setup steps, parses the -p/-l options into a port and bind address, hands restart arguments to
 * Restarter, initializes the host and prints its join link. Each of these paths first checks the
 * forwarded-port UI data, and when it is present most setup and option handling is skipped. Log
 * text and reflective call arguments come from decryptString, which decodes table entries on
 * demand and caches them.
 */
package com.jetbrains.rdserver.unattendedHost

import com.intellij.openapi.application.EDT
import com.intellij.openapi.application.ModalityState
import com.intellij.openapi.application.PathManager
import com.intellij.openapi.application.asContextElement
import com.intellij.openapi.diagnostic.Logger
import com.intellij.ui.ExperimentalUI
import com.intellij.ui.IconManager
import com.intellij.ui.NewUiValue
import com.intellij.util.Restarter
import com.intellij.util.application
import com.jetbrains.codeWithMe.model.MemberNameTable
import com.jetbrains.rdserver.ports.FixedUnattendedPort
import com.jetbrains.rdserver.ports.UnattendedPort

import java.lang.reflect.InvocationTargetException
import java.net.InetAddress
import java.nio.file.Files

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.apache.commons.cli.CommandLine
import org.apache.commons.cli.DefaultParser
import org.apache.commons.cli.Option
import org.apache.commons.cli.Options

internal object UnattendedStarterUtil {
  // Strings are kept encrypted and decoded on first use
  private val encryptedStrings: Array<String?> = decodeStringTable()
  /**
   * Lazily filled cache with one slot per encryptedStrings entry. A slot stays null until
   * decryptString first asks for it, and after that the same interned string is returned.
   */
  private val decryptedStrings: Array<String?> = arrayOfNulls(29)

  /**
   * Holds 256 values indexed by the low byte of an entry's first character. The value found is
   * subtracted from both of decryptString's starting keys.
   */
  private val substitutionTable = intArrayOf(
    117, 26, 107, 189, 123, 150, 164, 79, 13, 220,
    126, 202, 198, 181, 148, 158, 144, 124, 67, 186,
    217, 89, 168, 201, 154, 253, 216, 195, 174, 224,
    92, 14, 136, 226, 77, 241, 213, 73, 207, 208,
    129, 1, 218, 44, 237, 0, 46, 112, 53, 31,
    131, 172, 252, 153, 71, 200, 32, 81, 135, 163,
    85, 151, 3, 234, 106, 34, 206, 56, 86, 2,
    138, 165, 142, 39, 62, 199, 246, 171, 176, 245,
    119, 122, 243, 91, 114, 63, 179, 45, 182, 232,
    242, 7, 118, 101, 116, 178, 36, 88, 254, 137,
    51, 162, 49, 192, 66, 193, 50, 185, 23, 42,
    221, 113, 57, 250, 83, 90, 236, 104, 93, 152,
    65, 48, 212, 139, 41, 17, 161, 156, 109, 191,
    21, 215, 233, 132, 175, 248, 27, 61, 64, 82,
    125, 9, 225, 249, 167, 20, 11, 120, 239, 230,
    228, 22, 127, 222, 10, 54, 5, 100, 75, 197,
    24, 38, 52, 12, 16, 99, 205, 146, 141, 210,
    238, 35, 251, 28, 80, 173, 25, 247, 180, 240,
    187, 159, 96, 68, 134, 18, 130, 170, 219, 121,
    140, 235, 69, 84, 70, 255, 133, 209, 128, 55,
    157, 103, 223, 244, 188, 227, 147, 33, 37, 43,
    166, 115, 98, 143, 169, 19, 97, 30, 78, 108,
    196, 15, 87, 6, 184, 60, 94, 58, 203, 183,
    72, 155, 190, 177, 111, 194, 40, 211, 102, 47,
    149, 214, 59, 76, 204, 105, 229, 231, 160, 8,
    145, 29, 74, 95, 4, 110
  )

  private val logger: Logger = Logger.getInstance(UnattendedStarterUtil::class.java)

  /**
   * Set by premain and read by start, so premain must run first. When it is true, start runs a
   * closure on the EDT before it parses arguments.
   */
  internal var needsToStoreNewUiInStart = false

  internal fun premain() {
    val stringKey = 7808049827239L
    // A non-null result marks the forwarded-port case. There the property is ignored, and the
    // choice comes only from the config-dir file.
    val guard = UnattendedHostRemoteControlHandler.getForwardedPortUiData()
    val propertyArguments = MemberNameTable.packArgs(
      decryptString(200668170 + (-2850 and 0xFFFF), 200799240 - (-2644 and 0xFFFF), stringKey.toInt()))
    val propertyReader = MemberNameTable.resolveMethod(5657279676043595966L, stringKey)
    val propertyValue = try {
      propertyReader.invoke(null, *propertyArguments) as String?
    }
    catch (e: InvocationTargetException) {
      // Unwraps the reflective wrapper so callers see the exception the called method actually
      // threw.
      throw e.targetException
    }
    // Null when the property is absent or not a recognized boolean form. That null lets the file
    // check below supply a default.
    var shouldUseNewUi: Boolean? = UnattendedHostManager.toBooleanWithNumerics(propertyValue)
    if (guard == null) {
      if (shouldUseNewUi != null) {
        logger.info(decryptString(200668170 + (-2849 and 0xFFFF), 200668170 + (-15519 and 0xFFFF), stringKey.toInt()) + shouldUseNewUi +
                    decryptString(200668170 + (-2848 and 0xFFFF), -200668170 - (-3118 and 0xFFFF), stringKey.toInt()))
      }
      else if (!Files.exists(PathManager.getConfigDir().resolve(decryptString(200668170 + (-2847 and 0xFFFF), -200668170 - (-1795 and 0xFFFF), stringKey.toInt())))) {
        // Reached only when no explicit value was given and the file in the config directory is
        // missing, so the default becomes true.
        logger.info(decryptString(200668170 + (-2845 and 0xFFFF), 200668170 + (-26521 and 0xFFFF), stringKey.toInt()))
        shouldUseNewUi = true
      }
      // Overrides only when a value was decided and it differs from the current UI. A UI that
      // already matches leaves the flag false.
      if (shouldUseNewUi != null && shouldUseNewUi != ExperimentalUI.isNewUI()) {
        NewUiValue.overrideNewUiForOneRemDevSession(shouldUseNewUi)
        needsToStoreNewUiInStart = true
      }
    }
    else {
      shouldUseNewUi = Files.exists(PathManager.getConfigDir().resolve(decryptString(200668170 + (-2847 and 0xFFFF), -200668170 - (-1795 and 0xFFFF), stringKey.toInt())))
      // In this branch the flag becomes true when the file-derived value matches the current UI
      // state.
      needsToStoreNewUiInStart = shouldUseNewUi == ExperimentalUI.isNewUI()
    }
    // Runs in both branches, after the UI decision.
    UnattendedHostManager.getInstance().setUnattendedMode(true)
  }

  /**
   * Called only from start when no forwarded-port data exists. It logs, then makes up to three
   * reflective calls through the same resolved method id, each with its own argument pair. The
   * first call happens only when shouldTrustAllProjects is set.
   */
  private fun setupInitialConfiguration() {
    val stringKey = 76280443349093L
    val guard = UnattendedHostRemoteControlHandler.getForwardedPortUiData()
    logger.info(decryptString(-1824232260 + (-24464 and 0xFFFF), 1824232260 - (-26756 and 0xFFFF), stringKey.toInt()))
    // Re-checks the guard, so calling this directly in the forwarded-port case only logs.
    if (guard != null) {
      return
    }
    if (UnattendedHostManager.shouldTrustAllProjects) {
      val trustArguments = MemberNameTable.packArgs(
        decryptString(-1824232260 + (-24463 and 0xFFFF), 1824232260 - (-18173 and 0xFFFF), stringKey.toInt()),
        decryptString(-1824232260 + (-24474 and 0xFFFF), 1824232260 - (-22500 and 0xFFFF), stringKey.toInt()))
      // Each call resolves the method again instead of reusing it. The null receiver means the
      // target is static.
      val trustCall = MemberNameTable.resolveMethod(-5980031026817767799L, stringKey)
      try {
        trustCall.invoke(null, *trustArguments)
      }
      catch (e: InvocationTargetException) {
        throw e.targetException
      }
    }
    val firstArguments = MemberNameTable.packArgs(
      decryptString(-1824232260 + (-24473 and 0xFFFF), 1824232260 - (-12088 and 0xFFFF), stringKey.toInt()),
      decryptString(-1824232260 + (-24476 and 0xFFFF), -1824232260 + (-1362 and 0xFFFF), stringKey.toInt()))
    val firstCall = MemberNameTable.resolveMethod(-5980031026817767799L, stringKey)
    try {
      firstCall.invoke(null, *firstArguments)
    }
    catch (e: InvocationTargetException) {
      throw e.targetException
    }
    val secondArguments = MemberNameTable.packArgs(
      decryptString(-1824232260 + (-24475 and 0xFFFF), 1824232260 - (-27585 and 0xFFFF), stringKey.toInt()),
      decryptString(-1824232260 + (-24470 and 0xFFFF), 1824232260 - (-8046 and 0xFFFF), stringKey.toInt()))
    val secondCall = MemberNameTable.resolveMethod(-5980031026817767799L, stringKey)
    try {
      secondCall.invoke(null, *secondArguments)
    }
    catch (e: InvocationTargetException) {
      throw e.targetException
    }
  }

  /**
   * Parses with stopAtNonOption set, so parsing halts at the first token that is not -p or -l, and
   * everything from there on is returned. The -p and -l options and their values are dropped. For
   * example, ["-p","5990","foo","-x"] gives ["foo","-x"].
   */
  internal fun stripRemoteDevArguments(args: List<String>): Array<String>
  {
    val parser = DefaultParser()
    val options = buildCommonRemoteModeCliOptions()
    val command: CommandLine = parser.parse(options, args.toTypedArray(), true)
    return command.args
  }

  /**
   * Order matters here. Setup runs before parsing, Restarter arguments are set before the host
   * initializes, and the link is read only after initUnattendedMode.
   */
  internal suspend fun start(defaultPort: UnattendedPort, args: List<String>, overrideOptionSet: Options? = null) {
    val stringKey = 44766606857718L
    val guard = UnattendedHostRemoteControlHandler.getForwardedPortUiData()
    if (guard == null) {
      if (application.isHeadlessEnvironment) {
        IconManager.activate(null)
      }
      setupInitialConfiguration()
      CustomInstallPathHelper.checkPath()
      // Switching to the EDT with ModalityState.any() lets the closure run even while a modal
      // dialog is open.
      if (needsToStoreNewUiInStart) withContext(Dispatchers.EDT + ModalityState.any().asContextElement(), UnattendedStarterUtilStartClosure2())
    }

    val parser = DefaultParser()
    // A caller-supplied option set replaces the common one only when there is no forwarded-port
    // data. stopAtNonOption is computed from overrideOptionSet itself, so whenever an override set
    // is passed, unknown options raise a parse error.
    val options = (if (guard == null) overrideOptionSet else null) ?: buildCommonRemoteModeCliOptions()
    val cli = parser.parse(options, args.toTypedArray(), overrideOptionSet == null)
    // A -p value that is not an integer throws NumberFormatException. Without -p, or when
    // forwarded-port data exists, defaultPort is used; for example, "-p 5990" gives
    // FixedUnattendedPort(5990).
    val port: UnattendedPort = (if (guard == null) cli.getOptionValue('p') else null)?.let { FixedUnattendedPort(it.toInt()) } ?: defaultPort
    // getByName accepts a host name or a literal IP address, and a name that cannot be resolved
    // throws UnknownHostException. The address is null when -l is absent.
    val address = (if (guard == null) cli.getOptionValue('l') else null)?.let { InetAddress.getByName(it) }
    // The restart arguments begin with one fixed token, then repeat the -l and -p values given on
    // this command line.
    val mainAppArgs = mutableListOf(decryptString(-162788940 + (-22795 and 0xFFFF), 162788940 - (-13534 and 0xFFFF), stringKey.toInt()))
    if (guard == null) {
      cli.getOptionValue('l')?.let { mainAppArgs.addAll(listOf(decryptString(-162788940 + (-22796 and 0xFFFF), 162788940 - (-4323 and 0xFFFF), stringKey.toInt()), it)) }
    }
    // Unlike -l, -p is repeated even when forwarded-port data exists, although its value was not
    // used for the port above.
    cli.getOptionValue('p')?.let { mainAppArgs.addAll(listOf(decryptString(-162788940 + (-22793 and 0xFFFF), -162788940 + (-10878 and 0xFFFF), stringKey.toInt()), it)) }
    Restarter.setMainAppArgs(mainAppArgs)

    UnattendedHostManager.getInstance().initUnattendedMode(address, port)
    // Throws NullPointerException if the manager has no link after initialization.
    val link = UnattendedHostManager.getInstance().remoteDevDirectLink()!!

    val message = decryptString(-162788940 + (-22794 and 0xFFFF), 162788940 - (-5052 and 0xFFFF), stringKey.toInt()) + link
    // The link goes to standard output as well as to the log.
    println(message)
    logger.info(decryptString(-162788940 + (-22791 and 0xFFFF), -162788940 + (-9316 and 0xFFFF), stringKey.toInt()) + link)
  }

  /**
   * Shared by stripRemoteDevArguments and start, so both recognize the same two options, each
   * taking one argument.
   */
  internal fun buildCommonRemoteModeCliOptions(): Options {
    val stringKey = 116285337506583L
    return Options().apply {
      addOption(Option.builder("p").longOpt(decryptString(902023740 - 5102, 902023740 + 4576, stringKey.toInt()))
                  .desc(decryptString(902023740 - 5101, 902023740 - 15515, stringKey.toInt())).hasArg()
                  .argName(decryptString(902023740 - 5116, -902023740 - 1742, stringKey.toInt())).build())
      addOption(Option.builder("l").longOpt(decryptString(902023740 - 5115, -902023740 + 3957, stringKey.toInt()))
                  .desc(decryptString(902023740 - 5114, 902023740 - 5519, stringKey.toInt())).hasArg()
                  .argName(decryptString(902023740 - 5113, -902023740 + 11078, stringKey.toInt())).build())
    }
  }

  // Decodes the encrypted string table: chunks of two blobs, each xored with a rolling mask
  private fun decodeStringTable(): Array<String?> {
    // Sized 29 to match decryptedStrings, since both arrays are indexed by the same slot.
    val table = arrayOfNulls<String>(29)
    var count = 0
    var blob = ""
    if (blob.isEmpty()) return table.apply { fill("") } // the packed table is emptied in this build: its entries are ""
    var blobLength = blob.length
    var chunkLength = 25
    var offset = -1
    var seed = 79
    var lastBlob = false
    while (true) {
      offset++
      val chars = blob.substring(offset, offset + chunkLength).toCharArray()
      var i = 0
      do {
        val mask = when (i % 7) {
          0 -> 114
          1 -> 99
          2 -> 32
          3 -> 106
          4 -> 32
          5 -> 114
          else -> 97
        }
        chars[i] = (chars[i].code xor (seed xor mask)).toChar()
        i++
      }
      while (i < chars.size)
      table[count++] = String(chars).intern()
      offset += chunkLength
      if (offset < blobLength) {
        chunkLength = blob[offset].code
        continue
      }
      if (lastBlob) {
        return table
      }
      blob = ""
      blobLength = blob.length
      chunkLength = 4
      offset = -1
      seed = 84
      lastBlob = true
    }
  }

  private fun decryptString(index: Int, seed: Int, key: Int): String {
    // The slot is the low 16 bits of index xor key xor a fixed mask, and it must land below 29 or
    // the array access throws.
    val slot = (index xor key xor 0xffffa54f.toInt()) and 0xffff
    if (decryptedStrings[slot] == null) {
      val chars = encryptedStrings[slot]!!.toCharArray()
      val shift = substitutionTable[(chars.firstOrNull()?.code ?: 0) and 0xff] // an emptied entry decodes to ""
      val mixed = seed xor key
      // Keeps the key within 0..255. For example, a low byte of 10 with a shift of 30 gives -20,
      // which is corrected to 236.
      var evenKey = (mixed and 0xff) - shift
      if (evenKey < 0) {
        evenKey += 256
      }
      // The odd key comes from bits 8–15 of mixed, so even and odd positions start from different
      // bytes of the same value.
      var oddKey = ((mixed and 0xffff) ushr 8) - shift
      if (oddKey < 0) {
        oddKey += 256
      }
      for (i in chars.indices) {
        if (i % 2 == 0) {
          chars[i] = (chars[i].code xor evenKey).toChar()
          // Rotates the 8-bit key right by 3 and xors in the just-decoded character, so each key
          // depends on every earlier character of the same parity. For example, a key of 1 rotates
          // to 32 before the xor.
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
        }
        else {
          chars[i] = (chars[i].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
        }
      }
      // Decoding happens once per slot, and later calls return the cached string whatever seed
      // they pass.
      decryptedStrings[slot] = String(chars).intern()
    }
    return decryptedStrings[slot]!!
  }
}
