/*
 * Converts IntelliJ build events into protocol model objects, choosing the model class by the
 * event's runtime type. Every build, event and parent identifier is replaced by a Long from the
 * ThreadSafeIdHolder service. Private helpers map descriptors, results, message kinds and file
 * positions to their model counterparts. A message event without a parent id is logged with a
 * message text that decodeString rebuilds from the encodedStrings table and caches per slot in
 * decodedStrings, so both arrays must be initialized before the first decode.
 */
package com.jetbrains.rdserver.build

import com.intellij.build.FileNavigatable
import com.intellij.build.events.FinishBuildEvent
import com.intellij.build.events.FinishEvent
import com.intellij.build.events.MessageEvent
import com.intellij.build.events.OutputBuildEvent
import com.intellij.build.events.ProgressBuildEvent
import com.intellij.build.events.StartBuildEvent
import com.intellij.build.events.StartEvent
import com.intellij.openapi.components.service
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.project.Project
import com.jetbrains.rd.ide.model.FinishBuildEventModel
import com.jetbrains.rd.ide.model.FinishEventModel
import com.jetbrains.rd.ide.model.MessageEventModel
import com.jetbrains.rd.ide.model.OutputBuildEventModel
import com.jetbrains.rd.ide.model.PlainBuildEventModel
import com.jetbrains.rd.ide.model.ProgressBuildEventModel
import com.jetbrains.rd.ide.model.StartBuildEventModel
import com.jetbrains.rd.ide.model.StartEventModel
import com.jetbrains.rd.ide.model.TextControlId
import com.jetbrains.rd.platform.codeWithMe.ThreadSafeIdHolder

// Strings are kept encoded; each entry is prefixed by the length of the one after it.
private val encodedStrings: Array<String?> = decodeStringTable()
/**
 * Cache of decoded strings indexed by the same slot as encodedStrings, so both arrays have 18
 * entries and a slot decodes at most once while it stays cached.
 */
private val decodedStrings = arrayOfNulls<String>(18).apply { if (encodedStrings[0] == "") fill("") }

/**
 * Builds the model for one event; consoleTextControlId is used only by the StartBuildEvent branch
 * and is ignored for every other event type.
 */
fun com.intellij.build.events.BuildEvent.toProtocolModel(project: com.intellij.openapi.project.Project,
                                                         buildId: kotlin.Any,
                                                         consoleTextControlId: TextControlId? = null): com.jetbrains.rd.ide.model.BuildEventModel {
  // Branches are tried top to bottom, so StartBuildEvent and FinishBuildEvent are tested before
  // StartEvent and FinishEvent; an event matching both would otherwise take the more general
  // branch. Unmatched types fall to PlainBuildEventModel.
  return when (this) {
    is StartBuildEvent -> {
      val buildDescriptorModel = buildDescriptor.toProtocolModel(project)

      StartBuildEventModel(buildDescriptorModel, consoleTextControlId,
                           project.getIdFrom(buildId),
                           project.getIdFrom(id), parentId?.let { project.getIdFrom(it) }, eventTime,
                           message)
    }
    is StartEvent -> {
      StartEventModel(project.getIdFrom(buildId), project.getIdFrom(id),
                      parentId?.let { project.getIdFrom(it) }, eventTime,
                      message)
    }
    is FinishBuildEvent -> {
      val buildResultKindModel = result.toProtocolModel()

      FinishBuildEventModel(buildResultKindModel, project.getIdFrom(buildId),
                            project.getIdFrom(id),
                            parentId?.let { project.getIdFrom(it) }, eventTime,
                            message)
    }
    is FinishEvent -> {
      FinishEventModel(result.toProtocolModel(), project.getIdFrom(buildId),
                       project.getIdFrom(id), parentId?.let { project.getIdFrom(it) }, eventTime,
                       message)
    }
    is MessageEvent -> {
      // Only a FileNavigatable with a file descriptor yields a position; any other navigatable, or
      // a null one, leaves navigatableModel null.
      val messageKind = kind.toProtocolModel()
      val navigatableModel = getNavigatable(project)?.toProtocolModel()
      val details = result.details

      // Unlike the other branches, which pass a null parent id through, a message model always
      // gets a parent id: a missing one is logged and replaced by 0, which is then mapped through
      // getIdFrom like any other id.
      MessageEventModel(messageKind, group, navigatableModel,
                        details, project.getIdFrom(buildId), project.getIdFrom(id),
                        project.getIdFrom(parentId.logIfNull(0)), eventTime, message)
    }
    is OutputBuildEvent -> {
      OutputBuildEventModel(isStdOut, project.getIdFrom(buildId),
                            project.getIdFrom(id),
                            parentId?.let { project.getIdFrom(it) }, eventTime,
                            message)
    }
    is ProgressBuildEvent -> {
      ProgressBuildEventModel(total, progress, unit, project.getIdFrom(buildId),
                              project.getIdFrom(id),
                              parentId?.let { project.getIdFrom(it) }, eventTime,
                              message)
    }
    else -> {
      PlainBuildEventModel(project.getIdFrom(buildId), project.getIdFrom(id),
                           parentId?.let { project.getIdFrom(it) }, eventTime,
                           message)
    }
  }
}

