/*
 * Builds a diagnostics zip on the backend and sends it to a requesting client. getLogsFromBackend
 * is the entry point: askForLogCollection asks non-owner sessions for consent, and
 * collectLogsBackend writes the zip. When client logs are wanted, collectClientLogs first gathers
 * them from other remote sessions in parallel, with getLogsFromClient reached through a closure,
 * and archiveUserLogs merges them into the archive. The finished zip goes out through
 * FileTransmissionService and is deleted once sending settles. Every literal text comes from
 * decryptString or decryptDialogString, which decode entries from tables filled at initialization
 * and cache each decoded entry by slot.
 */
package com.jetbrains.rdserver.diagnostics

import com.intellij.CommonBundle
import com.intellij.codeWithMe.ClientId
import com.intellij.codeWithMe.asContextElement
import com.intellij.ide.IdeBundle
import com.intellij.openapi.application.EDT
import com.intellij.openapi.application.PathManager
import com.intellij.openapi.application.writeIntentReadAction
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.client.ClientSessionsManager
import com.intellij.openapi.client.ClientSessionsUtil
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.project.Project
import com.intellij.openapi.ui.Messages
import com.intellij.openapi.util.io.FileUtil
import com.intellij.platform.ide.progress.withBackgroundProgress
import com.intellij.platform.util.coroutines.mapConcurrent
import com.intellij.platform.util.progress.indeterminateStep
import com.intellij.platform.util.progress.reportProgress
import com.intellij.remoteDev.util.addAllFromZip
import com.intellij.util.application
import com.intellij.util.io.Compressor
import com.intellij.util.text.UniqueNameGenerator
import com.jetbrains.codeWithMe.model.FingerprintsData
import com.jetbrains.codeWithMe.model.LogFileData
import com.jetbrains.rd.ide.model.FileTransmissionRequest
import com.jetbrains.rd.ide.model.RdProjectId
import com.jetbrains.rd.platform.codeWithMe.PlatformSplitBundle
import com.jetbrains.rd.platform.codeWithMe.diagnostics.FileTransmissionService
import com.jetbrains.rd.platform.codeWithMe.diagnostics.LogTransmissionException
import com.jetbrains.rd.platform.codeWithMe.diagnostics.deleteTempDirectory
import com.jetbrains.rd.platform.codeWithMe.fingerprint.FingerprintJsonManager
import com.jetbrains.rd.platform.toProject
import com.jetbrains.rdserver.SplitBackendBundle
import com.jetbrains.rdserver.unattendedHost.UnattendedHostManager
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

// Encrypted string table, unpacked from two length-prefixed blobs
private val encryptedStrings: Array<String?> = arrayOfNulls<String>(24).also { strings ->
  val count = unpackSegments("", '"', 77, ::mainSegmentMask, strings, 0)
  // The second blob is written starting at the index returned by the first call, so both blobs
  // fill one 24-slot array back to back.
  unpackSegments("", ' ', 2, ::mainSegmentMask, strings, count)
}
/**
 * Cache parallel to encryptedStrings: a null slot means the entry has not been decoded yet, and
 * decryptString stores its result here on first use.
 */
private val decryptedStrings = arrayOfNulls<String>(24)

// Encrypted strings of the log collection dialog
private val dialogEncryptedStrings: Array<String?> = arrayOfNulls<String>(4).also { strings ->
  val count = unpackSegments("", '/', 29, ::dialogSegmentMask, strings, 0)
  // Same two-blob scheme as the main table, but with the dialog mask and a 4-slot array.
  unpackSegments("", '\u0018', 75, ::dialogSegmentMask, strings, count)
}
/**
 * Decode cache for dialogEncryptedStrings, filled lazily by decryptDialogString.
 */
private val dialogDecryptedStrings = arrayOfNulls<String>(4)

/**
 * The logger is keyed by BackendDiagnosticsHost, so messages from these top-level functions appear
 * under that class's category.
 */
private val logger: Logger = Logger.getInstance(BackendDiagnosticsHost::class.java)

/**
 * Returns a temp zip that the caller must dispose of; getLogsFromBackend deletes it after sending.
 * Client logs are gathered first, under cancellable progress. The zip is then filled on the IO
 * dispatcher under progress that cannot be cancelled.
 */
