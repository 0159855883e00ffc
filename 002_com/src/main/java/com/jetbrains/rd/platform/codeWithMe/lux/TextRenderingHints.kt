package com.jetbrains.rd.platform.codeWithMe.lux

import com.jetbrains.rd.ide.model.LxTextAntialiasing
import java.awt.RenderingHints

private val textAntialiasingHints = mapOf(
  RenderingHints.VALUE_TEXT_ANTIALIAS_DEFAULT to LxTextAntialiasing.Default,
  RenderingHints.VALUE_TEXT_ANTIALIAS_OFF to LxTextAntialiasing.Off,
  RenderingHints.VALUE_TEXT_ANTIALIAS_ON to LxTextAntialiasing.On,
  RenderingHints.VALUE_TEXT_ANTIALIAS_GASP to LxTextAntialiasing.Gasp,
  RenderingHints.VALUE_TEXT_ANTIALIAS_LCD_HRGB to LxTextAntialiasing.LcdHrgb,
  RenderingHints.VALUE_TEXT_ANTIALIAS_LCD_HBGR to LxTextAntialiasing.LcdHbgr,
  RenderingHints.VALUE_TEXT_ANTIALIAS_LCD_VRGB to LxTextAntialiasing.LcdVrgb,
  RenderingHints.VALUE_TEXT_ANTIALIAS_LCD_VBGR to LxTextAntialiasing.LcdVbgr,
)

/** The Lux form of an AWT text anti-aliasing hint (an unknown one is the default). */
fun textAntiAliasingHintToLx(hint: Any?): LxTextAntialiasing = textAntialiasingHints[hint] ?: LxTextAntialiasing.Default

/** The AWT text anti-aliasing hint of its Lux form. */
fun LxTextAntialiasing.toAwtHint(): Any = textAntialiasingHints.entries.first { it.value == this }.key

/** Whether an AWT fractional-metrics hint turns fractional metrics on. */
fun fractionalMetricsEnabled(hint: Any?): Boolean = hint == RenderingHints.VALUE_FRACTIONALMETRICS_ON

/** The AWT fractional-metrics hint of an on/off flag. */
fun Boolean.fractionalMetricsAwtHint(): Any =
  if (this) RenderingHints.VALUE_FRACTIONALMETRICS_ON else RenderingHints.VALUE_FRACTIONALMETRICS_OFF
