/*
 * Ties a timestamp model to a UI component held through a reference, so two models are equal when
 * they currently point to equal components.
 */
package com.jetbrains.thinclient.actions.timestamps

import com.jetbrains.rd.ide.model.TransientTimestampModel
import java.awt.Component
import java.lang.ref.Reference

class ContextComponentTimestampModel(private val componentRef: Reference<Component>) : TransientTimestampModel() {
  override fun equals(other: Any?): Boolean {
    return if (this === other) {
      true
    } else {
      if (other == null || this.javaClass != other.javaClass) {
        false
      } else {
        // Compares the referents held right now, so two models whose references have both been
        // cleared count as equal.
        this.componentRef.get() == (other as ContextComponentTimestampModel).componentRef.get()
      }
    }
  }

  override fun hashCode(): Int {
    // A cleared reference falls back to the base hash alone.
    val component = componentRef.get() ?: return super.hashCode()
    return 31 * super.hashCode() + component.hashCode()
  }
}