suspend fun collectLogsBackend(project: Project?, collectClientLogs: Boolean): File {
  // Only the low 32 bits of the literal are kept, and that value is the key for every
  // decryptString call in this function.
  val stringKey = 24669646128538L.toInt()

  // When client logs are not requested the list is empty, so only the IO closure contributes
  // content.
  val userLogs = if (collectClientLogs) {
    withProgress(project, IdeBundle.message(decryptString(-646044030 - -23645, 646044030 - (-29110).toChar().code, stringKey)), cancellable = true) {
      collectClientLogs()
    }
  } else emptyList()

  val isUnattendedMode = UnattendedHostManager.getInstance().isUnattendedMode
  // Unattended mode chooses between two file-name prefixes.
  val zipFilePrefix = if (isUnattendedMode) decryptString(-646044030 - -23643, -646044030 - -(-12434).toChar().code, stringKey)
  else decryptString(-646044030 - -23642, -646044030 - -32096, stringKey)
  // A timestamp taken from the current Date goes into the file name, so archives made at different
  // times get different names.
  val currentTime = SimpleDateFormat(decryptString(-646044030 - -23641, 646044030 - (-27681).toChar().code, stringKey)).format(Date())
  // The final true argument asks FileUtil to delete the temp file when the JVM exits, in addition
  // to the explicit deletion after sending.
  val zipFile = FileUtil.createTempFile(zipFilePrefix + decryptString(-646044030 - -23640, -646044030 - -(-11259).toChar().code, stringKey) + currentTime,
                                        decryptString(-646044030 - -23639, -646044030 - -29832, stringKey), true)

  withProgress(project, IdeBundle.message(decryptString(-646044030 - -23637, -646044030 - -26548, stringKey)), cancellable = false) {
    // The closure receives the project, the target zip and the client log triples collected above.
    withContext(Dispatchers.IO, BackendDiagnosticsUtilCollectLogsBackendClosure2x1(project, zipFile, userLogs))
  }

  return zipFile
}

/**
 * Without a project there is nothing to attach background progress to, so the action runs in a
 * plain coroutineScope with no visible indicator. Either way, the action's result is returned
 * unchanged.
 */
internal suspend fun <T> withProgress(project: Project?,
                                      title: String,
                                      cancellable: Boolean,
                                      action: suspend CoroutineScope.() -> T): T {
  return if (project == null) {
    coroutineScope {
      action()
    }
  }
  else {
    withBackgroundProgress(project, title, cancellable) {
      action()
    }
  }
}

/**
 * Each triple holds (client zip or null, session name, error text or null); either part may be
 * present, and both may be. Entries are handled in list order, so the generator hands out prefixes
 * in that order too.
 */
internal fun archiveUserLogs(userLogs: List<Triple<File?, String, String?>>, prefixGenerator: UniqueNameGenerator, compressor: Compressor.Zip) {
  val stringKey = 62706943267208L.toInt()
  for ((logFile, sessionName, error) in userLogs) {
    // UniqueNameGenerator remembers the names it has returned, so two sessions with the same
    // sanitized name get distinct prefixes. This only works if one generator is shared across
    // every call for an archive.
    val clientLogPrefix = prefixGenerator.generateUniqueName(FileUtil.sanitizeFileName(sessionName))
    logFile?.run {
      // The client zip's entries are copied under the prefix first, and only then is the client
      // file deleted, so deletion must stay after the copy.
      compressor.addAllFromZip(this.toPath(), clientLogPrefix)
      deleteTempDirectory(toPath())
    }
    error?.run {
      // A per-session error is logged and the loop continues, so one failing client does not block
      // archiving the others.
      logger.error(decryptString(420734700 + 12247, -420734700 - 9201, stringKey) + sessionName +
                   decryptString(420734700 + 12246, -420734700 + -(-28772).toChar().code, stringKey) + error)
    }
  }
}

/**
 * Reads the stored fingerprints from the project fingerprint file path and keeps only each entry's
 * fingerprint value.
 */
