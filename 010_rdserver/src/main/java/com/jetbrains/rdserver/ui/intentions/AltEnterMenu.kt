/*
 * Builds the Alt+Enter popup for a client session: it turns cached intention actions into an rd
 * popup model and serves the model's execute, preview and submenu-expand requests. `convertItems`
 * hands each item an id from `idCounter` and records it in `itemsById` and/or `actionsById`. The
 * handlers later resolve a client-sent id through those maps, so conversion has to finish before
 * any request can be served. A companion object holds lookup tables and decodes pooled strings on
 * demand for the log messages.
 */
package com.jetbrains.rdserver.ui.intentions

import com.intellij.codeInsight.hint.HintManager
import com.intellij.codeInsight.intention.CustomizableIntentionAction
import com.intellij.codeInsight.intention.IntentionAction
import com.intellij.codeInsight.intention.IntentionActionDelegate
import com.intellij.codeInsight.intention.PriorityAction
import com.intellij.codeInsight.intention.impl.CachedIntentions
import com.intellij.codeInsight.intention.impl.IntentionActionWithTextCaching
import com.intellij.codeInsight.intention.impl.ShowIntentionActionsHandler
import com.intellij.codeInsight.intention.impl.preview.IntentionPreviewComputable
import com.intellij.codeInspection.actions.RunInspectionIntention
import com.intellij.openapi.actionSystem.ActionManager
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.application.ReadConstraint
import com.intellij.openapi.application.constrainedReadAction
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.progress.Cancellation
import com.intellij.openapi.project.DumbService
import com.intellij.openapi.rd.util.setSuspendPreserveClientId
import com.intellij.openapi.util.Iconable
import com.intellij.psi.util.PsiUtilBase
import com.jetbrains.ide.model.popups.RdCustomizableIntentionActionProperties
import com.jetbrains.ide.model.popups.RdDefaultPopupWindowContext
import com.jetbrains.ide.model.popups.RdIntentionPreviewInfo
import com.jetbrains.ide.model.popups.RdPopupMenuItemKind
import com.jetbrains.ide.model.popups.RdPopupMenuItemPriority
import com.jetbrains.ide.model.popups.RdPopupMenuModel
import com.jetbrains.ide.model.popups.RdPopupMenuModelItem
import com.jetbrains.ide.model.popups.RdPopupMenuModelItems
import com.jetbrains.ide.model.popups.RdPopupSubmenuModel
import com.jetbrains.rd.ui.icons.toModel
import com.jetbrains.rd.ui.util.getStringPresentation
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.isNotAlive
import com.jetbrains.rd.util.reactive.viewNotNull
import com.jetbrains.rdserver.toRichAttributedText
import com.jetbrains.rdserver.ui.feelLuckUi.BackendFeelLuckyUiHelper
import javax.swing.Icon

/**
 * One instance serves one editor in one project session; its id maps grow with every conversion,
 * including each submenu expansion.
 */
