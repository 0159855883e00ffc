// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): UI settings, anti-aliasing and look-and-feel
// changes. The stand-in draws text with greyscale anti-aliasing and without fractional metrics.
package com.intellij.ide.ui

import com.intellij.util.messages.Topic
import java.awt.RenderingHints

class UISettings {
  companion object {
    @JvmStatic val editorFractionalMetricsHint: Any get() = RenderingHints.VALUE_FRACTIONALMETRICS_OFF
  }
}

enum class AntialiasingType {
  GREYSCALE;

  companion object {
    @JvmStatic fun getKeyForCurrentScope(@Suppress("UNUSED_PARAMETER") inEditor: Boolean): Any? = RenderingHints.VALUE_TEXT_ANTIALIAS_ON
  }
}

class LafManager

fun interface LafManagerListener {
  fun lookAndFeelChanged(source: LafManager)

  companion object {
    @JvmField val TOPIC: Topic<LafManagerListener> = Topic(LafManagerListener::class.java)
  }
}