fun getFingerprints(): FingerprintsData {
  val fingerprintManager = FingerprintJsonManager()
  val oldFingerprints = fingerprintManager.getFingerprints(fingerprintManager.projectFingerprintFilePath, true)
  return FingerprintsData(oldFingerprints.map { program -> program.fingerprint })
}

/**
 * Returns null if the user declines or if anything throws; otherwise returns LogFileData naming
 * the transmission. The send is asynchronous, so the function returns before the file arrives.
 */
suspend fun getLogsFromBackend(projectId: RdProjectId?, session: ClientAppSession): LogFileData? {
  val stringKey = 140144349664356L.toInt()
  logger.info(decryptString(-433186350 - 18081, -433186350 - 19395, stringKey))
  val clientDescription = session.name
  // The session name is shown in the consent dialog so the user can see who is asking.
  if (!askForLogCollection(projectId, session, clientDescription)) return null

  try {
    // A null or unresolvable project id gives a null project, and withProgress then runs without
    // UI.
    val projectOpt = projectId?.toProject()
    val zipFile = collectLogsBackend(projectOpt, collectClientLogs = true)

    val fileChunkTransmissionService: FileTransmissionService =
      withContext(Dispatchers.EDT, BackendDiagnosticsUtilGetLogsFromBackendTransmissionHostClosure2x1(session))
    // A fresh random UUID per request lets concurrent log transfers be told apart; the same name
    // and UUID are echoed back in LogFileData.
    val logFileRequest = FileTransmissionRequest(decryptString(-433186350 - 18082, 433186350 + 26730, stringKey), UUID.randomUUID())
    // handleAsync runs whether sending succeeds or fails, and its result is ignored, so the temp
    // zip is removed in both cases.
    fileChunkTransmissionService.sendFileAsync(zipFile, logFileRequest).handleAsync { _, _ ->
      deleteTempDirectory(zipFile.toPath())
    }

    return LogFileData(logFileRequest.name, logFileRequest.uuid)
  }
  catch (x: Throwable) {
    // Every Throwable, cancellation included, is logged as a warning and turned into null for the
    // caller.
    logger.warn(decryptString(-433186350 - 18080, -433186350 - 30644, stringKey), x)
    return null
  }
}

/**
 * The owner session is never asked. For any other session an OK/Cancel dialog runs on the EDT with
 * the local client id as context, and only the OK button yields true.
 */
internal suspend fun askForLogCollection(projectId: RdProjectId?, session: ClientAppSession, clientDescription: String): Boolean {
  if (session.isOwner) return true

  return withContext(Dispatchers.EDT + ClientId.localId.asContextElement()) {
    writeIntentReadAction {
      val stringKey = 8651613245921L.toInt()
      // The message is filled with the requesting client's description and the backend log
      // directory.
      Messages.showOkCancelDialog(projectId?.toProject(),
                                  SplitBackendBundle.message(decryptDialogString(1549116330 + 22327, 1549116330 + 12796, stringKey), clientDescription, PathManager.getLogPath()),
                                  PlatformSplitBundle.message(decryptDialogString(1549116330 + 22328, 1549116330 - 3319, stringKey)),
                                  SplitBackendBundle.message(decryptDialogString(1549116330 + 22329, -1549116330 - 8767, stringKey)),
                                  CommonBundle.getCancelButtonText(),
                                  Messages.getWarningIcon()) == Messages.OK
    }
  }
}

/**
 * Collects logs from remote sessions other than the requester. Example: remote client A has
 * sessions in two projects, B in one, and A is the current session. A's two sessions are dropped,
 * B's single app session remains, and progress is sized to 1.
 */
