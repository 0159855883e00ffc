/*
 * Picks and orders up to three users for a row of user circles and backs the circles' actions:
 * follow toggling on left click, a per-user action popup on right click, tooltip texts, a
 * follow-me balloon and an overflow count label. All user state comes from the project's
 * UserManager, whose connected users, me and lead values drive both slot selection and follow
 * toggling. Most bundle keys, and two plain texts, come from decryptString, which reads a table
 * that loadEncryptedStrings fills once when the file's top-level values are initialized.
 */
package com.intellij.cwm.plugin.common.control

import com.intellij.cwm.plugin.common.CodeWithMeCommonBundle
import com.intellij.cwm.plugin.common.toolbar.CodeWithMeUsersGroup
import com.intellij.cwm.plugin.common.toolbar.createActionGroup
import com.intellij.cwm.plugin.common.users.UserManager
import com.intellij.cwm.plugin.common.users.getHost
import com.intellij.cwm.plugin.common.users.isMe
import com.intellij.ide.DataManager
import com.intellij.openapi.project.Project
import com.intellij.openapi.ui.popup.Balloon
import com.intellij.openapi.ui.popup.JBPopupFactory
import com.intellij.openapi.util.NlsActions
import com.intellij.ui.ExperimentalUI
import com.intellij.ui.GotItComponentBuilder
import com.intellij.ui.awt.RelativePoint
import com.jetbrains.codeWithMe.model.RdUserModel
import com.jetbrains.rd.platform.codeWithMe.statistics.CodeWithMeLifecycleUsagesCollector.CodeWithMeLifecycleLogger

private val encryptedStrings: Array<String?> = loadEncryptedStrings()
/**
 * Cache indexed like encryptedStrings; an entry stays null until decryptString first decodes it.
 */
private val decryptedStrings: Array<String?> = arrayOfNulls(19)

// Substitution table used to derive the per-string key offset from the first encoded char
private val substitutionTable = intArrayOf(
  228, 173, 88, 86, 114, 190, 8, 121, 239, 49,
  43, 74, 77, 119, 69, 242, 174, 57, 179, 186,
  134, 67, 246, 251, 188, 139, 4, 230, 66, 202,
  194, 12, 14, 131, 44, 163, 235, 52, 122, 155,
  15, 253, 23, 120, 117, 223, 132, 1, 0, 130,
  93, 5, 71, 193, 168, 45, 21, 147, 59, 48,
  220, 232, 51, 98, 159, 101, 254, 33, 247, 216,
  250, 238, 9, 84, 54, 153, 105, 187, 198, 151,
  215, 182, 113, 162, 29, 204, 70, 11, 146, 13,
  224, 30, 3, 237, 176, 145, 199, 124, 80, 100,
  18, 231, 160, 127, 241, 85, 244, 7, 106, 55,
  10, 219, 189, 236, 16, 36, 171, 197, 158, 65,
  89, 32, 206, 68, 61, 191, 99, 107, 222, 184,
  6, 104, 64, 229, 180, 207, 72, 133, 75, 126,
  245, 211, 221, 95, 87, 79, 108, 233, 123, 92,
  82, 167, 154, 83, 212, 111, 109, 19, 249, 135,
  217, 143, 248, 169, 214, 200, 96, 157, 76, 149,
  177, 141, 166, 181, 210, 34, 110, 252, 53, 46,
  234, 183, 140, 195, 148, 90, 39, 112, 165, 116,
  152, 136, 73, 24, 97, 35, 209, 47, 58, 255,
  81, 164, 208, 178, 218, 56, 170, 94, 137, 118,
  185, 38, 115, 60, 62, 226, 125, 28, 138, 41,
  31, 201, 42, 40, 26, 243, 227, 192, 129, 196,
  144, 17, 78, 20, 203, 22, 27, 240, 63, 205,
  213, 25, 128, 172, 156, 161, 102, 91, 2, 37,
  150, 175, 225, 103, 142, 50,
)

// Splits the two encoded blobs into length-prefixed chunks and removes their outer XOR layer
private fun loadEncryptedStrings(): Array<String?> {
  val strings = arrayOfNulls<String>(19)
  // The returned count is the next free index, so the second call appends its chunks after the
  // first call's.
  val count = readChunks("", 16, 108, strings, 0)
  readChunks("", 11, 85, strings, count)
  return strings
}

/**
 * Each chunk after the first is preceded by one char whose code is that chunk's length;
 * firstChunkLength gives the first chunk's length.
 */
