/*
 * Measures per-character advance widths of the IDE's UI, editor and monospaced fonts for every
 * distinct monitor scale and for the relevant anti-aliasing and fractional-metrics hints, then
 * publishes them to a `RemoteControlSession`. `initialize` hooks display, look-and-feel,
 * color-scheme and registry changes to `updateFontMetrics`, which rebuilds the whole set through
 * `getTextRenderingProperties` and resets `sentMetricsKeys` to the keys it just sent.
 * `onMisSizedTextRendering` covers fonts outside that set: it batches keys read from a
 * `Graphics2D` in `scheduledMetricsKeys`, and one `invokeLater` task hands them to
 * `sendMetricsIfNotYet`, which measures only unsent keys and fires them as additional metrics. The
 * companion builds a string table once and `decryptString` reads it lazily to supply font names,
 * registry keys and log text.
 */
@file:Suppress("JAVA_MODULE_DOES_NOT_EXPORT_PACKAGE") // sun.java2d is JDK-internal: the JDK must export it to the plug-in (--add-exports java.desktop/sun.java2d)

package com.jetbrains.thinclient.unattendedHost

import com.intellij.ide.ui.AntialiasingType
import com.intellij.ide.ui.LafManagerListener
import com.intellij.ide.ui.UISettings
import com.intellij.openapi.diagnostic.logger
import com.intellij.openapi.editor.colors.EditorColorsListener
import com.intellij.openapi.editor.colors.EditorColorsManager
import com.intellij.openapi.editor.impl.FontFamilyService
import com.intellij.openapi.rd.createNestedDisposable
import com.intellij.openapi.util.registry.Registry
import com.intellij.openapi.util.registry.RegistryValue
import com.intellij.openapi.util.registry.RegistryValueListener
import com.intellij.ui.AppUIUtil
import com.intellij.util.application
import com.intellij.util.ui.UIUtil
import com.jetbrains.JBR
import com.jetbrains.codeWithMe.model.CharacterAdvances
import com.jetbrains.codeWithMe.model.FontMetrics
import com.jetbrains.codeWithMe.model.FontMetricsKey
import com.jetbrains.codeWithMe.model.FontType
import com.jetbrains.codeWithMe.model.RemoteControlSession
import com.jetbrains.codeWithMe.model.RemoteTextRenderingProperties
import com.jetbrains.rd.platform.codeWithMe.lux.fractionalMetricsAwtHint
import com.jetbrains.rd.platform.codeWithMe.lux.fractionalMetricsEnabled
import com.jetbrains.rd.platform.codeWithMe.lux.textAntiAliasingHintToLx
import com.jetbrains.rd.platform.codeWithMe.lux.toAwtHint
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.thinclient.ui.addDisplayChangeListener
import java.awt.Font
import java.awt.Graphics2D
import java.awt.GraphicsEnvironment
import java.awt.RenderingHints
import java.awt.font.FontRenderContext
import java.awt.geom.AffineTransform
import javax.swing.SwingUtilities
import javax.swing.UIManager
import sun.java2d.SunGraphicsEnvironment

/**
 * Represents a scale of the specific monitor
 */
private typealias MonitorScale = Double

/**
 * Reports metrics of the UI, editor and monospaced fonts to the remote control session.
 */
internal class ThinClientFontMetricsReporter : ThinClientFontMetricsReporterBase {

