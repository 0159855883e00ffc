package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.ide.model.LxTextAntialiasing

/** Which fonts' metrics a set of advances belongs to. */
enum class FontType { UI, Editor, Monospaced }

/** A font as the client renders it: type, style, size, monitor scale and text rendering hints. */
data class FontMetricsKey(
  val fontType: FontType,
  val style: Int,
  val fontSize: Float,
  val monitorScale: Float,
  val antiAliasing: LxTextAntialiasing,
  val fractionalMetrics: Boolean,
)

/** The advances of the ASCII characters, of a CJK ideograph and of a Hangul syllable. */
class CharacterAdvances(val ascii: FloatArray, val cjk: Float, val hangul: Float)

/** The client's metrics of one font. */
class FontMetrics(val key: FontMetricsKey, val advances: CharacterAdvances)

/** The client's text rendering hints of UI and editor, with the metrics of the fonts it uses. */
class RemoteTextRenderingProperties(
  val uiAntialiasing: LxTextAntialiasing,
  val uiFractionalMetrics: Boolean,
  val editorAntialiasing: LxTextAntialiasing,
  val editorFractionalMetrics: Boolean,
  val fontMetrics: List<FontMetrics>,
)