private suspend fun collectClientLogs(): List<Triple<File?, String, String?>> {
  val clientSession = ClientSessionsUtil.getCurrentSession(application)
  // When the current session is not remote this is null, and the filter below then removes only
  // sessions whose client id is null.
  val currentClientId = if (clientSession.isRemote) clientSession.clientId else null

  val activeAppSessions = ArrayList<ClientProjectSession>()
  for (it in clientSession.projectSessions) {
    // Each project of the current session is queried for its remote project sessions, so a client
    // present in several projects is listed once per project.
    for (projectSession in ClientSessionsManager.getProjectSessions(it.project, ClientKind.REMOTE)) {
      activeAppSessions.add(projectSession)
    }
  }

  // Project sessions are reduced to their app sessions and de-duplicated, so each client is asked
  // only once.
  val distinctSessions = activeAppSessions.filterNot {
    it.clientId == currentClientId
  }.map {
    it.appSession
  }.distinct()
  // Progress is sized to the number of sessions, the closure runs for all of them concurrently,
  // and the results are copied into a list.
  return reportProgress(distinctSessions.size) { reporter ->
    val collectFromSession = BackendDiagnosticsUtilCollectClientLogsClosure2x1(reporter)
    distinctSessions.mapConcurrent { collectFromSession(it) }
  }.toList()
}

/**
 * If the client's host returns no log request, a LogTransmissionException is thrown before any
 * progress step starts. Otherwise the file is produced inside an indeterminate step by a closure
 * that gets the request, the description and the session.
 */
internal suspend fun getLogsFromClient(session: ClientAppSession): File {
  val stringKey = 133103443236378L.toInt()
  val ideaHost = BackendDiagnosticsHost.getInstance(session)
  val clientDescription = session.name
  val logFileRequest = ideaHost.getLog()
  if (logFileRequest == null) throw LogTransmissionException(decryptString(-1888194420 + -(-24766).toChar().code, 1888194420 + (-26298).toChar().code, stringKey))

  return indeterminateStep(IdeBundle.message(decryptString(-1888194420 + -(-24765).toChar().code, -1888194420 + -(-15367).toChar().code, stringKey)),
                           BackendDiagnosticsUtilGetLogsFromClientClosure2(logFileRequest, clientDescription, session))
}

// Splits a blob into segments (each prefixed by its length char) and unmasks every segment with the key
private fun unpackSegments(packed: String, firstLength: Char, key: Int, mask: (Int) -> Int, into: Array<String?>, start: Int): Int {
  // count is the next slot to write; it is returned so a following call can continue from it.
  var count = start
  // Empty input fills every slot from start onward with an empty string and returns the array
  // size.
  if (packed.isEmpty()) return into.size.also { into.fill("", start) }
  var position = 0
  // The first segment's length is supplied by the caller; each later segment's length is the char
  // just before that segment.
  var length = firstLength.code
  while (true) {
    val chars = packed.substring(position, position + length).toCharArray()
    for (i in chars.indices) {
      // Each char is XORed with key XOR mask(i % 7), so the mask repeats every seven chars; for
      // example, i = 9 uses mask(2), just as i = 2 does.
      chars[i] = (chars[i].code xor (key xor mask(i % 7))).toChar()
    }
    into[count++] = String(chars).intern()
    position += length
    // The loop stops once the position reaches or passes the end. A length that runs past the end
    // makes substring throw instead.
    if (position >= packed.length) return count
    // The length char is read and then skipped, so the next substring starts at the segment body.
    length = packed[position].code
    position++
  }
}

/**
 * Position mask for the main table, indexed by position mod 7; any position above 5 takes the last
 * value.
 */
private fun mainSegmentMask(position: Int): Int = when (position) {
  0 -> 9; 1 -> 3; 2 -> 87; 3 -> 19; 4 -> 86; 5 -> 31; else -> 46
}

/**
 * Position mask for the dialog table, used the same way as mainSegmentMask.
 */
private fun dialogSegmentMask(position: Int): Int = when (position) {
  0 -> 28; 1 -> 22; 2 -> 122; 3 -> 67; 4 -> 88; 5 -> 12; else -> 66
}

private fun decryptString(index: Int, seed: Int, key: Int): String {
  // The slot is derived from index, key and a constant, masked to 16 bits. Callers' index and key
  // pairs must land in 0..23, or the array access throws.
  val slot = (index xor key xor 0x745) and 0xffff
  decryptedStrings[slot]?.let { return it }
  // A null slot fails the non-null assertion. An empty entry returns an empty string without being
  // cached.
  val chars = encryptedStrings[slot]!!.ifEmpty { return "" }.toCharArray()
  // The first encoded char's low byte selects the offset, and seed XOR key supplies the two
  // starting bytes.
  return decryptChars(chars, seed xor key, mainOffset(chars[0].code and 0xff)).also { decryptedStrings[slot] = it }
}

