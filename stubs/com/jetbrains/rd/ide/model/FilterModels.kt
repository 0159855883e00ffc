// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the protocol model through which a client has
// the backend run console filters over text and navigate to the hyperlinks they find.
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.impl.RdCall
import com.jetbrains.rd.util.reactive.Signal

enum class FilterKind { Console, StackTrace, All }

/** A text attributes key, by its name, which the client looks up in its own scheme. */
data class TextAttributesKeyModel(val externalName: String)

/** How a highlighter is drawn: colours as RGB, font type as in `java.awt.Font`. */
data class HighlighterProperties(val foregroundColor: Int?, val backgroundColor: Int?, val fontType: Int)

abstract class FilterHighlighterModelBase {
  abstract val keyRegistration: TextAttributesKeyModel
  abstract val id: Long
  abstract val properties: HighlighterProperties
  abstract val startOffset: Int
  abstract val endOffset: Int
}

data class FilterHighlighterModel(override val keyRegistration: TextAttributesKeyModel, override val id: Long, override val properties: HighlighterProperties,
                                  override val startOffset: Int, override val endOffset: Int) : FilterHighlighterModelBase()

data class FilterHyperlinkModel(val isClickable: Boolean, override val keyRegistration: TextAttributesKeyModel, override val id: Long,
                                override val properties: HighlighterProperties, override val startOffset: Int, override val endOffset: Int)
  : FilterHighlighterModelBase()

data class FilterContext(val text: String, val filterKind: FilterKind)

data class FilterNavigateContext(val text: String, val filterKind: FilterKind, val hyperlink: FilterHyperlinkModel)

class FilterProviderModel {
  val navigate: Signal<FilterNavigateContext> = Signal()
  val applyFilter: RdCall<FilterContext, List<FilterHighlighterModelBase>> = RdCall()
}

/** The client's console filter model, an extension of its project's protocol model. */
val Solution.filterProviderModel: FilterProviderModel get() = getOrCreateExtension(FilterProviderModel::class) { FilterProviderModel() }
