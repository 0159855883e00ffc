/*
 * Runs the IDE's console filters on the backend over text sent by a client and returns highlight
 * and hyperlink ranges through the protocol model. Construction schedules bindWithModel on the UI
 * thread, which registers two handlers tied to the service lifetime. applyFilter turns every
 * filter result into a model with a fresh id from idCounter. navigate recomputes the items for the
 * same text and kind, picks the one whose model equals the client's hyperlink, and opens its
 * target. Both handlers run calculateItems, which builds the filter in createFilter, inside a
 * non-blocking read action, and both convert results with createModel.
 */
package com.jetbrains.rdserver.filters

import com.intellij.execution.filters.CompositeFilter
import com.intellij.execution.filters.ConsoleFilterProvider
import com.intellij.execution.filters.Filter
import com.intellij.execution.filters.FilterMixin
import com.intellij.execution.impl.EditorHyperlinkSupport
import com.intellij.openapi.application.ModalityState
import com.intellij.openapi.application.ReadAction
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.getOrLogException
import com.intellij.openapi.editor.colors.CodeInsightColors
import com.intellij.openapi.editor.colors.EditorColorsManager
import com.intellij.openapi.editor.impl.DocumentImpl
import com.intellij.openapi.rd.util.launchOnUi
import com.intellij.unscramble.AnalyzeStacktraceUtil
import com.intellij.util.concurrency.AppExecutorUtil
import com.jetbrains.rd.framework.impl.RdTask
import com.jetbrains.rd.ide.model.FilterHighlighterModel
import com.jetbrains.rd.ide.model.FilterHighlighterModelBase
import com.jetbrains.rd.ide.model.FilterHyperlinkModel
import com.jetbrains.rd.ide.model.FilterKind
import com.jetbrains.rd.ide.model.filterProviderModel
import com.jetbrains.rd.platform.util.idea.LifetimedService
import com.jetbrains.rd.util.lifetime.isNotAlive
import com.jetbrains.rdserver.core.protocolModel
import com.jetbrains.rdserver.daemon.BackendHighlighterRegistrationsHost
import com.jetbrains.rdserver.daemon.toModel