private fun decryptDialogString(index: Int, seed: Int, key: Int): String {
  // Same scheme as decryptString with its own constant, so valid slots here are 0..3.
  val slot = (index xor key xor 0x6b01) and 0xffff
  dialogDecryptedStrings[slot]?.let { return it }
  val chars = dialogEncryptedStrings[slot]!!.ifEmpty { return "" }.toCharArray()
  return decryptChars(chars, seed xor key, dialogOffset(chars[0].code and 0xff)).also { dialogDecryptedStrings[slot] = it }
}

// Even and odd positions are unmasked by two rolling bytes, each fed back with the decoded char
private fun decryptChars(chars: CharArray, mixed: Int, offset: Int): String {
  // The start value is the low byte minus the offset, wrapped into 0..255; for example, low byte
  // 10 with offset 30 gives -20, then 236.
  var even = (mixed and 0xff) - offset
  if (even < 0) even += 256
  // The odd-position start comes from the second byte of mixed, wrapped the same way.
  var odd = ((mixed and 0xffff) ushr 8) - offset
  if (odd < 0) odd += 256
  for (i in chars.indices) {
    if (i % 2 == 0) {
      chars[i] = (chars[i].code xor even).toChar()
      // The running byte is rotated right by 3 within 8 bits and then XORed with the char just
      // decoded. Each char therefore depends on every earlier decoded char of the same parity, so
      // decoding has to go strictly in order.
      even = (((even ushr 3) or (even shl 5)) xor chars[i].code) and 0xff
    }
    else {
      chars[i] = (chars[i].code xor odd).toChar()
      odd = (((odd ushr 3) or (odd shl 5)) xor chars[i].code) and 0xff
    }
  }
  // Interning lets repeated decodes of equal text share one String instance.
  return String(chars).intern()
}

/**
 * Offset lookup for the main table; its cases cover 0 to 254, the else branch takes 255, and
 * callers mask the input to 0..255 first.
 */