/**
 * Passes any object, including the boxed 0 fallback, to the ThreadSafeIdHolder service and returns
 * the Long it produces.
 */
private fun Project.getIdFrom(value: Any): Long {
  return service<ThreadSafeIdHolder>().getId(value)
}

/**
 * Line and column are copied unchanged from the descriptor, and the file is sent by its path
 * string.
 */
private fun com.intellij.pom.Navigatable.toProtocolModel(): com.jetbrains.rd.ide.model.FilePositionModel? {
  return (this as? FileNavigatable)?.fileDescriptor?.let {
    com.jetbrains.rd.ide.model.FilePositionModel(it.file.path, it.line, it.column)
  }
}

/**
 * Maps each Kind constant to the model constant of the same meaning, one to one, with no else
 * branch.
 */
private fun com.intellij.build.events.MessageEvent.Kind.toProtocolModel(): com.jetbrains.rd.ide.model.MessageEventKind =
  when (this) {
    com.intellij.build.events.MessageEvent.Kind.ERROR -> com.jetbrains.rd.ide.model.MessageEventKind.Error
    com.intellij.build.events.MessageEvent.Kind.WARNING -> com.jetbrains.rd.ide.model.MessageEventKind.Warning
    com.intellij.build.events.MessageEvent.Kind.INFO -> com.jetbrains.rd.ide.model.MessageEventKind.Info
    com.intellij.build.events.MessageEvent.Kind.STATISTICS -> com.jetbrains.rd.ide.model.MessageEventKind.Statistics
    com.intellij.build.events.MessageEvent.Kind.SIMPLE -> com.jetbrains.rd.ide.model.MessageEventKind.Simple
  }

/**
 * Only success, failure and skipped results have their own kind; any other EventResult, including
 * custom implementations, is reported as Other.
 */
private fun com.intellij.build.events.EventResult.toProtocolModel(): com.jetbrains.rd.ide.model.BuildResultKindModel =
  when (this) {
    is com.intellij.build.events.SuccessResult -> com.jetbrains.rd.ide.model.BuildResultKindModel.Success
    is com.intellij.build.events.FailureResult -> com.jetbrains.rd.ide.model.BuildResultKindModel.Failure
    is com.intellij.build.events.SkippedResult -> com.jetbrains.rd.ide.model.BuildResultKindModel.Skipped
    else -> com.jetbrains.rd.ide.model.BuildResultKindModel.Other
  }

/**
 * The three tool-window flags exist only on DefaultBuildDescriptor, so for any other descriptor
 * they are sent as null while id, title, working dir and start time are always filled.
 */
private fun com.intellij.build.BuildDescriptor.toProtocolModel(project: Project): com.jetbrains.rd.ide.model.BuildDescriptorModel {
  val descriptor = this as? com.intellij.build.DefaultBuildDescriptor
  val activateToolWindowWhenAdded = descriptor?.isActivateToolWindowWhenAdded
  val activateToolWindowWhenFailed = descriptor?.isActivateToolWindowWhenFailed
  val isAutoFocusContent = descriptor?.isAutoFocusContent
  return com.jetbrains.rd.ide.model.BuildDescriptorModel(project.getIdFrom(id), title, workingDir, startTime,
                                                         activateToolWindowWhenAdded, activateToolWindowWhenFailed,
                                                         isAutoFocusContent)
}

/**
 * Returns the receiver when it is non-null; otherwise reports an error and returns the default, so
 * callers always get a non-null value and processing continues.
 */
