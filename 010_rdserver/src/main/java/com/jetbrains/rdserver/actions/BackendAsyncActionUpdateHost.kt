/*
 * Collects the results cached by a suspending action update session into models for a remote
 * frontend, then checks them against the group the update targeted. dumpUpdateSessionCaches walks
 * the session caches once and fills presentation, children and inline-action lists, keyed by an id
 * resolved for each action. It then runs one async job per group that has children but no
 * presentation, appends those results, and passes everything to checkResultForTargetGroup for
 * logging. decryptString turns an index and key bits into a string constant and caches each one in
 * decodedStrings, reading from encodedStrings, which loadStringTable builds once when the file
 * loads.
 */
package com.jetbrains.rdserver.actions

import com.intellij.openapi.actionSystem.ActionGroup
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.EmptyAction
import com.intellij.openapi.actionSystem.Presentation
import com.intellij.openapi.actionSystem.Separator
import com.intellij.openapi.actionSystem.ex.ActionUtil
import com.intellij.openapi.actionSystem.impl.SuspendingUpdateSession
import com.intellij.openapi.actionSystem.remoting.ActionRemoteBehavior
import com.intellij.openapi.actionSystem.remoting.ActionRemoteBehaviorSpecification
import com.intellij.openapi.actionSystem.remoting.ActionWithMergeId
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.components.serviceAsync
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.util.Key
import com.jetbrains.rd.actions.DynamicActionsIdHolder
import com.jetbrains.rd.actions.toModel
import com.jetbrains.rd.ide.model.ActionIdAndPresentationModel
import com.jetbrains.rd.ide.model.GroupIdAndChildrenModel
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

// Lookup table for the first character of an encoded string constant, used by [decryptString]
private val stringKeyTable = intArrayOf(
  173, 156, 209, 241, 220, 251, 3, 233, 227, 131,
  254, 255, 86, 129, 247, 198, 229, 97, 224, 146,
  155, 238, 143, 207, 67, 31, 188, 142, 132, 58,
  165, 96, 42, 243, 223, 240, 81, 39, 61, 159,
  128, 60, 152, 14, 69, 103, 105, 84, 203, 5,
  148, 110, 213, 216, 24, 82, 168, 64, 109, 65,
  74, 17, 239, 244, 7, 76, 25, 162, 8, 91,
  205, 21, 79, 191, 83, 85, 122, 211, 202, 13,
  29, 127, 199, 121, 176, 104, 49, 157, 193, 48,
  36, 150, 140, 35, 114, 230, 119, 125, 27, 111,
  228, 9, 235, 200, 234, 98, 181, 6, 144, 55,
  70, 195, 30, 196, 249, 112, 62, 179, 149, 236,
  46, 139, 11, 94, 53, 124, 226, 231, 115, 41,
  214, 163, 2, 72, 107, 118, 178, 123, 66, 37,
  204, 197, 170, 161, 1, 15, 87, 73, 206, 57,
  113, 28, 89, 187, 80, 253, 43, 194, 192, 50,
  4, 16, 18, 186, 100, 130, 63, 151, 250, 208,
  32, 137, 20, 177, 252, 134, 23, 126, 175, 180,
  106, 47, 246, 120, 138, 95, 174, 77, 169, 166,
  145, 78, 19, 135, 219, 167, 190, 141, 237, 26,
  52, 158, 93, 185, 225, 102, 12, 90, 172, 232,
  210, 212, 154, 171, 222, 22, 218, 184, 59, 153,
  182, 147, 44, 189, 99, 0, 56, 245, 116, 34,
  136, 92, 221, 68, 242, 10, 164, 133, 33, 40,
  51, 101, 215, 117, 75, 45, 71, 160, 38, 108,
  54, 88, 217, 248, 183, 201
)

// Encoded string constants, decoded lazily by [decryptString]
private val encodedStrings: Array<String?> = loadStringTable()
/**
 * One cached decoded string per slot; decryptString fills a slot on first use and returns the same
 * interned instance afterwards.
 */
private val decodedStrings = arrayOfNulls<String>(15)

/**
 * Shared logger, registered under BackendAsyncActionHost and used by checkResultForTargetGroup for
 * its error reports.
 */
@JvmField
val LOG = Logger.getInstance(BackendAsyncActionHost::class.java)

/**
 * Its name comes from decryptString during top-level initialisation, so stringKeyTable,
 * encodedStrings and decodedStrings must stay declared above it.
 */
@JvmField
val CompositeIdWrapperGroupKey: Key<List<AnAction>> =
  Key.create(decryptString(331213890 - (-22822).toChar().code, -331213890 - -(-29593).toChar().code, 131898114490824L.toInt()))