private fun readChunks(blob: String, firstChunkLength: Int, key: Int, target: Array<String?>, startIndex: Int): Int {
  if (blob.isEmpty()) { target.fill(""); return target.size } // the packed table is emptied in this build: its entries are ""
  var count = startIndex
  var chunkLength = firstChunkLength
  // Starting at -1 lets the increment at the top of each pass step over the length char. Example:
  // a first length of 16 reads chars 0 to 15, the length is then read at 16, and the next chunk
  // starts at 17.
  var position = -1
  while (true) {
    position++
    target[count++] = unmaskChunk(blob.substring(position, position + chunkLength), key)
    position += chunkLength
    if (position >= blob.length) break
    chunkLength = blob[position].code
  }
  return count
}

private fun unmaskChunk(chunk: String, key: Int): String {
  val chars = chunk.toCharArray()
  var i = 0
  // A do-while touches index 0 before checking the size, so a chunk must hold at least one char.
  do {
    // The mask cycles through seven values by char position, and each is combined with the blob's
    // key.
    val mask = when (i % 7) {
      0 -> 48
      1 -> 79
      2 -> 1
      3 -> 15
      4 -> 75
      5 -> 117
      else -> 47
    }
    chars[i] = (chars[i].code xor (key xor mask)).toChar()
    i++
  } while (i < chars.size)
  return String(chars).intern()
}

// Decodes and caches the string selected by id and key
private fun decryptString(id: Int, seed: Int, key: Int): String {
  // Both id and key enter the index, so a call only reaches the intended slot with the matching
  // pair; the 0xffff mask keeps the value non-negative.
  val index = (id xor key xor 0x197) and 0xffff
  decryptedStrings[index]?.let { return it }
  val chars = encryptedStrings[index]!!.toCharArray()
  // The low byte of the first stored char selects an offset that is subtracted from both running
  // keys.
  val offset = substitutionTable[(chars.firstOrNull()?.code ?: 0) and 0xff] // an emptied entry decodes to ""
  val mixed = seed xor key
  // Both keys are wrapped into 0 to 255. Example: mixed 0x1234 with offset 0x20 gives evenKey
  // 0x14, and oddKey 0x12 - 0x20 = -14, which becomes 242.
  var evenKey = (mixed and 0xff) - offset
  if (evenKey < 0) {
    evenKey += 256
  }
  var oddKey = ((mixed and 0xffff) ushr 8) - offset
  if (oddKey < 0) {
    oddKey += 256
  }
  for (i in chars.indices) {
    if (i % 2 == 0) {
      chars[i] = (chars[i].code xor evenKey).toChar()
      // After each char, its key is rotated right by three bits within a byte and mixed with the
      // decoded char, so every char depends on all earlier chars of the same parity.
      evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
    }
    else {
      chars[i] = (chars[i].code xor oddKey).toChar()
      oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
    }
  }
  val result = String(chars).intern()
  // Later calls with the same index return this cached value without decoding again.
  decryptedStrings[index] = result
  return result
}

/**
 * Choose users for the circle panel in the following order:
 * 1. me (for new UI)
 * 2. host
 * 3. followed user, if connected
 * 4. other connected users
 */
fun getUsersForCirclePanel(prevVisibleUsers: List<RdUserModel>, userManager: UserManager): List<RdUserModel> {
  val connectedUsers = userManager.getConnectedUsers()
  val availableUsers = prevVisibleUsers.filter { user ->
    isMe(user) || user in connectedUsers
  }

  // Previously visible users keep their slots where possible
  val visibleUsersArr = MutableList<RdUserModel?>(3) {
    availableUsers.getOrNull(it)
  }
  var nextPosition = 0

  // In the new UI, me takes slot 0 and replaces any previously visible user held there.
  if (ExperimentalUI.isNewUI()) {
    userManager.me.value?.let { visibleUsersArr[nextPosition] = it; nextPosition++ }
  }
  getHost(userManager)?.let { visibleUsersArr[nextPosition] = it; nextPosition++ }
  // The lead is added only when connected and not already in a slot, so the host or me is never
  // shown twice through this step.
  userManager.lead.value?.takeIf { it !in visibleUsersArr && it in connectedUsers }?.also { visibleUsersArr[nextPosition] = it; nextPosition++ }

  // Fill the remaining empty slots with connected users that are not shown yet
  var userIndex = 0
  // Stops once all three slots are passed or connected users run out. Example: with slots [M, H,
  // null] and connected users [H, X], H is skipped as already shown and X fills slot 2.
  while (nextPosition in visibleUsersArr.indices && userIndex in connectedUsers.indices) {
    if (visibleUsersArr[nextPosition] != null) {
      nextPosition++
      continue
    }
    val user = connectedUsers[userIndex]
    if (user !in visibleUsersArr) {
      visibleUsersArr[nextPosition] = user
      nextPosition++
    }
    userIndex++
  }
  // Slots that are still empty are dropped, so fewer than three users can be returned.
  return visibleUsersArr.filterNotNull()
}