  /**
   * The string table is built once, when the class is initialised, and both arrays have 45 slots
   * that are addressed by the same slot number.
   */
  companion object {
    // Encoded string constants of this class, decoded lazily by [decryptString]
    private val encryptedStrings: Array<String?>
    /**
     * Decoded strings indexed by slot, filled on first request, so each slot is decoded at most
     * once unless its entry is empty.
     */
    private val stringCache: Array<String?>

    /**
     * Builds the 45 table entries from packed text: each chunk after the first is preceded by one
     * character that gives its length, and every chunk is XOR-decoded with the current key and the
     * position mask before it is stored.
     */
    init {
      val strings = arrayOfNulls<String>(45)
      var count = 0
      var data = ""
      var dataLength = data.length
      var chunkLength = 'F'.code
      var position = -1
      var chunkKey = 24
      var lastPart = false
      // When the packed text holds nothing, every slot is set to an empty string and `count` is
      // set to the array size, so the decoding loop never runs.
      if (data.isEmpty()) { strings.fill(""); count = strings.size } // the packed table is emptied in this build: its entries are ""
      while (count < strings.size) {
        position++
        val chars = data.substring(position, position + chunkLength).toCharArray()
        var index = 0
        do {
          // The mask depends on the character's position in the chunk, so the same input character
          // decodes differently at different positions.
          chars[index] = (chars[index].code xor (chunkKey xor chunkMask(index))).toChar()
          index++
        } while (index < chars.size)
        // Interning lets equal entries share one String instance.
        strings[count++] = String(chars).intern()
        position += chunkLength
        if (position < dataLength) {
          // The character just after a chunk is the length of the next chunk; the `position++` at
          // the top of the loop then steps past it.
          chunkLength = data[position].code
          continue
        }
        // When the first packed part runs out, the loop switches once to a second part with its
        // own key and a starting chunk length of 2, and `lastPart` ends the loop when that part
        // runs out too.
        if (lastPart) break
        data = ""
        dataLength = data.length
        chunkLength = 2
        position = -1
        chunkKey = 114
        lastPart = true
      }
      encryptedStrings = strings
      stringCache = arrayOfNulls(45)
    }

    /**
     * Position mask that repeats every 7 characters: index 7 uses the same value as index 0.
     */
    private fun chunkMask(index: Int): Int = when (index % 7) {
      0 -> 70
      1 -> 84
      2 -> 72
      3 -> 59
      4 -> 127
      5 -> 34
      else -> 49
    }

    /**
     * Returns the string for a slot, decoding it on first use: the slot comes from the low 16 bits
     * of `selector xor seed xor` a constant, two 8-bit keys come from `key xor seed`, and even and
     * odd character positions are decoded with separate rolling keys.
     */
    private fun decryptString(selector: Int, key: Int, seed: Int): String {
      // Callers must pick a selector and seed that land on a slot below 45, or the array access
      // throws.
      val slot = (selector xor seed xor 0xffffb974.toInt()) and 0xffff
      if (stringCache[slot] == null) {
        // An empty entry returns "" straight away without being cached, so it is checked again on
        // every call.
        val chars = encryptedStrings[slot]!!.ifEmpty { return "" }.toCharArray()
        // `and 0xff` keeps the table index in the range 0..255 even when the first character's
        // code is larger.
        val offset = firstCharOffset(chars[0].code and 0xff)
        val mixedKey = key xor seed
        // Each key is a byte of `mixedKey` minus the offset, wrapped into 0..255; for example, a
        // low byte of 16 with an offset of 82 gives -66, which becomes 190.
        var evenKey = (mixedKey and 0xff) - offset
        if (evenKey < 0) evenKey += 256
        var oddKey = ((mixedKey and 0xffff) ushr 8) - offset
        if (oddKey < 0) oddKey += 256
        for (index in chars.indices) {
          if (index % 2 == 0) {
            chars[index] = (chars[index].code xor evenKey).toChar()
            // Each key is rotated right by 3 within 8 bits and mixed with the character it just
            // produced, so decoding depends on every earlier character at the same parity and must
            // run from index 0.
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[index].code) and 0xff
          }
          else {
            chars[index] = (chars[index].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[index].code) and 0xff
          }
        }
        stringCache[slot] = String(chars).intern()
      }
      return stringCache[slot]!!
    }