/**
 * Dump update session result
 *
 * It dumps update session caches.
 *
 * @see checkResultForTargetGroup
 */
suspend fun dumpUpdateSessionCaches(
  updateSession: SuspendingUpdateSession,
  session: ClientAppSession,
  converter: BackendActionConverter,
  options: BackendActionConverter.Options,
  targetGroup: ActionGroup?
): Triple<List<ActionIdAndPresentationModel>, List<GroupIdAndChildrenModel>, List<GroupIdAndChildrenModel>> {
  val dynamicIdsHolder = session.serviceAsync<DynamicActionsIdHolder>()
  // Ids that received a presentation during the visit; used afterwards to find groups still
  // lacking one.
  val presentationSet = HashSet<String>()
  val childrenMap = HashMap<String, AnAction>()
  val presentationResult = ArrayList<ActionIdAndPresentationModel>()
  val childrenResult = ArrayList<GroupIdAndChildrenModel>()
  val inlineActions = ArrayList<GroupIdAndChildrenModel>()

  updateSession.visitCaches { action, key, value ->
    if (action is Separator || action is EmptyAction) return@visitCaches
    if (action is CompositeIdWrapperGroup) return@visitCaches
    // Frontend-only actions are never sent; composite wrappers, separators and empty actions are
    // skipped as well.
    if ((action as? ActionRemoteBehaviorSpecification)?.getBehavior() === ActionRemoteBehavior.FrontendOnly) return@visitCaches


    // Id comes from BackendActionIdProvider first, then the merge id, and only then from the
    // session-wide dynamic holder, so actions with neither still get an id.
    val id = BackendActionIdProvider.getId(action, session) ?: (action as? ActionWithMergeId)?.mergeId
             ?: dynamicIdsHolder.getOrCreateId(action)
    when (key) {
      decryptString(-963495570 - -(-18325).toChar().code, 963495570 - (-18294).toChar().code, 20088525518205L.toInt()) -> {
        // process presentation cache
        val presentation = value as Presentation
        presentationResult.add(ActionIdAndPresentationModel(id, (presentation.toModel(action))))
        presentationSet.add(id)
        // Inline actions are optional; without the client property only the presentation is
        // recorded.
        val inlineActionList = presentation.getClientProperty(ActionUtil.INLINE_ACTIONS) as List<AnAction>? ?: return@visitCaches

        val inlineActionsModels = inlineActionList.mapNotNull { converter.createModel(it, options) }
        // Inline models are listed under the owning action's id; null results from createModel are
        // dropped, so the list can be empty.
        inlineActions.add(GroupIdAndChildrenModel(id, inlineActionsModels))
      }

      decryptString(-963495570 - -(-18324).toChar().code, 963495570 - (-14817).toChar().code, 20088525518205L.toInt()) -> {
        // process composite actions cache
        val actionList = value as List<AnAction>

        // Converting children creating empty list if nothing is convertable
        val childrenModels = actionList.mapNotNull { action ->
          when ((action as? ActionRemoteBehaviorSpecification)?.getBehavior() === ActionRemoteBehavior.FrontendOnly) {
            // Frontend-only children are left out even though their parent group is sent.
            true -> null
            false -> converter.createModel(action, options)
          }
        }
        childrenResult.add(GroupIdAndChildrenModel(id, childrenModels))
        // Kept so the async jobs and the target check can find the group behind a children model;
        // a later entry with the same id replaces it.
        childrenMap[id] = action
      }
    }
  }
  // coroutineScope suspends until every job finishes, so presentationResult is complete before the
  // check below reads it.
  coroutineScope {
    // Each group without a cached presentation gets one job; e.g. with children for ids a and b
    // and a presentation only for a, one job runs, for b.
    val actionsPresentationsJobs = childrenResult
      .filter { !presentationSet.contains(it.id) }
      .map { model ->
        async(block = BackendAsyncActionUpdateHostDumpUpdateSessionCachesClosure3x2x1(childrenMap, model, updateSession))
      }
    // awaitAll keeps job order, so the appended results follow the order of childrenResult.
    actionsPresentationsJobs.awaitAll().toCollection(presentationResult)
  }

  targetGroup?.let {
    // Runs only when a target group was given; it only logs and leaves the lists unchanged.
    checkResultForTargetGroup(targetGroup, session, presentationResult, childrenResult, childrenMap)
  }

  return Triple(presentationResult, childrenResult, inlineActions)
}

/**
 * Check update session result for errors
 *
 * Logs an error if nothing was collected for the target group; otherwise logs the ids of action groups
 * among the target's actions that have no children models.
 */