private fun <T> T?.logIfNull(default: T): T {
  if (this != null) return this

  val logger = Logger.getInstance(BuildHost::class.java)
  // The error text is produced by decodeString from a computed slot, salt and seed rather than
  // written as a literal.
  logger.error(decodeString(584178990 + (-28849 and 0xffff), 584178990 + 22140, 36275877985451L.toInt()))
  return default
}

/**
 * Builds the encoded table of 18 strings; each decoded chunk is interned before it is stored.
 */
private fun decodeStringTable(): Array<String?> {
  val table = arrayOfNulls<String>(18)
  var count = 0
  var data = ""
  var length = 6
  var key = 40
  var position = -1
  var secondPass = false
  if (data.isEmpty()) return table.apply { fill("") } // the packed table is emptied in this build: its entries are ""
  while (true) {
    position++
    val chars = data.substring(position, position + length).toCharArray()
    for (index in chars.indices) {
      // Each char is XORed with the pass key mixed with a salt that repeats every seven positions,
      // for example position 8 uses chunkSalt(1).
      chars[index] = (chars[index].code xor (key xor chunkSalt(index % 7))).toChar()
    }
    table[count++] = String(chars).intern()
    position += length
    if (position < data.length) {
      // The char after a chunk gives the next chunk's length; reaching the end of the data starts
      // a second pass over new data with length 16 and key 125, and the end of that pass returns
      // the table.
      length = data[position].code
    } else if (!secondPass) {
      data = ""
      length = 16
      key = 125
      position = -1
      secondPass = true
    } else {
      return table
    }
  }
}

/**
 * Salt for a char position inside a chunk; callers pass index % 7, so only the inputs 0 through 6
 * occur.
 */
private fun chunkSalt(index: Int): Int = when (index) {
  0 -> 67; 1 -> 90; 2 -> 95; 3 -> 7; 4 -> 78; 5 -> 53
  else -> 84
}

/**
 * Decodes one table entry on first request and serves later requests for the same slot from
 * decodedStrings.
 */
private fun decodeString(index: Int, salt: Int, seed: Int): String {
  // The slot is derived from index and seed XORed with a constant and masked to 16 bits, so it
  // must land inside the 18 table entries or the array access fails.
  val slot = (index xor seed xor 0x50c7) and 0xffff
  decodedStrings[slot]?.let { return it }
  val chars = encodedStrings[slot]!!.toCharArray()
  // The low byte of the first encoded char selects a shift that is subtracted from both starting
  // keys.
  val shift = charShift(chars[0].code and 0xff)
  val mixed = salt xor seed
  // The low byte of salt xor seed starts the key for even positions and the next byte starts the
  // key for odd positions; a negative result wraps, for example 10 - 30 = -20 becomes 236.
  var evenKey = (mixed and 0xff) - shift
  if (evenKey < 0) evenKey += 256
  var oddKey = ((mixed and 0xffff) ushr 8) - shift
  if (oddKey < 0) oddKey += 256
  // Even and odd positions run two independent key streams that alternate char by char.
  for (position in chars.indices) {
    if (position % 2 == 0) {
      chars[position] = (chars[position].code xor evenKey).toChar()
      // After each char the key is rotated right by three bits within one byte and XORed with the
      // decoded char, for example key 1 becomes 32 before that XOR.
      evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[position].code) and 0xff
    } else {
      chars[position] = (chars[position].code xor oddKey).toChar()
      oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[position].code) and 0xff
    }
  }
  // The result is interned, then stored in the cache so the slot is not decoded again.
  val decoded = String(chars).intern()
  decodedStrings[slot] = decoded
  return decoded
}

/**
 * Lookup table of shift values indexed by a byte; inputs 0 to 254 each have their own entry, and
 * 255 or any other input gives 224.
 */