    /**
     * Maps each byte value 0..254 to an offset, and 255 falls through to `else`.
     */
    private fun firstCharOffset(value: Int): Int = when (value) {
      0 -> 82
      1 -> 245
      2 -> 123
      3 -> 194
      4 -> 37
      5 -> 208
      6 -> 71
      7 -> 124
      8 -> 50
      9 -> 212
      10 -> 113
      11 -> 105
      12 -> 41
      13 -> 53
      14 -> 128
      15 -> 110
      16 -> 205
      17 -> 232
      18 -> 93
      19 -> 58
      20 -> 95
      21 -> 64
      22 -> 21
      23 -> 162
      24 -> 122
      25 -> 216
      26 -> 242
      27 -> 43
      28 -> 135
      29 -> 251
      30 -> 199
      31 -> 153
      32 -> 187
      33 -> 186
      34 -> 235
      35 -> 168
      36 -> 142
      37 -> 87
      38 -> 157
      39 -> 252
      40 -> 103
      41 -> 42
      42 -> 143
      43 -> 96
      44 -> 47
      45 -> 214
      46 -> 109
      47 -> 54
      48 -> 175
      49 -> 46
      50 -> 72
      51 -> 118
      52 -> 203
      53 -> 11
      54 -> 28
      55 -> 169
      56 -> 29
      57 -> 184
      58 -> 196
      59 -> 197
      60 -> 117
      61 -> 31
      62 -> 218
      63 -> 255
      64 -> 141
      65 -> 150
      66 -> 125
      67 -> 114
      68 -> 182
      69 -> 152
      70 -> 69
      71 -> 178
      72 -> 246
      73 -> 89
      74 -> 97
      75 -> 56
      76 -> 129
      77 -> 36
      78 -> 198
      79 -> 230
      80 -> 27
      81 -> 23
      82 -> 0
      83 -> 26
      84 -> 101
      85 -> 220
      86 -> 13
      87 -> 145
      88 -> 75
      89 -> 17
      90 -> 3
      91 -> 217
      92 -> 166
      93 -> 48
      94 -> 144
      95 -> 4
      96 -> 79
      97 -> 90
      98 -> 227
      99 -> 233
      100 -> 78
      101 -> 119
      102 -> 179
      103 -> 106
      104 -> 151
      105 -> 16
      106 -> 15
      107 -> 185
      108 -> 192
      109 -> 55
      110 -> 44
      111 -> 22
      112 -> 57
      113 -> 30
      114 -> 165
      115 -> 137
      116 -> 86
      117 -> 77
      118 -> 136
      119 -> 67
      120 -> 126
      121 -> 5
      122 -> 24
      123 -> 155
      124 -> 80
      125 -> 231
      126 -> 228
      127 -> 7
      128 -> 34
      129 -> 202
      130 -> 224
      131 -> 10
      132 -> 133
      133 -> 19
      134 -> 253
      135 -> 104
      136 -> 181
      137 -> 132
      138 -> 59
      139 -> 164
      140 -> 190
      141 -> 248
      142 -> 66
      143 -> 237
      144 -> 1
      145 -> 158
      146 -> 84
      147 -> 9
      148 -> 52
      149 -> 213
      150 -> 167
      151 -> 180
      152 -> 92
      153 -> 102
      154 -> 32
      155 -> 40
      156 -> 12
      157 -> 134
      158 -> 139
      159 -> 173
      160 -> 254
      161 -> 250
      162 -> 238
      163 -> 160
      164 -> 163
      165 -> 244
      166 -> 236
      167 -> 38
      168 -> 100
      169 -> 154
      170 -> 249
      171 -> 68
      172 -> 39
      173 -> 229
      174 -> 223
      175 -> 99
      176 -> 116
      177 -> 45
      178 -> 94
      179 -> 170
      180 -> 189
      181 -> 25
      182 -> 49
      183 -> 159
      184 -> 176
      185 -> 210
      186 -> 226
      187 -> 171
      188 -> 130
      189 -> 161
      190 -> 207
      191 -> 61
      192 -> 146
      193 -> 247
      194 -> 215
      195 -> 188
      196 -> 206
      197 -> 240
      198 -> 60
      199 -> 200
      200 -> 174
      201 -> 156
      202 -> 112
      203 -> 149
      204 -> 83
      205 -> 108
      206 -> 234
      207 -> 65
      208 -> 120
      209 -> 2
      210 -> 33
      211 -> 140
      212 -> 20
      213 -> 193
      214 -> 201
      215 -> 222
      216 -> 195
      217 -> 8
      218 -> 209
      219 -> 18
      220 -> 183
      221 -> 35
      222 -> 219
      223 -> 14
      224 -> 225
      225 -> 131
      226 -> 81
      227 -> 91
      228 -> 172
      229 -> 147
      230 -> 63
      231 -> 107
      232 -> 138
      233 -> 6
      234 -> 70
      235 -> 148
      236 -> 73
      237 -> 62
      238 -> 115
      239 -> 243
      240 -> 204
      241 -> 88
      242 -> 127
      243 -> 211
      244 -> 191
      245 -> 51
      246 -> 239
      247 -> 121
      248 -> 85
      249 -> 241
      250 -> 221
      251 -> 111
      252 -> 98
      253 -> 74
      254 -> 76
      else -> 177
    }
  }

  /**
   * Accessor that reads font metrics and per-code-point widths from the JetBrains Runtime.
   */
  private val fontMetricsAccessor = JBR.getFontMetricsAccessor()
  /**
   * The cast throws a `ClassCastException` on a JDK whose graphics environment is not a
   * `SunGraphicsEnvironment`.
   */
  private val graphicsEnvironment: SunGraphicsEnvironment = GraphicsEnvironment.getLocalGraphicsEnvironment() as SunGraphicsEnvironment
  /**
   * Distinct scales of the connected screens; `initialize` subscribes to it, so assigning a new
   * list triggers a full metrics update.
   */
  private val monitorScales = Property<List<MonitorScale>>(emptyList())
  /**
   * Keys the session already has, from the full update or from on-demand sends;
   * `sendMetricsIfNotYet` skips any key in this set.
   */
  private val sentMetricsKeys = mutableSetOf<FontMetricsKey>()
  /**
   * Keys waiting for the single pending `invokeLater` task; an empty set means no task is pending.
   */
  private val scheduledMetricsKeys = mutableSetOf<FontMetricsKey>()

  /**
   * Collapses screens to their horizontal scale factors, removes duplicates and sorts them; for
   * example, screens at 2.0, 1.0 and 2.0 give [1.0, 2.0].
   */
  private fun updateMonitorScales() {
    monitorScales.value = graphicsEnvironment.screenDevices
      .map { it.defaultConfiguration.defaultTransform.scaleX }
      .distinct()
      .sorted()
  }

  /**
   * Captures metrics (character advances) of [font] for each of the given monitor scales.
   *
   * For each scale the metrics are always captured with the hints of the font type's own category
   * (editor hints for [FontType.Editor], UI hints otherwise). Further combinations with the UI anti-aliasing hint
   * are captured only when the relevant editor and UI hints differ.
   */
  private fun captureMetrics(
    scales: List<MonitorScale>,
    editorAAHint: Any?,
    uiAAHint: Any?,
    editorFMHint: Any?,
    uiFMHint: Any?,
    fontType: FontType,
    font: Font,
    fontStyle: Int,
    fontSize: Float,
  ): List<FontMetrics> {
    val result = mutableListOf<FontMetrics>()
    for (scale in scales) {
      // The same factor is used on both axes, and `captureMetrics` records `scaleX` as the key's
      // monitor scale.
      val transform = AffineTransform.getScaleInstance(scale, scale)

      // Always captures once with the hints of the font's own category; a null anti-aliasing hint
      // throws at the `!!`.
      val aaForCategory = if (fontType == FontType.Editor) editorAAHint else uiAAHint
      val fmForCategory = if (fontType == FontType.Editor) editorFMHint else uiFMHint
      result.add(captureMetrics(fontType, font, fontStyle, fontSize, transform, aaForCategory!!,
                                fmForCategory))
      // Extra captures per scale: a monospaced font gets (UI AA, editor FM) when the FM hints
      // differ, and an editor font gets (UI AA, UI FM) when the AA hints differ.
      val monoDiffersForFM = fontType == FontType.Monospaced && editorFMHint != uiFMHint
      val editorDiffersForAA = fontType == FontType.Editor && editorAAHint != uiAAHint
      if (monoDiffersForFM || editorDiffersForAA) {
        result.add(captureMetrics(fontType, font, fontStyle, fontSize, transform, uiAAHint!!,
                                  if (fontType == FontType.Editor) uiFMHint else editorFMHint))
      }
      // When an editor font differs in both hints it also gets (UI AA, editor FM), giving three
      // entries per scale; with two scales that is six.
      if (fontType == FontType.Editor && editorAAHint != uiAAHint && editorFMHint != uiFMHint) {
        result.add(captureMetrics(fontType, font, fontStyle, fontSize, transform, uiAAHint!!, editorFMHint))
      }
    }
    return result
  }

  /**
   * Rounds to a whole size: 13 × 1.1 = 14.3 gives 14, and 12 × 1.1 = 13.2 gives 13.
   */
  private fun aiPanelDefaultFontSize(baseUiFontSize: Float): Float {
    return Math.round(baseUiFontSize * 1.1f).toFloat()
  }

  /**
   * Generates typically used font variants for UI components based on the base UI font size.
   */
  private fun typicallyUsedFontVariants(baseUiFontSize: Float): List<Pair<Float, Int>> {
    // For a base size of 13 this yields 14 plain, 13 bold, 13 plain, 12, 11 and 9 plain.
    return listOf(
      aiPanelDefaultFontSize(baseUiFontSize) to Font.PLAIN, // AI panel font, +10%
      baseUiFontSize to Font.BOLD,
      baseUiFontSize to Font.PLAIN,
      (baseUiFontSize - 1) to Font.PLAIN,
      (baseUiFontSize - 2) to Font.PLAIN,
      (baseUiFontSize - 4) to Font.PLAIN)
  }

  /**
   * Measures one font under one transform and hint pair, producing ASCII advances plus one sample
   * CJK and one Hangul advance, keyed by type, style, unscaled size, scale and the converted
   * hints.
   */
  private fun captureMetrics(
    fontType: FontType,
    font: Font,
    fontStyle: Int,
    fontSize: Float,
    transform: AffineTransform,
    antialiasingHint: Any,
    fractionalMetricsHint: Any?,
  ): FontMetrics {
    // Both the transform and the hints are part of the render context, so widths come out at
    // device scale and with the hinted rounding.
    val context = FontRenderContext(transform, antialiasingHint, fractionalMetricsHint)
    val metrics = fontMetricsAccessor.getMetrics(font, context)

    // Entry i holds the advance of code point i, for 0..127.
    val ascii = FloatArray(128) { cp -> fontMetricsAccessor.codePointWidth(metrics, cp) }

    // Only editor fonts are swapped for their fallback-aware version, so the CJK and Hangul
    // samples are measured in whatever font the editor would use for them.
    val fontWithFallback = if (fontType == FontType.Editor) UIUtil.getFontWithFallback(font) else font
    val fontMetricsWithFallback = fontMetricsAccessor.getMetrics(fontWithFallback, context)

    // CJK Unified Ideograph
    val cjk = fontMetricsAccessor.codePointWidth(fontMetricsWithFallback, 0x4E00)

    // Hangul syllable
    val hangul = fontMetricsAccessor.codePointWidth(fontMetricsWithFallback, 0xAC00)

    // The key stores the hints in the same converted form that `onMisSizedTextRendering` builds,
    // which lets keys from both paths compare equal.
    return FontMetrics(FontMetricsKey(fontType, fontStyle, fontSize, transform.scaleX.toFloat(),
                                      textAntiAliasingHintToLx(antialiasingHint), fractionalMetricsEnabled(fractionalMetricsHint)),
                       CharacterAdvances(ascii, cjk, hangul))
  }

  /**
   * Collects font metrics for different fonts used in the IDE across configured monitor scales and font rendering hints.
   *
   * @return the UI and editor rendering hints together with the collected [FontMetrics].
   */
  private fun getTextRenderingProperties(): RemoteTextRenderingProperties {
    // `toInt()` keeps only the low 32 bits of the literal; the value is used only as the seed
    // passed to `decryptString`.
    val stringSeed = 74917454831229L.toInt()
    // Hints are read at call time, so each update reflects the current settings; the `!!` below
    // throws if an anti-aliasing key is null.
    val uiAAHint = AntialiasingType.getKeyForCurrentScope(false)
    val uiFMHint = AppUIUtil.getAdjustedFractionalMetricsValue()
    val editorAAHint = AntialiasingType.getKeyForCurrentScope(true)
    val editorFMHint = UISettings.editorFractionalMetricsHint
    val scales = monitorScales.value
    val uiAntialiasingHint = textAntiAliasingHintToLx(uiAAHint!!)
    val uiFractionalMetrics = fractionalMetricsEnabled(uiFMHint)
    val editorAntialiasingHint = textAntiAliasingHintToLx(editorAAHint!!)
    val editorFractionalMetrics = fractionalMetricsEnabled(editorFMHint)

    logger<ThinClientFontMetricsReporter>().info(
      decryptString(-340257720 - 11582, 340257720 + 24824, stringSeed) + uiAntialiasingHint +
      decryptString(-340257720 - 11579, -340257720 - 31231, stringSeed) + uiFractionalMetrics +
      decryptString(-340257720 - 11580, 340257720 + 5225, stringSeed) + editorAntialiasingHint +
      decryptString(-340257720 - 11577, -340257720 - 7733, stringSeed) + editorFractionalMetrics +
      decryptString(-340257720 - 11578, -340257720 - 27024, stringSeed) + scales)

    // Capture metrics for the standard UI font at typically used sizes and styles (-> size, style)
    val standardUiFont = UIManager.getFont(decryptString(-340257720 - 11591, 340257720 + 12311, stringSeed))
    val aiPanelMetrics: List<FontMetrics>
    // UI metrics are captured only when the look-and-feel font's name matches the name from the
    // string table; any other font gives an empty list.
    if (standardUiFont.name == decryptString(-340257720 - 11592, 340257720 + 5929, stringSeed)) {
      val fontVariants = typicallyUsedFontVariants(standardUiFont.size2D)
      val collectedUi = mutableListOf<FontMetrics>()
      // Each variant is captured at every scale, so six variants and two scales give at least
      // twelve entries.
      for ((size, style) in fontVariants) {
        val font = standardUiFont.deriveFont(style, size)
        collectedUi.addAll(
          captureMetrics(scales, editorAAHint = editorAAHint, uiAAHint = uiAAHint,
                         editorFMHint = editorFMHint, uiFMHint = uiFMHint,
                         fontType = FontType.UI, font = font, fontStyle = style, fontSize = size))
      }
      // Holds the metrics of every variant in the list, not only the enlarged one.
      aiPanelMetrics = collectedUi
      // Distinct sizes are collected only for the log line.
      val fontSizes = aiPanelMetrics.map { it.key.fontSize }.distinct()
      logger<ThinClientFontMetricsReporter>().info(decryptString(-340257720 - 11589, 340257720 + 32658, stringSeed) + standardUiFont.name +
                                                  decryptString(-340257720 - 11590, 340257720 + 6975, stringSeed) + fontSizes)
    }
    else {
      logger<ThinClientFontMetricsReporter>().info(decryptString(-340257720 - 11587, 340257720 + 29509, stringSeed))
      aiPanelMetrics = emptyList()
    }
    // Capture metrics for the editor font at various sizes and styles
    val egSchemeFontPreferences = EditorColorsManager.getInstance().globalScheme.fontPreferences
    val editorFontMetrics: List<FontMetrics>
    val editorFont = egSchemeFontPreferences.fontFamily
    // Editor metrics are likewise gated on the editor family matching a name from the string
    // table.
    if (editorFont == decryptString(-340257720 - 11586, 340257720 + 11079, stringSeed)) {
      // The set drops repeated sizes: an editor size of 13 with a UI size of 13 gives {13, 14}.
      val sizeSet =
        setOf(egSchemeFontPreferences.getSize2D(editorFont),
              standardUiFont.size2D,
              aiPanelDefaultFontSize(standardUiFont.size2D))
      val regularSubFamily = egSchemeFontPreferences.regularSubFamily
      val boldSubFamily = egSchemeFontPreferences.boldSubFamily
      val collectedFm = mutableListOf<FontMetrics>()
      for (editorFontSize in sizeSet) {
        // Style values 0..3 are the AWT combinations plain, bold, italic and bold-italic, resolved
        // through the scheme's regular and bold subfamilies.
        for (styleBit in 0..3) {
          val finalFont = FontFamilyService.getFont(editorFont, regularSubFamily, boldSubFamily, styleBit, editorFontSize)
          collectedFm.addAll(
            captureMetrics(scales, editorAAHint = editorAAHint, uiAAHint = uiAAHint,
                           editorFMHint = editorFMHint, uiFMHint = uiFMHint,
                           fontType = FontType.Editor, font = finalFont, fontStyle = styleBit, fontSize = editorFontSize))
        }
      }
      // With the editor family and two scales, each size yields between eight and twenty-four
      // entries, depending on how the hints differ.
      editorFontMetrics = collectedFm
      logger<ThinClientFontMetricsReporter>().info(decryptString(-340257720 - 11568, 340257720 + 21661, stringSeed) + editorFont +
                                                  decryptString(-340257720 - 11565, -340257720 - 30047, stringSeed) + sizeSet)
    }
    else {
      editorFontMetrics = emptyList()
      logger<ThinClientFontMetricsReporter>().info(decryptString(-340257720 - 11566, 340257720 + 23944, stringSeed))
    }
    // Capture metrics for the monospaced font
    val monoFont = UIManager.getFont(decryptString(-340257720 - 11563, -340257720 - 26910, stringSeed))
    // Only the look-and-feel monospaced font's own size is captured, in plain style.
    val monoFontSize = monoFont.size2D
    val monoFontMetrics: List<FontMetrics>
    // Gated on the monospaced font's name matching a name from the string table, like the other
    // two fonts.
    if (monoFont.name == decryptString(-340257720 - 11564, 340257720 + 6485, stringSeed)) {
      monoFontMetrics = captureMetrics(scales, editorAAHint = editorAAHint, uiAAHint = uiAAHint,
                                       editorFMHint = editorFMHint, uiFMHint = uiFMHint,
                                       fontType = FontType.Monospaced, font = monoFont, fontStyle = Font.PLAIN, fontSize = monoFontSize)
      logger<ThinClientFontMetricsReporter>().info(decryptString(-340257720 - 11561, 340257720 + 14255, stringSeed) + monoFontSize)
    }
    else {
      monoFontMetrics = emptyList()
      logger<ThinClientFontMetricsReporter>().info(decryptString(-340257720 - 11562, 340257720 + 10283, stringSeed))
    }

    // The lists are concatenated in UI, editor, monospaced order.
    return RemoteTextRenderingProperties(uiAntialiasingHint, uiFractionalMetrics, editorAntialiasingHint, editorFractionalMetrics,
                                         aiPanelMetrics + editorFontMetrics + monoFontMetrics)
  }

  /**
   * Registers every trigger for a full metrics update; bus and registry subscriptions use a
   * disposable nested in `lifetime`, so they end together with it.
   */
  override fun initialize(lifetime: Lifetime, session: RemoteControlSession) {
    val stringSeed = 117042488842751L.toInt()
    val lifetimeDef = lifetime.createNestedDisposable()
    // Display changes are moved to the UI thread before the scales are recomputed.
    addDisplayChangeListener(lifetime) { UIUtil.invokeLaterIfNeeded { updateMonitorScales() } }
    // Scales are filled before subscribing, so the handler works with the current screens rather
    // than the empty initial list.
    updateMonitorScales()

    // Every change to the scale list recomputes and resends all metrics.
    monitorScales.advise(lifetime) { updateFontMetrics(session) }

    val busConnection = application.messageBus.connect(lifetimeDef)
    // Look-and-feel and color-scheme changes can change fonts or hints, so both trigger a full
    // update.
    busConnection.subscribe(LafManagerListener.TOPIC, LafManagerListener { updateFontMetrics(session) })
    busConnection.subscribe(EditorColorsManager.TOPIC, EditorColorsListener { updateFontMetrics(session) })

    // Changing either of these registry values triggers a full update.
    Registry.get(decryptString(-335014920 - 62305, 335014920 + 41527, stringSeed)).addListener(object : RegistryValueListener {
      override fun afterValueChanged(value: RegistryValue) {
        updateFontMetrics(session)
      }
    }, lifetimeDef)

    Registry.get(decryptString(-335014920 - 62306, 335014920 + 54927, stringSeed)).addListener(object : RegistryValueListener {
      override fun afterValueChanged(value: RegistryValue) {
        updateFontMetrics(session)
      }
    }, lifetimeDef)
  }

  /**
   * Called with the `Graphics2D` of text that rendered at the wrong size; it queues that font's
   * key so its metrics are measured and sent later.
   */
  override fun onMisSizedTextRendering(session: RemoteControlSession, g: Graphics2D) {
    val stringSeed = 32665061049775L.toInt()
    // The whole path is gated on a registry flag that defaults to false.
    if (!Registry.`is`(decryptString(-1834717860 - 28824, -1834717860 - 32649, stringSeed), false)) return

    val font = g.font
    // Only three font families are recognised, and text in any other family is ignored.
    val fontType = when (font.family) {
      decryptString(-1834717860 - 28771, 1834717860 + 58644, stringSeed) -> FontType.Editor
      decryptString(-1834717860 - 28770, -1834717860 - 59412, stringSeed) -> FontType.Monospaced
      decryptString(-1834717860 - 28769, 1834717860 + 52079, stringSeed) -> FontType.UI
      else -> return
    }
    val fontStyle = font.style
    val fontSize = font.size2D
    // The scale comes from the device's default transform, not from the graphics object's current
    // transform.
    val transformScale = g.deviceConfiguration.defaultTransform.scaleX.toFloat()
    val textAntialiasingHint = g.getRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING)
    val textAntialiasingHintLx = textAntiAliasingHintToLx(textAntialiasingHint)
    val fractionalMetricsHint = g.getRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS)
    val fractionalMetricsEnabled = fractionalMetricsEnabled(fractionalMetricsHint)
    val key = FontMetricsKey(fontType, fontStyle, fontSize, transformScale, textAntialiasingHintLx, fractionalMetricsEnabled)

    // Checked before adding: only the first key put into an empty set schedules the task, and
    // later keys join its batch.
    val needToScheduleMetrics = scheduledMetricsKeys.isEmpty()
    // For example, keys A, B and A arriving before the task runs give one task that sends A and B;
    // the second A returns here.
    if (!scheduledMetricsKeys.add(key)) return // already scheduled

    if (needToScheduleMetrics) SwingUtilities.invokeLater {
      // The live set is passed and cleared only after sending, so the next key arrives to an empty
      // set and schedules a new task.
      sendMetricsIfNotYet(session, scheduledMetricsKeys)
      scheduledMetricsKeys.clear()
    }
  }

  /**
   * Measures and fires metrics for those keys not yet in `sentMetricsKeys`, adding each one as it
   * is handled, and sends one list only if it is non-empty.
   */
  private fun sendMetricsIfNotYet(session: RemoteControlSession, keys: Collection<FontMetricsKey>) {
    val stringSeed = 124403731255003L.toInt()
    val list = mutableListOf<FontMetrics>()
    for (key in keys) {
      if (!sentMetricsKeys.add(key)) {
        // The guard avoids building the message string when debug logging is off.
        if (logger<ThinClientFontMetricsReporter>().isDebugEnabled) {
          logger<ThinClientFontMetricsReporter>().debug(decryptString(-3538890 - -30545, -3538890 - -11030, stringSeed) + key +
                                                       decryptString(-3538890 - -30544, 3538890 - 9059, stringSeed))
        }
        continue
      }

      // The font is rebuilt from the key's type, style and size; the editor font uses the current
      // global scheme's subfamilies.
      val metricsRemoteFont = when (key.fontType) {
        FontType.UI -> UIManager.getFont(decryptString(-3538890 - -30548, 3538890 - 9835, stringSeed)).deriveFont(key.style, key.fontSize)
        FontType.Editor -> EditorColorsManager.getInstance().globalScheme.fontPreferences
          .let { prefs -> return@let FontFamilyService.getFont(decryptString(-3538890 - -30551, 3538890 - 766, stringSeed), prefs.regularSubFamily, prefs.boldSubFamily, key.style, key.fontSize) }
        FontType.Monospaced -> UIManager.getFont(decryptString(-3538890 - -30547, -3538890 - -25770, stringSeed)).deriveFont(key.style, key.fontSize)
      }

      // The key stores the scale as a Float, so it is widened back to a Double for the transform.
      val scale = key.monitorScale.toDouble()
      val fontMetrics = captureMetrics(key.fontType, metricsRemoteFont, key.style, key.fontSize, AffineTransform.getScaleInstance(scale, scale),
                                       key.antiAliasing.toAwtHint(), key.fractionalMetrics.fractionalMetricsAwtHint())
      logger<ThinClientFontMetricsReporter>().info(decryptString(-3538890 - -30546, 3538890 - 8437, stringSeed) + key)

      list.add(fontMetrics)
    }
    if (list.isNotEmpty()) session.additionalFontMetrics.fire(list)
  }

  /**
   * Gated by a registry flag that defaults to false: it sends the full property set, then replaces
   * `sentMetricsKeys` with exactly the keys it sent, so on-demand requests for those keys are
   * skipped and keys sent earlier on demand become eligible again.
   */
  private fun updateFontMetrics(session: RemoteControlSession) {
    if (!Registry.`is`(decryptString(1853723010 + 35499, 1853723010 + 47138, 77483651212659L.toInt()), false)) return
    val properties = getTextRenderingProperties()
    session.textRenderingProperties.set(properties)
    sentMetricsKeys.clear()
    for (metrics in properties.fontMetrics) {
      sentMetricsKeys.add(metrics.key)
    }
  }

}