class AltEnterMenu(
    private val session: ClientProjectSession,
    private val editor: Editor
) {
    /**
     * Only top-level items built from `CachedIntentions` land here, so submenu expansion and
     * preview `fixOffset` lookups work only for their ids.
     */
    private val itemsById = LinkedHashMap<Int, IntentionActionWithTextCaching>()
    /**
     * Every converted item is registered here, option actions and submenu children included, so
     * execute and preview can resolve any visible id.
     */
    private val actionsById = LinkedHashMap<Int, IntentionAction>()

    /**
     * The model is filled and its handlers are installed before `isPrepared` is set, so the client
     * sees a complete menu once it is marked prepared.
     */
    fun createModel(lifetime: Lifetime, cachedIntentions: CachedIntentions): RdPopupMenuModel {

        val model = RdPopupMenuModel(
            emptyList(),
            RdDefaultPopupWindowContext(),
            null, true, true
        )

        // Conversion fills both id maps as a side effect, so this must run before the execute and
        // preview handlers can find anything.
        model.items.set(RdPopupMenuModelItems(convertItems(cachedIntentions, session), 0, 0))
        model.executeItem.setSuspendPreserveClientId { l, i -> executeItem(l, i) }
        model.previewItem.setSuspendPreserveClientId { l, i -> previewItem(l, i) }
        // Runs for each non-null expand request while `lifetime` is alive; an id that is not in
        // `itemsById`, such as a child row, is logged and its submenu is left unset.
        model.expandSubmenu.viewNotNull(lifetime) { innerLifetime, expandRequest ->
            val stringKey = 426714079382L
            val caching = itemsById[expandRequest.expandedItem]
            if(caching == null) {
                LOG. debug(decryptString(1512285660 + 24182, 1512285660 + 43609, stringKey.toInt()) + expandRequest.expandedItem)
                return@viewNotNull
            }

            LOG. debug(decryptString(1512285660 + 24176, -1512285660 - 39165, stringKey.toInt()) + expandRequest.expandedItem)

            // Each expansion converts the option actions again, so submenu rows get fresh ids that
            // differ from the children already embedded in the parent item.
            val submenu = RdPopupSubmenuModel(null, true, true)
            submenu.items.set(RdPopupMenuModelItems(convertItems(caching.optionActions, session), 0, 0))
            submenu.executeItem.setSuspendPreserveClientId { l, i -> executeItem(l, i) }
            submenu.isPrepared.set(true)
            expandRequest.submenu.set(submenu)
        }

        model.isPrepared.set(true)

        return model
    }

    /**
     * Returns true when the id is unknown or the lifetime, project or editor is gone. Returns
     * false when the action can't run in the current indexing mode or no PSI file is found.
     * Otherwise it returns the result of invoking the action.
     */
    private suspend fun executeItem(lifetime: Lifetime, id: Int): Boolean {
        val action = actionsById[id] ?: return true

        // Hints are hidden before the liveness checks, so they are dismissed even when nothing
        // runs.
        HintManager.getInstance().hideAllHints()
        if(lifetime.isNotAlive) return true
        if(session.project.isDisposed) return true
        if(editor.isDisposed) return true

        // Do not execute the action if it's not usable at the moment
        if(!DumbService.getInstance(session.project).isUsableInCurrentContext(action)) return false

        // Waits until documents are committed so the PSI file matches the editor text the action
        // will edit.
        val file = constrainedReadAction(ReadConstraint.withDocumentsCommitted(session.project)) {
            PsiUtilBase.getPsiFileInEditor(editor, session.project)
        } ?: return false

        // The invocation is wrapped in a UI-interaction marker token built from the action.
        return BackendFeelLuckyUiHelper.getInstance(session.appSession).executeWithUiInteractionMarker(IntentionActionFeelLuckyUiMarker.createToken(action)) {
            // The non-cancelable section keeps the running action from being cancelled halfway
            // through its edit.
            Cancellation.withNonCancelableSection().use {
                ShowIntentionActionsHandler.chooseActionAndInvoke(file, editor, action, action.text)
            }
        }
    }

    /**
     * Follows the same bail-out order as `executeItem`, but every early exit yields null, so the
     * client simply shows no preview.
     */
    private suspend fun previewItem(lifetime: Lifetime, id: Int): RdIntentionPreviewInfo? {
        val action = actionsById[id] ?: return null

        HintManager.getInstance().hideAllHints()
        if(lifetime.isNotAlive) return null
        if(session.project.isDisposed) return null
        if(editor.isDisposed) return null

        // Do not display preview for the action if it's not usable at the moment
        if(!DumbService.getInstance(session.project).isUsableInCurrentContext(action)) return null

        return constrainedReadAction(ReadConstraint.withDocumentsCommitted(session.project)) {
            val stringKey = 96032266237830L
            val file = PsiUtilBase.getPsiFileInEditor(editor, session.project) ?: return@constrainedReadAction null
            // Option and child items are absent from `itemsById`, so their preview is computed
            // with `fixOffset` -1.
            val fixOffset = itemsById[id]?.fixOffset ?: -1
            val info = IntentionPreviewComputable(session.project, action, file, editor, fixOffset).call()
            val res = info.toRd()

            // A preview that `toRd` cannot convert is dropped, and its class and value are traced
            // only when trace logging is on.
            if(res == null) {
                if(LOG.isTraceEnabled) {
                    LOG.trace(decryptString(1092468450 - 11167, 1092468450 + 7728, stringKey.toInt()) + info.javaClass.simpleName +
                        decryptString(1092468450 - 11170, -1092468450 - 14577, stringKey.toInt()) + info)
                }
            }

            res
        }
    }

    /**
     * Filters before mapping, so unsupported actions never consume an id. Each kept item carries
     * its cached icon and a kind taken from the list it belongs to.
     */
    private fun convertItems(cachedIntentions: CachedIntentions, session: ClientProjectSession): List<RdPopupMenuModelItem> =
        cachedIntentions.allActions
            .filter { isSupported(it.action, session) }
            .map { convertItem(it, cachedIntentions.getIcon(it), getKind(cachedIntentions, it), session) }

    /**
     * Only actions that are also `AnAction` can have a registered action id; other actions yield
     * null.
     */
    private fun tryGetActionId(intention: IntentionAction): String? {
        if(intention is AnAction) {
            return ActionManager.getInstance().getId(intention)
        } else {
            return null
        }
    }

    /**
     * The order of the checks decides ties: an action present in both `errorFixes` and
     * `inspectionFixes` is reported as `ErrorFix`.
     */
    private fun getKind(cachedIntentions: CachedIntentions, action: IntentionActionWithTextCaching) = when {
        cachedIntentions.errorFixes.contains(action) -> RdPopupMenuItemKind.ErrorFix
        cachedIntentions.inspectionFixes.contains(action) -> RdPopupMenuItemKind.InspectionFix
        cachedIntentions.intentions.contains(action) -> RdPopupMenuItemKind.Intention
        cachedIntentions.gutters.contains(action) -> RdPopupMenuItemKind.Gutter
        cachedIntentions.notifications.contains(action) -> RdPopupMenuItemKind.Notification
        else -> RdPopupMenuItemKind.Other
    }

    /**
     * Unwraps delegates first, so a wrapped `PriorityAction` keeps its rank; actions without one
     * give a null priority.
     */
    private fun getPriority(intention: IntentionAction) = (IntentionActionDelegate.unwrap(intention) as? PriorityAction)?.let { priority ->
        when(priority.priority) {
            PriorityAction.Priority.TOP -> RdPopupMenuItemPriority.TOP
            PriorityAction.Priority.HIGH -> RdPopupMenuItemPriority.HIGH
            PriorityAction.Priority.NORMAL -> RdPopupMenuItemPriority.NORMAL
            PriorityAction.Priority.LOW -> RdPopupMenuItemPriority.LOW
            PriorityAction.Priority.BOTTOM -> RdPopupMenuItemPriority.BOTTOM
        }
    }

    /**
     * Registers the item in both maps under one fresh id and passes the option actions on as the
     * item's children.
     */
    private fun convertItem(
        item: IntentionActionWithTextCaching,
        icon: Icon?,
        kind: RdPopupMenuItemKind,
        session: ClientProjectSession
    ): RdPopupMenuModelItem {
        val id = idCounter.incrementAndGet()
        itemsById[id] = item
        actionsById[id] = item.action
        return doConvertItem(item.action, id, icon, item.optionActions, kind, session)
    }

    /**
     * Controller sessions get every action, while other sessions are only kept from
     * `RunInspectionIntention`.
     */
    private fun isSupported(action: IntentionAction, projectSession: ClientProjectSession): Boolean {
        // Non-controller sessions don't get RunInspectionIntention
        if(projectSession.isController) return true
        return action !is RunInspectionIntention
    }

    /**
     * Converts with empty child lists, so children of children are never built and nesting stops
     * one level below the top items.
     */
    private fun convertItems(intentions: List<IntentionAction>, session: ClientProjectSession): List<RdPopupMenuModelItem> =
        intentions.filter { isSupported(it, session) }.map { convertItem(it, emptyList(), session) }

    private fun convertItem(
        intention: IntentionAction,
        children: List<IntentionAction>,
        session: ClientProjectSession
    ): RdPopupMenuModelItem {
        // The icon is asked for with no flags and is null for actions that are not `Iconable`.
        val icon = (intention as? Iconable)?.getIcon(0)
        val id = idCounter.incrementAndGet()
        // Child items are stored only in `actionsById`, so they can be executed or previewed but
        // not expanded.
        actionsById[id] = intention

        return doConvertItem(intention, id, icon, children, RdPopupMenuItemKind.Other, session)
    }

    /**
     * `CustomizableIntentionAction` settings are copied into the model, otherwise null. The
     * shortcut text is the first string form of the action's shortcut set, or null. The
     * has-children flag is true whenever there is at least one child.
     */
    private fun doConvertItem(
        intention: IntentionAction,
        itemId: Int,
        icon: Icon?,
        children: List<IntentionAction>,
        kind: RdPopupMenuItemKind,
        session: ClientProjectSession
    ): RdPopupMenuModelItem {
        val customizableIntention = intention as? CustomizableIntentionAction
        val customizableProperties = customizableIntention?.let {
            RdCustomizableIntentionActionProperties(it.isShowIcon, it.isSelectable, it.isShowSubmenu, it.tooltipText)
        }

        return RdPopupMenuModelItem(
            itemId,
            icon?.toModel(),
            null,
            intention.text.toRichAttributedText(),
            IntentionActionWithTextCaching.getShortcutSet(intention)?.getStringPresentation()?.firstOrNull()?.toRichAttributedText(),
            tryGetActionId(intention),
            null,
            null,
            false, true,
            children.isNotEmpty(),
            false,
            convertItems(children, session),
            kind, getPriority(intention), customizableProperties
        )
    }

    /**
     * Lookup tables and caches for the pooled log-message strings; `decryptString` reads slots
     * that `unpack` fills.
     */
    private companion object {
        // Per-position masks used when unpacking the string pool
        val UNPACK_MASK = intArrayOf(110, 62, 15, 87, 84, 109, 82)

        // Shift chosen by the first character of a pooled string
        val SHIFT_TABLE = intArrayOf(
            224, 69, 108, 118, 180, 17, 132, 178, 38, 50,
            191, 75, 79, 204, 252, 64, 254, 214, 6, 51,
            0, 235, 78, 35, 53, 234, 57, 168, 112, 71,
            3, 244, 18, 150, 182, 5, 29, 21, 206, 213,
            123, 60, 173, 93, 250, 99, 74, 231, 73, 25,
            225, 40, 197, 144, 166, 229, 147, 72, 221, 199,
            208, 66, 177, 201, 14, 245, 129, 183, 154, 104,
            97, 58, 22, 80, 238, 152, 161, 44, 212, 219,
            187, 110, 194, 62, 139, 185, 55, 34, 88, 215,
            114, 49, 134, 32, 217, 170, 159, 169, 158, 198,
            119, 87, 195, 109, 247, 162, 89, 153, 237, 56,
            149, 188, 133, 90, 4, 164, 243, 151, 94, 223,
            111, 113, 45, 196, 145, 142, 172, 101, 125, 12,
            192, 81, 226, 100, 116, 202, 85, 20, 186, 48,
            26, 157, 174, 70, 103, 52, 181, 46, 68, 136,
            236, 92, 124, 15, 107, 249, 2, 106, 19, 11,
            36, 135, 76, 83, 121, 155, 37, 115, 175, 77,
            30, 84, 41, 13, 59, 253, 61, 218, 67, 251,
            86, 205, 82, 248, 179, 117, 156, 255, 232, 227,
            128, 1, 8, 167, 193, 189, 141, 63, 47, 9,
            230, 148, 127, 130, 165, 241, 122, 54, 126, 105,
            163, 140, 31, 33, 27, 42, 138, 43, 39, 203,
            246, 65, 16, 210, 98, 216, 176, 242, 200, 160,
            10, 131, 209, 7, 207, 91, 228, 28, 137, 239,
            222, 120, 233, 102, 184, 146, 96, 95, 143, 23,
            24, 190, 240, 211, 171, 220
        )

        /**
         * Both arrays have 19 slots, so any slot index computed from a call must be below 19.
         */
        val encryptedStrings: Array<String?> = arrayOfNulls(19)
        val decryptedStrings: Array<String?> = arrayOfNulls(19)

        init {
            val count = unpack("", 7, 46, 0)
            unpack("", 31, 28, count)
        }

        // Splits a length-prefixed pool into encryptedStrings, starting at the given slot
        fun unpack(packed: String, firstLength: Int, key: Int, start: Int): Int {
            // Chunk layout: the first chunk is `firstLength` chars long, and each later chunk is
            // preceded by one char whose code is its length. For example, with `firstLength` 7,
            // chars 0–6 form slot `start`, char 7 gives the next length, and that chunk starts at
            // 8.
            var count = start
            var length = firstLength
            var pos = 0
            while (true) {
                val chars = packed.substring(pos, pos + length).toCharArray()
                for (i in chars.indices) {
                    // Each char is XORed with `key` combined with the mask for its position modulo
                    // 7.
                    chars[i] = (chars[i].code xor (key xor UNPACK_MASK[i % 7])).toChar()
                }
                encryptedStrings[count++] = String(chars).intern()
                pos += length
                // Returns the next free slot, so a second call can append after the first.
                if (pos >= packed.length) return count
                length = packed[pos].code
                pos++
            }
        }

        // Decodes a pooled string on first use and caches it
        fun decryptString(index: Int, seed: Int, key: Int): String {
            // The slot is derived from the index, the key and a fixed value, kept to 16 bits, and
            // cached results are returned without decoding again.
            val slot = (index xor key xor 0x24d4) and 0xffff
            decryptedStrings[slot]?.let { return it }
            val chars = encryptedStrings[slot]!!.toCharArray()
            // The first char picks a shift from the 256-entry table; the low and high bytes of
            // `seed xor key` minus that shift start the even and odd keys. For example, a low byte
            // of 0x34 with shift 0x40 gives -12, which wraps to 244.
            val shift = SHIFT_TABLE[chars[0].code and 0xff]
            val mixed = seed xor key
            var evenKey = (mixed and 0xff) - shift
            if (evenKey < 0) evenKey += 256
            var oddKey = ((mixed and 0xffff) ushr 8) - shift
            if (oddKey < 0) oddKey += 256
            for (i in chars.indices) {
                if (i % 2 == 0) {
                    chars[i] = (chars[i].code xor evenKey).toChar()
                    // Each key is rotated right by 3 within 8 bits and then mixed with the char
                    // just decoded, so every output char depends on the ones before it at the same
                    // parity.
                    evenKey = ((evenKey ushr 3 or (evenKey shl 5)) xor chars[i].code) and 0xff
                } else {
                    chars[i] = (chars[i].code xor oddKey).toChar()
                    oddKey = ((oddKey ushr 3 or (oddKey shl 5)) xor chars[i].code) and 0xff
                }
            }
            // The decoded string is interned and cached in its slot, so later calls for the same
            // slot return the same instance.
            val result = String(chars).intern()
            decryptedStrings[slot] = result
            return result
        }
    }
}