private fun mainOffset(first: Int): Int = when (first) {
  0 -> 190; 1 -> 133; 2 -> 151; 3 -> 140; 4 -> 247; 5 -> 124; 6 -> 245; 7 -> 7
  8 -> 252; 9 -> 153; 10 -> 114; 11 -> 36; 12 -> 66; 13 -> 109; 14 -> 63; 15 -> 152
  16 -> 29; 17 -> 24; 18 -> 168; 19 -> 101; 20 -> 30; 21 -> 138; 22 -> 218; 23 -> 196
  24 -> 92; 25 -> 117; 26 -> 240; 27 -> 96; 28 -> 249; 29 -> 102; 30 -> 12; 31 -> 5
  32 -> 105; 33 -> 14; 34 -> 37; 35 -> 31; 36 -> 97; 37 -> 209; 38 -> 22; 39 -> 145
  40 -> 171; 41 -> 253; 42 -> 198; 43 -> 201; 44 -> 106; 45 -> 157; 46 -> 174; 47 -> 42
  48 -> 159; 49 -> 11; 50 -> 164; 51 -> 187; 52 -> 2; 53 -> 107; 54 -> 103; 55 -> 33
  56 -> 227; 57 -> 166; 58 -> 77; 59 -> 178; 60 -> 23; 61 -> 250; 62 -> 238; 63 -> 251
  64 -> 0; 65 -> 224; 66 -> 195; 67 -> 181; 68 -> 172; 69 -> 167; 70 -> 79; 71 -> 232
  72 -> 56; 73 -> 87; 74 -> 221; 75 -> 129; 76 -> 156; 77 -> 35; 78 -> 244; 79 -> 76
  80 -> 158; 81 -> 203; 82 -> 93; 83 -> 189; 84 -> 161; 85 -> 70; 86 -> 60; 87 -> 78
  88 -> 219; 89 -> 225; 90 -> 72; 91 -> 81; 92 -> 204; 93 -> 206; 94 -> 179; 95 -> 113
  96 -> 51; 97 -> 223; 98 -> 149; 99 -> 55; 100 -> 169; 101 -> 1; 102 -> 95; 103 -> 242
  104 -> 154; 105 -> 26; 106 -> 10; 107 -> 57; 108 -> 202; 109 -> 163; 110 -> 142; 111 -> 32
  112 -> 165; 113 -> 127; 114 -> 45; 115 -> 213; 116 -> 220; 117 -> 74; 118 -> 110; 119 -> 116
  120 -> 75; 121 -> 15; 122 -> 185; 123 -> 228; 124 -> 121; 125 -> 59; 126 -> 104; 127 -> 162
  128 -> 82; 129 -> 44; 130 -> 235; 131 -> 48; 132 -> 69; 133 -> 99; 134 -> 50; 135 -> 243
  136 -> 43; 137 -> 126; 138 -> 85; 139 -> 49; 140 -> 132; 141 -> 150; 142 -> 34; 143 -> 226
  144 -> 52; 145 -> 54; 146 -> 58; 147 -> 18; 148 -> 62; 149 -> 8; 150 -> 61; 151 -> 64
  152 -> 237; 153 -> 212; 154 -> 38; 155 -> 236; 156 -> 176; 157 -> 130; 158 -> 139; 159 -> 211
  160 -> 180; 161 -> 215; 162 -> 115; 163 -> 122; 164 -> 6; 165 -> 21; 166 -> 216; 167 -> 9
  168 -> 233; 169 -> 65; 170 -> 135; 171 -> 148; 172 -> 194; 173 -> 184; 174 -> 53; 175 -> 112
  176 -> 91; 177 -> 20; 178 -> 217; 179 -> 246; 180 -> 230; 181 -> 17; 182 -> 182; 183 -> 214
  184 -> 170; 185 -> 234; 186 -> 19; 187 -> 173; 188 -> 28; 189 -> 193; 190 -> 25; 191 -> 89
  192 -> 160; 193 -> 255; 194 -> 146; 195 -> 47; 196 -> 205; 197 -> 248; 198 -> 136; 199 -> 254
  200 -> 27; 201 -> 131; 202 -> 188; 203 -> 86; 204 -> 210; 205 -> 229; 206 -> 13; 207 -> 67
  208 -> 239; 209 -> 147; 210 -> 39; 211 -> 144; 212 -> 192; 213 -> 108; 214 -> 100; 215 -> 191
  216 -> 68; 217 -> 73; 218 -> 84; 219 -> 94; 220 -> 80; 221 -> 119; 222 -> 123; 223 -> 134
  224 -> 197; 225 -> 199; 226 -> 186; 227 -> 16; 228 -> 183; 229 -> 40; 230 -> 83; 231 -> 4
  232 -> 128; 233 -> 90; 234 -> 222; 235 -> 46; 236 -> 208; 237 -> 231; 238 -> 207; 239 -> 120
  240 -> 177; 241 -> 125; 242 -> 155; 243 -> 175; 244 -> 200; 245 -> 3; 246 -> 118; 247 -> 98
  248 -> 143; 249 -> 71; 250 -> 241; 251 -> 141; 252 -> 137; 253 -> 88; 254 -> 41; else -> 111
}

/**
 * Offset lookup for the dialog table, with the same 0..255 coverage as mainOffset.
 */