fun showMakeEveryoneFollowYouPopup(project: Project, point: RelativePoint) {
  val key = 18537227118242L.toInt()
  val userManager = UserManager.getInstance(project)
  // Without a current user the balloon is not shown at all.
  val me = userManager.me.value ?: return

  GotItComponentBuilder {
    link(CodeWithMeCommonBundle.message(decryptString(-110492010 + 57491, -110492010 + 57524, 44955312252590L.toInt()))) {
      userManager.requestOtherToFollow()
    }
  }
    .withHeader(
      CodeWithMeUsersGroup.getNameWithInfo(
        me,
        CodeWithMeUsersGroup.getAdditionText(me, CodeWithMeCommonBundle.message(decryptString(148240170 + 28679, -148240170 - 25307, key))),
        false,
      )
    )
    .showButton(false)
    .build(project) {
      // The balloon closes on an outside click or when its link is used, and it has no callout.
      it.setHideOnClickOutside(true)
      it.setShowCallout(false)
      it.setHideOnLinkClick(true)
    }.show(point, Balloon.Position.below)
}

fun toggleCircleFollowState(project: Project, user: RdUserModel) {
  val userManager = UserManager.getInstance(project)

  // Clicking the user who is already followed stops following; any other user is first jumped to
  // and then followed.
  if (userManager.lead.value == user) {
    CodeWithMeLifecycleLogger.onCircleLeftClickStop(user)
    userManager.stopFollowingOrSync()
  }
  else {
    CodeWithMeLifecycleLogger.onCircleLeftClickStart(user)
    userManager.jumpTo(user)
    userManager.startFollowing(user)
  }
}

fun circleShowUserGroupPopup(project: Project, user: RdUserModel, point: RelativePoint) {
  CodeWithMeLifecycleLogger.onCircleRightClick(user)

  val userManager = UserManager.getInstance(project)
  val group = createActionGroup(userManager, user)
  val title = CodeWithMeUsersGroup.getName(user)
  // The data context comes from the component the point is relative to.
  val dataContext = DataManager.getInstance().getDataContext(point.originalComponent)

  JBPopupFactory.getInstance()
    .createActionGroupPopup(
      title,
      group,
      dataContext,
      null,
      false
    ).show(point)
}


fun getCircleTooltipText(lead: RdUserModel?, user: RdUserModel): String {
  val key = 135485944256273L.toInt()
  return when {
    // The me check comes first, so the current user gets its own text even when it is the lead.
    isMe(user) -> CodeWithMeCommonBundle.message(decryptString(1200863340 + 40483, 1200863340 + 44983, key))
    lead == user -> CodeWithMeCommonBundle.message(decryptString(1200863340 + 40480, -1200863340 - 36729, key))
    else -> CodeWithMeCommonBundle.message(decryptString(1200863340 + 40481, -1200863340 - 20947, key))
  }
}

/**
 * Example: with two connected users, the new UI with a session enabled gives 3, and otherwise 2.
 */
fun getUserCountForUserPane(userManager: UserManager) = if (ExperimentalUI.isNewUI() && userManager.sessionEnabled.value) {
  // In the new UI, the current user is counted together with the connected users.
  userManager.getConnectedUsers().size + 1
}
else {
  // Otherwise only the connected users are counted.
  userManager.getConnectedUsers().size
}

fun createMoreUsersIconText(moreUsers: Int): @NlsActions.ActionText String {
  val key = 9995452868914L.toInt()
  // The caller must pass a positive count.
  assert(moreUsers > 0) { decryptString(1064026260 - 55276, 1064026260 - 65154, key) }
  // Counts above 9 yield one fixed text instead of the number, so the label shows at most one
  // digit.
  return if (moreUsers > 9) decryptString(1064026260 - 55273, 1063895190 + 61715, key) else moreUsers.toString()
}