private fun checkResultForTargetGroup(
  targetGroup: ActionGroup,
  session: ClientAppSession,
  presentations: MutableList<ActionIdAndPresentationModel>,
  children: MutableList<GroupIdAndChildrenModel>,
  childrenMap: HashMap<String, AnAction>
) {
  // When nothing was collected, the target's class name and id are reported and the per-group
  // check is skipped.
  if (presentations.isEmpty() && children.isEmpty()) {
    val id = (targetGroup as? CompositeIdWrapperGroup)?.id ?: BackendActionIdProvider.getId(targetGroup, session)
    LOG.error(decryptString(770560530 - 16650, -770560530 - -17520, 24102585898404L.toInt()) +
              targetGroup.javaClass.name +
              decryptString(770560530 - 16647, -770560530 - -15768, 24102585898404L.toInt()) +
              id)
    return
  }

  // A composite wrapper is checked through its wrapped actions; any other target is checked by
  // itself.
  val actionList = (targetGroup as? CompositeIdWrapperGroup)?.actions ?: listOf(targetGroup)

  // collect ids of action groups that have no children models in `childrenMap`
  val ids = actionList
    .asSequence()
    .filterIsInstance<ActionGroup>()
    .mapNotNull { action ->
      val id = BackendActionIdProvider.getId(action, session)
      // A null id passes this test, but mapNotNull then drops it, so only known ids missing from
      // childrenMap are listed.
      if (id == null || childrenMap[id] == null) {
        id
      }
      else {
        null
      }
    }
    .joinToString(separator = decryptString(770560530 - 16645, -770560530 - 3134, 24102585898404L.toInt()))
  if (ids.isNotEmpty()) {
    LOG.error(decryptString(770560530 - 16646, 770560530 - 20469, 24102585898404L.toInt()) + ids)
  }
}

/**
 * Reads a blob in chunks, each chunk's length taken from the character before it, XORs every
 * character with xorKey combined with chunkMask at position j modulo 7, and interns the result
 * into the next slot. When the first blob ends, the loop switches once to a second blob with its
 * own key and chunk length, and lastBlob stops it after that.
 */
private fun loadStringTable(): Array<String?> {
  val chunkMask = intArrayOf(127, 83, 115, 28, 73, 73, 2)
  val table = Array<String?>(15) { "" }
  var count = 0
  var blob = ""
  var blobLength = "".length
  var chunkLength = '/'.code
  var offset = -1
  var xorKey = 115
  var lastBlob = false
  while (blob.isNotEmpty()) {
    offset++
    val chars = blob.substring(offset, offset + chunkLength).toCharArray()
    for (j in chars.indices) {
      chars[j] = (chars[j].code xor (xorKey xor chunkMask[j % 7])).toChar()
    }
    table[count++] = String(chars).intern()
    offset += chunkLength
    if (offset < blobLength) {
      chunkLength = blob[offset].code
      continue
    }
    if (lastBlob) break
    blob = ""
    blobLength = "".length
    chunkLength = '\u001a'.code
    offset = -1
    xorKey = 5
    lastBlob = true
  }
  return table
}

private fun decryptString(index: Int, keyBits: Int, seed: Int): String {
  // Slot is index xor seed xor a fixed mask, cut to the low 16 bits, and indexes both tables.
  val slot = (index xor seed xor 0xffff84ad.toInt()) and 0xffff
  if (decodedStrings[slot] == null) {
    val chars = encodedStrings[slot]!!.ifEmpty { return "" }.toCharArray()
    // Both starting keys are offset by a stringKeyTable value chosen by the low byte of the first
    // encoded character.
    val shift = stringKeyTable[chars[0].code and 0xff]
    val mixed = keyBits xor seed
    // The low byte of keyBits xor seed gives the even-position key and the next byte the odd one;
    // a negative difference wraps by 256, e.g. 10 minus 30 gives 236.
    var evenKey = (mixed and 0xff) - shift
    if (evenKey < 0) {
      evenKey += 256
    }
    var oddKey = ((mixed and 0xffff) ushr 8) - shift
    if (oddKey < 0) {
      oddKey += 256
    }
    // Even and odd positions keep separate rolling keys: after each character its key is rotated
    // right three bits within a byte and XORed with the decoded character, so each output depends
    // on all earlier ones of the same parity.
    for (j in chars.indices) {
      if (j % 2 == 0) {
        chars[j] = (chars[j].code xor evenKey).toChar()
        evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[j].code) and 0xff
      }
      else {
        chars[j] = (chars[j].code xor oddKey).toChar()
        oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[j].code) and 0xff
      }
    }
    // Interned and cached so later calls for the same slot skip decoding.
    decodedStrings[slot] = String(chars).intern()
  }
  return decodedStrings[slot]!!
}