private fun dialogOffset(first: Int): Int = when (first) {
  0 -> 130; 1 -> 207; 2 -> 165; 3 -> 152; 4 -> 177; 5 -> 173; 6 -> 145; 7 -> 123
  8 -> 69; 9 -> 185; 10 -> 33; 11 -> 101; 12 -> 220; 13 -> 99; 14 -> 0; 15 -> 143
  16 -> 29; 17 -> 71; 18 -> 8; 19 -> 140; 20 -> 159; 21 -> 27; 22 -> 54; 23 -> 26
  24 -> 246; 25 -> 89; 26 -> 148; 27 -> 175; 28 -> 212; 29 -> 4; 30 -> 59; 31 -> 215
  32 -> 146; 33 -> 22; 34 -> 163; 35 -> 238; 36 -> 110; 37 -> 11; 38 -> 10; 39 -> 179
  40 -> 36; 41 -> 237; 42 -> 221; 43 -> 208; 44 -> 168; 45 -> 251; 46 -> 255; 47 -> 84
  48 -> 32; 49 -> 92; 50 -> 96; 51 -> 139; 52 -> 118; 53 -> 43; 54 -> 60; 55 -> 160
  56 -> 187; 57 -> 166; 58 -> 21; 59 -> 194; 60 -> 214; 61 -> 189; 62 -> 80; 63 -> 218
  64 -> 205; 65 -> 108; 66 -> 3; 67 -> 119; 68 -> 129; 69 -> 35; 70 -> 235; 71 -> 149
  72 -> 198; 73 -> 115; 74 -> 105; 75 -> 186; 76 -> 53; 77 -> 50; 78 -> 184; 79 -> 13
  80 -> 74; 81 -> 14; 82 -> 135; 83 -> 158; 84 -> 56; 85 -> 171; 86 -> 98; 87 -> 229
  88 -> 228; 89 -> 12; 90 -> 111; 91 -> 147; 92 -> 200; 93 -> 52; 94 -> 127; 95 -> 109
  96 -> 224; 97 -> 68; 98 -> 131; 99 -> 51; 100 -> 67; 101 -> 182; 102 -> 87; 103 -> 15
  104 -> 116; 105 -> 114; 106 -> 233; 107 -> 91; 108 -> 226; 109 -> 250; 110 -> 2; 111 -> 239
  112 -> 128; 113 -> 154; 114 -> 75; 115 -> 18; 116 -> 121; 117 -> 81; 118 -> 142; 119 -> 82
  120 -> 230; 121 -> 180; 122 -> 193; 123 -> 217; 124 -> 122; 125 -> 162; 126 -> 231; 127 -> 94
  128 -> 41; 129 -> 23; 130 -> 30; 131 -> 209; 132 -> 240; 133 -> 100; 134 -> 156; 135 -> 195
  136 -> 242; 137 -> 174; 138 -> 48; 139 -> 234; 140 -> 66; 141 -> 117; 142 -> 16; 143 -> 79
  144 -> 253; 145 -> 126; 146 -> 106; 147 -> 190; 148 -> 211; 149 -> 93; 150 -> 125; 151 -> 47
  152 -> 49; 153 -> 31; 154 -> 249; 155 -> 85; 156 -> 42; 157 -> 243; 158 -> 5; 159 -> 1
  160 -> 236; 161 -> 58; 162 -> 34; 163 -> 19; 164 -> 223; 165 -> 46; 166 -> 141; 167 -> 9
  168 -> 17; 169 -> 7; 170 -> 61; 171 -> 181; 172 -> 95; 173 -> 210; 174 -> 39; 175 -> 248
  176 -> 247; 177 -> 176; 178 -> 169; 179 -> 64; 180 -> 25; 181 -> 104; 182 -> 188; 183 -> 170
  184 -> 65; 185 -> 199; 186 -> 38; 187 -> 70; 188 -> 6; 189 -> 161; 190 -> 133; 191 -> 192
  192 -> 202; 193 -> 88; 194 -> 137; 195 -> 77; 196 -> 245; 197 -> 76; 198 -> 204; 199 -> 97
  200 -> 225; 201 -> 24; 202 -> 216; 203 -> 72; 204 -> 191; 205 -> 107; 206 -> 120; 207 -> 40
  208 -> 219; 209 -> 153; 210 -> 57; 211 -> 157; 212 -> 55; 213 -> 138; 214 -> 206; 215 -> 37
  216 -> 102; 217 -> 227; 218 -> 136; 219 -> 196; 220 -> 244; 221 -> 112; 222 -> 254; 223 -> 83
  224 -> 201; 225 -> 20; 226 -> 28; 227 -> 44; 228 -> 103; 229 -> 90; 230 -> 151; 231 -> 167
  232 -> 164; 233 -> 155; 234 -> 134; 235 -> 150; 236 -> 45; 237 -> 203; 238 -> 144; 239 -> 183
  240 -> 78; 241 -> 124; 242 -> 241; 243 -> 232; 244 -> 252; 245 -> 178; 246 -> 73; 247 -> 197
  248 -> 63; 249 -> 172; 250 -> 222; 251 -> 86; 252 -> 113; 253 -> 132; 254 -> 62; else -> 213
}