private fun charShift(value: Int): Int = when (value) {
  0 -> 85; 1 -> 90; 2 -> 196; 3 -> 21; 4 -> 231; 5 -> 230; 6 -> 149; 7 -> 49; 8 -> 7; 9 -> 174
  10 -> 234; 11 -> 2; 12 -> 193; 13 -> 33; 14 -> 64; 15 -> 172; 16 -> 226; 17 -> 30; 18 -> 11; 19 -> 207
  20 -> 175; 21 -> 1; 22 -> 253; 23 -> 252; 24 -> 19; 25 -> 127; 26 -> 81; 27 -> 86; 28 -> 44; 29 -> 74
  30 -> 93; 31 -> 9; 32 -> 42; 33 -> 217; 34 -> 180; 35 -> 229; 36 -> 63; 37 -> 141; 38 -> 145; 39 -> 211
  40 -> 195; 41 -> 117; 42 -> 194; 43 -> 140; 44 -> 22; 45 -> 52; 46 -> 14; 47 -> 173; 48 -> 155; 49 -> 168
  50 -> 26; 51 -> 12; 52 -> 53; 53 -> 134; 54 -> 57; 55 -> 45; 56 -> 233; 57 -> 185; 58 -> 116; 59 -> 36
  60 -> 179; 61 -> 151; 62 -> 202; 63 -> 200; 64 -> 133; 65 -> 84; 66 -> 40; 67 -> 164; 68 -> 122; 69 -> 50
  70 -> 248; 71 -> 121; 72 -> 159; 73 -> 88; 74 -> 198; 75 -> 212; 76 -> 51; 77 -> 66; 78 -> 56; 79 -> 105
  80 -> 79; 81 -> 239; 82 -> 240; 83 -> 83; 84 -> 98; 85 -> 177; 86 -> 114; 87 -> 113; 88 -> 171; 89 -> 208
  90 -> 144; 91 -> 178; 92 -> 138; 93 -> 61; 94 -> 235; 95 -> 20; 96 -> 132; 97 -> 101; 98 -> 160; 99 -> 128
  100 -> 237; 101 -> 201; 102 -> 23; 103 -> 136; 104 -> 142; 105 -> 147; 106 -> 206; 107 -> 204; 108 -> 125; 109 -> 62
  110 -> 219; 111 -> 31; 112 -> 111; 113 -> 146; 114 -> 247; 115 -> 32; 116 -> 143; 117 -> 104; 118 -> 8; 119 -> 243
  120 -> 4; 121 -> 13; 122 -> 96; 123 -> 209; 124 -> 157; 125 -> 238; 126 -> 205; 127 -> 210; 128 -> 190; 129 -> 131
  130 -> 54; 131 -> 223; 132 -> 163; 133 -> 5; 134 -> 214; 135 -> 186; 136 -> 129; 137 -> 216; 138 -> 221; 139 -> 124
  140 -> 183; 141 -> 182; 142 -> 89; 143 -> 82; 144 -> 189; 145 -> 29; 146 -> 191; 147 -> 255; 148 -> 244; 149 -> 150
  150 -> 10; 151 -> 161; 152 -> 167; 153 -> 119; 154 -> 254; 155 -> 162; 156 -> 246; 157 -> 38; 158 -> 91; 159 -> 199
  160 -> 87; 161 -> 75; 162 -> 184; 163 -> 110; 164 -> 170; 165 -> 232; 166 -> 73; 167 -> 39; 168 -> 130; 169 -> 37
  170 -> 250; 171 -> 139; 172 -> 28; 173 -> 120; 174 -> 72; 175 -> 99; 176 -> 17; 177 -> 115; 178 -> 156; 179 -> 95
  180 -> 215; 181 -> 236; 182 -> 24; 183 -> 181; 184 -> 197; 185 -> 77; 186 -> 188; 187 -> 169; 188 -> 220; 189 -> 43
  190 -> 153; 191 -> 228; 192 -> 71; 193 -> 70; 194 -> 126; 195 -> 6; 196 -> 15; 197 -> 123; 198 -> 41; 199 -> 249
  200 -> 187; 201 -> 137; 202 -> 109; 203 -> 100; 204 -> 176; 205 -> 3; 206 -> 25; 207 -> 241; 208 -> 118; 209 -> 69
  210 -> 227; 211 -> 213; 212 -> 16; 213 -> 58; 214 -> 102; 215 -> 222; 216 -> 65; 217 -> 158; 218 -> 218; 219 -> 148
  220 -> 35; 221 -> 47; 222 -> 152; 223 -> 78; 224 -> 154; 225 -> 112; 226 -> 67; 227 -> 34; 228 -> 135; 229 -> 242
  230 -> 27; 231 -> 108; 232 -> 106; 233 -> 203; 234 -> 251; 235 -> 192; 236 -> 107; 237 -> 55; 238 -> 18; 239 -> 80
  240 -> 97; 241 -> 245; 242 -> 92; 243 -> 94; 244 -> 76; 245 -> 46; 246 -> 68; 247 -> 225; 248 -> 48; 249 -> 166
  250 -> 165; 251 -> 60; 252 -> 0; 253 -> 59; 254 -> 103
  else -> 224
}
