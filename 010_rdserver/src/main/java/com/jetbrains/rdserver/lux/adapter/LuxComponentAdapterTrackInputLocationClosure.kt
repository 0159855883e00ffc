package com.jetbrains.rdserver.lux.adapter

import com.jetbrains.rd.platform.codeWithMe.lux.toLx
import com.jetbrains.rd.util.lifetime.isNotAlive
import java.awt.Component
import java.awt.Rectangle
import java.awt.font.TextHitInfo
import java.util.concurrent.atomic.AtomicBoolean
import java.util.function.Consumer
import javax.swing.JPasswordField
import javax.swing.SwingUtilities
import javax.swing.event.CaretEvent
import javax.swing.event.CaretListener
import javax.swing.text.JTextComponent

class LuxComponentAdapterTrackInputLocationClosure internal constructor(private val adapter: LuxComponentAdapter) : Consumer<Component>, CaretListener {

  private var currentInputMethodTarget: JTextComponent? = null
  private val inputLocationUpdateScheduled = AtomicBoolean()

  override fun accept(focusedComponent: Component?) {
    // Only editable, non-password text components are tracked as input method targets.
    val target = (focusedComponent as? JTextComponent)?.takeIf {
      it.isEditable && it !is JPasswordField
    }

    if (currentInputMethodTarget === target) {
      return
    }
    currentInputMethodTarget?.removeCaretListener(this)
    target?.addCaretListener(this)
    currentInputMethodTarget = target
    caretUpdate(null)
  }

  override fun caretUpdate(e: CaretEvent?) {
    // Coalesce caret updates: only one pending update is scheduled on the EDT at a time.
    if (!inputLocationUpdateScheduled.compareAndSet(false, true)) {
      return
    }

    SwingUtilities.invokeLater {
      if (adapter.lifetime.isNotAlive) {
        return@invokeLater
      }

      inputLocationUpdateScheduled.set(false)

      val inputLocation = adapter.model.inputLocation
      val rect = currentInputMethodTarget?.let { field ->
        val location = field.inputMethodRequests?.getTextLocation(TextHitInfo.beforeOffset(0))
        val rectangle = if (location == null) {
          // Without input method requests, fall back to the bottom-left corner of the component.
          SwingUtilities.convertRectangle(field, Rectangle(0, field.height, 0, 0), adapter.window)
        }
        else {
          // The text location is in screen coordinates; convert it to window coordinates.
          val convertedLocation = location.location.apply {
            SwingUtilities.convertPointFromScreen(this, adapter.window)
          }
          Rectangle(convertedLocation, location.size)
        }
        rectangle.toLx()
      }
      inputLocation.set(rect)
    }
  }
}