class BackendConsoleFilterHost(private val session: ClientProjectSession) : LifetimedService() {
    companion object {
        // encrypted string table, unpacked from length-prefixed chunks
        private val encryptedStrings: Array<String?> = unpackStrings()
        /**
         * Cache of decoded entries indexed by slot, so decryptString decodes each slot at most
         * once and afterwards returns the stored interned string.
         */
        private val decryptedStrings = arrayOfNulls<String>(11).apply { if (encryptedStrings[0] == "") fill("") }
        private val LOG = Logger.getInstance(BackendConsoleFilterHost::class.java)

        /**
         * Fills the 11-entry table in two groups; the second group starts at the index where the
         * first group stopped.
         */
        private fun unpackStrings(): Array<String?> {
            val strings = arrayOfNulls<String>(11)
            val count = unpackGroup("", 7, 68, strings, 0)
            unpackGroup("", 19, 62, strings, count)
            return strings
        }

        /**
         * Walks data as consecutive chunks: the first chunk has firstLength chars, and each later
         * chunk's length is the char code just before it. Every char is XORed with key xor a mask
         * that cycles with period 7 by position, and each chunk becomes one interned entry.
         * Returns the next free index in target.
         */
        private fun unpackGroup(data: String, firstLength: Int, key: Int, target: Array<String?>, start: Int): Int {
            if (data.isEmpty()) { target.fill("", start); return target.size } // the packed table is emptied in this build: its entries are ""
            var count = start
            var chunkLength = firstLength
            var offset = 0
            while (true) {
                val chars = data.substring(offset, offset + chunkLength).toCharArray()
                for (j in chars.indices) {
                    val mask = when (j % 7) {
                        0 -> 43
                        1 -> 29
                        2 -> 59
                        3 -> 8
                        4 -> 8
                        5 -> 99
                        else -> 66
                    }
                    chars[j] = (chars[j].code xor (key xor mask)).toChar()
                }
                target[count++] = String(chars).intern()
                offset += chunkLength
                if (offset >= data.length) {
                    return count
                }
                chunkLength = data[offset].code
                offset++
            }
        }

        private fun decryptString(index: Int, seed: Int, salt: Int): String {
            // The slot comes from index and salt, and the mask to 16 bits keeps it non-negative;
            // it must fall inside the 11-entry table or the array access throws.
            val slot = (index xor salt xor 0x323) and 0xffff
            if (decryptedStrings[slot] == null) {
                val chars = encryptedStrings[slot]!!.toCharArray()
                // The low byte of the entry's first char selects the shift subtracted from both
                // running keys below.
                val shift = when (chars[0].code and 0xff) {
                    0 -> 132; 1 -> 38; 2 -> 90; 3 -> 74; 4 -> 6; 5 -> 97; 6 -> 110; 7 -> 151
                    8 -> 68; 9 -> 241; 10 -> 52; 11 -> 78; 12 -> 61; 13 -> 7; 14 -> 121; 15 -> 133
                    16 -> 218; 17 -> 24; 18 -> 57; 19 -> 83; 20 -> 144; 21 -> 114; 22 -> 159; 23 -> 214
                    24 -> 188; 25 -> 201; 26 -> 220; 27 -> 226; 28 -> 169; 29 -> 219; 30 -> 229; 31 -> 129
                    32 -> 12; 33 -> 139; 34 -> 168; 35 -> 10; 36 -> 141; 37 -> 192; 38 -> 237; 39 -> 216
                    40 -> 248; 41 -> 104; 42 -> 193; 43 -> 183; 44 -> 51; 45 -> 215; 46 -> 84; 47 -> 73
                    48 -> 34; 49 -> 9; 50 -> 161; 51 -> 86; 52 -> 179; 53 -> 208; 54 -> 79; 55 -> 213
                    56 -> 56; 57 -> 167; 58 -> 95; 59 -> 249; 60 -> 66; 61 -> 164; 62 -> 131; 63 -> 162
                    64 -> 41; 65 -> 47; 66 -> 119; 67 -> 190; 68 -> 205; 69 -> 180; 70 -> 170; 71 -> 122
                    72 -> 146; 73 -> 91; 74 -> 15; 75 -> 194; 76 -> 251; 77 -> 255; 78 -> 153; 79 -> 142
                    80 -> 8; 81 -> 123; 82 -> 174; 83 -> 46; 84 -> 18; 85 -> 103; 86 -> 200; 87 -> 227
                    88 -> 55; 89 -> 44; 90 -> 172; 91 -> 235; 92 -> 147; 93 -> 42; 94 -> 186; 95 -> 224
                    96 -> 230; 97 -> 70; 98 -> 128; 99 -> 202; 100 -> 158; 101 -> 115; 102 -> 85; 103 -> 60
                    104 -> 125; 105 -> 62; 106 -> 199; 107 -> 94; 108 -> 198; 109 -> 254; 110 -> 149; 111 -> 127
                    112 -> 252; 113 -> 2; 114 -> 160; 115 -> 138; 116 -> 23; 117 -> 247; 118 -> 177; 119 -> 145
                    120 -> 206; 121 -> 21; 122 -> 19; 123 -> 155; 124 -> 236; 125 -> 112; 126 -> 197; 127 -> 22
                    128 -> 59; 129 -> 233; 130 -> 223; 131 -> 105; 132 -> 182; 133 -> 187; 134 -> 196; 135 -> 99
                    136 -> 126; 137 -> 98; 138 -> 45; 139 -> 26; 140 -> 204; 141 -> 136; 142 -> 245; 143 -> 64
                    144 -> 82; 145 -> 117; 146 -> 36; 147 -> 231; 148 -> 135; 149 -> 53; 150 -> 171; 151 -> 30
                    152 -> 102; 153 -> 69; 154 -> 31; 155 -> 92; 156 -> 156; 157 -> 175; 158 -> 178; 159 -> 48
                    160 -> 143; 161 -> 54; 162 -> 20; 163 -> 108; 164 -> 116; 165 -> 157; 166 -> 89; 167 -> 29
                    168 -> 253; 169 -> 87; 170 -> 13; 171 -> 80; 172 -> 111; 173 -> 232; 174 -> 33; 175 -> 28
                    176 -> 234; 177 -> 191; 178 -> 173; 179 -> 154; 180 -> 27; 181 -> 16; 182 -> 228; 183 -> 40
                    184 -> 185; 185 -> 209; 186 -> 93; 187 -> 63; 188 -> 212; 189 -> 11; 190 -> 75; 191 -> 43
                    192 -> 96; 193 -> 50; 194 -> 4; 195 -> 101; 196 -> 184; 197 -> 124; 198 -> 240; 199 -> 207
                    200 -> 166; 201 -> 203; 202 -> 100; 203 -> 148; 204 -> 14; 205 -> 107; 206 -> 137; 207 -> 37
                    208 -> 120; 209 -> 130; 210 -> 225; 211 -> 195; 212 -> 0; 213 -> 81; 214 -> 3; 215 -> 165
                    216 -> 72; 217 -> 71; 218 -> 1; 219 -> 150; 220 -> 39; 221 -> 210; 222 -> 32; 223 -> 17
                    224 -> 76; 225 -> 113; 226 -> 163; 227 -> 222; 228 -> 67; 229 -> 88; 230 -> 246; 231 -> 176
                    232 -> 77; 233 -> 189; 234 -> 109; 235 -> 5; 236 -> 244; 237 -> 217; 238 -> 65; 239 -> 152
                    240 -> 238; 241 -> 58; 242 -> 118; 243 -> 181; 244 -> 221; 245 -> 49; 246 -> 134; 247 -> 243
                    248 -> 239; 249 -> 106; 250 -> 140; 251 -> 25; 252 -> 211; 253 -> 250; 254 -> 35
                    else -> 242
                }
                val mixed = seed xor salt
                var evenKey = (mixed and 0xff) - shift
                // Wraps a negative difference back into 0..255; for example a low byte of 10 with
                // a shift of 40 gives -30, which becomes 226.
                if (evenKey < 0) {
                    evenKey += 256
                }
                var oddKey = ((mixed and 0xffff) ushr 8) - shift
                if (oddKey < 0) {
                    oddKey += 256
                }
                // Even and odd positions use separate keys. After each char, that position's key
                // is rotated right by 3 within 8 bits and mixed with the decoded char, so every
                // char depends on all earlier chars of the same parity.
                for (j in chars.indices) {
                    if (j % 2 == 0) {
                        chars[j] = (chars[j].code xor evenKey).toChar()
                        evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[j].code) and 0xff
                    } else {
                        chars[j] = (chars[j].code xor oddKey).toChar()
                        oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[j].code) and 0xff
                    }
                }
                decryptedStrings[slot] = String(chars).intern()
            }
            return decryptedStrings[slot]!!
        }
    }

    /**
     * Gives each model produced by applyFilter a new id, increasing across all calls for the life
     * of the service; ids are never reset.
     */
    private var idCounter = 0L

    init {
        // Binding is launched under serviceLifetime, so it does not run if the service ends before
        // the UI task starts.
        serviceLifetime.launchOnUi {
            bindWithModel()
        }
    }

    internal fun bindWithModel() {
        val filterHostModel = session.protocolModel.filterProviderModel
        // Handlers registered with advise are removed when serviceLifetime ends.
        filterHostModel.navigate.advise(serviceLifetime) { context ->
            val task = ReadAction.nonBlocking<Filter.ResultItem?> {
                val createdItems = calculateItems(context.text, context.filterKind)
                // Every recomputed item is modelled with the client's hyperlink id, so the match
                // depends only on key, properties, offsets and clickability. The same text must
                // therefore yield the same items, or nothing is found.
                createdItems.firstOrNull { createModel(it, context.hyperlink.id) == context.hyperlink }
            }
                .expireWhen { serviceLifetime.isNotAlive }
                .withDocumentsCommitted(session.project)
                .finishOnUiThread(ModalityState.any()) {
                    // A null result means no item matched, and nothing is navigated.
                    it?.hyperlinkInfo?.navigate(session.project)
                }

            // The search runs on the application pool, not on the protocol thread that delivered
            // the request.
            task.submit(AppExecutorUtil.getAppExecutorService())
        }
        // Returns the RdTask at once; the background read action completes it later.
        filterHostModel.applyFilter.set { _, context ->
            val result = RdTask<List<FilterHighlighterModelBase>>()

            ReadAction.nonBlocking(Runnable {
                // A failure while filtering is logged, and the client receives an empty list
                // rather than an error.
                result.set(runCatching {
                    val createdItems = calculateItems(context.text, context.filterKind)
                    // idCounter is incremented before createModel can reject an item, so dropped
                    // items still use up ids. For example, with three items where the second is
                    // dropped, the client gets ids 0 and 2.
                    createdItems.mapNotNull { createModel(it, idCounter++) }
                }.getOrLogException(LOG) ?: emptyList())
            }).expireWhen { serviceLifetime.isNotAlive }
                .withDocumentsCommitted(session.project)
                .submit(AppExecutorUtil.getAppExecutorService())

            result
        }
    }

    private fun calculateItems(text: String, filterKind: FilterKind): MutableList<Filter.ResultItem> {
        // A throwaway read-only document gives the filters line structure and absolute offsets for
        // plain text.
        val doc = DocumentImpl(text, true).also {
            it.setReadOnly(true)
        }

        val filter = createFilter(filterKind)
        val createdItems = mutableListOf<Filter.ResultItem>()
        for (i in 0 until doc.lineCount) {
            val startOffset = doc.getLineStartOffset(i)
            val lineText = EditorHyperlinkSupport.getLineText(doc, i, true)
            val result = filter.applyFilter(lineText, startOffset + lineText.length)
            result?.let {
                createdItems.addAll(result.resultItems)
            }
        }

        // Heavy results are gathered over the whole document and appended after the per-line
        // results.
        if (filter.shouldRunHeavy()) {
            filter.applyHeavyFilter(doc, 0, 0) { highlight: FilterMixin.AdditionalHighlight ->
                createdItems.addAll(highlight.resultItems)
            }
        }
        return createdItems
    }

    private fun createFilter(filterKind: FilterKind): CompositeFilter {
        val project = session.project
        // All combines both groups; any other kind selects neither group, which leaves the
        // composite filter with no filters.
        val stackTraceFilters = if (FilterKind.StackTrace == filterKind || FilterKind.All == filterKind) {
            AnalyzeStacktraceUtil.EP_NAME.getExtensions(project)
        } else emptyList()

        val consoleFilters = if (FilterKind.Console == filterKind || FilterKind.All == filterKind) ConsoleFilterProvider.FILTER_PROVIDERS.extensionList.flatMap {
            it.getDefaultFilters(project).toList()
        }
        else emptyList()

        // Stack-trace filters come before console filters in the composite.
        return CompositeFilter(project, stackTraceFilters + consoleFilters)
    }


    private fun createModel(item: Filter.ResultItem, id: Long): FilterHighlighterModelBase? {
        val colorSchemeManager = EditorColorsManager.getInstance()
        val globalScheme = colorSchemeManager.globalScheme

        // When followed-hyperlink attributes are present, the followed-hyperlink key is used and
        // highlightAttributes is not consulted.
        val key = if (item.followedHyperlinkAttributes != null) {
            CodeInsightColors.FOLLOWED_HYPERLINK_ATTRIBUTES
        } else {
            // Maps the item's attributes back to a key in the global scheme; the result can be
            // null.
            tryRecoverKey(globalScheme, item.highlightAttributes)
        }
        val hyperlinkInfo = item.hyperlinkInfo

        // Yields a plain highlighter for an item without a link, a hyperlink model for an item
        // with a link, and null for an item with neither a link nor a recovered key.
        return if (hyperlinkInfo == null) {
            if (key != null) {
                FilterHighlighterModel(
                    keyRegistration = key.toModel(),
                    id = id,
                    properties = BackendHighlighterRegistrationsHost.createDefaultProperties(key),
                    startOffset = item.highlightStartOffset,
                    endOffset = item.highlightEndOffset
                )
            } else {
                // The item's attributes are appended to the warning, and the null return makes
                // applyFilter's mapNotNull drop the item.
                LOG.warn(decryptString(959039190 + (-21443).toChar().code, -959039190 - 17739, 70215084437557L.toInt()) + item.highlightAttributes)
                null
            }
        } else {
            // A link whose attributes could not be matched still gets the standard hyperlink key,
            // so links are never dropped.
            val hyperlinkKey = key ?: CodeInsightColors.HYPERLINK_ATTRIBUTES

            FilterHyperlinkModel(
                isClickable = hyperlinkInfo.includeInOccurenceNavigation(),
                keyRegistration = hyperlinkKey.toModel(),
                id = id,
                properties = BackendHighlighterRegistrationsHost.createDefaultProperties(hyperlinkKey),
                startOffset = item.highlightStartOffset,
                endOffset = item.highlightEndOffset
            )
        }
    }
}
