package com.jetbrains.rd.platform.codeWithMe.controlCenter.tab.connectionWidget.property

import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.Property

/** A setting of the connection widget as the user types it: [value] is the text of its text box. */
abstract class ConnectionConfigProperty<E>(val name: String, protected val defaultValue: String) {
  val value: IProperty<String> = Property(defaultValue)

  open val isDefault: Boolean get() = value.value == defaultValue

  open fun reset() {
    value.set(defaultValue)
  }

  /** Calls [handler] with the entry each time the user changes the setting (not for its current value). */
  abstract fun subscribeOnChange(lifetime: Lifetime, handler: (E) -> Unit)
}
