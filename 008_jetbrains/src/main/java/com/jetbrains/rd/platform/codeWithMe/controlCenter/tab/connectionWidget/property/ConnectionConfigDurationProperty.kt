package com.jetbrains.rd.platform.codeWithMe.controlCenter.tab.connectionWidget.property

import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.Property
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** A duration as the user enters it: a number in a unit. */
class DurationEntry(val value: String, val unit: DurationUnit) {
  fun toKotlinDurationOrNull(): Duration? = value.toLongOrNull()?.toDuration(unit)
}

/** A duration setting: its number in [value], its unit in [unit]. */
class ConnectionConfigDurationProperty(
  name: String,
  defaultValue: String,
  private val defaultUnit: DurationUnit,
) : ConnectionConfigProperty<DurationEntry>(name, defaultValue) {
  val unit: IProperty<DurationUnit> = Property(defaultUnit)

  override val isDefault: Boolean get() = super.isDefault && unit.value == defaultUnit

  override fun reset() {
    super.reset()
    unit.set(defaultUnit)
  }

  override fun subscribeOnChange(lifetime: Lifetime, handler: (DurationEntry) -> Unit) {
    value.change.advise(lifetime) { handler(DurationEntry(it, unit.value)) }
    unit.change.advise(lifetime) { handler(DurationEntry(value.value, it)) }
  }
}

/** A whole-number setting, shown with [suffix] after its text box. */
class ConnectionConfigIntProperty(name: String, defaultValue: String, val suffix: String) : ConnectionConfigProperty<String>(name, defaultValue) {
  override fun subscribeOnChange(lifetime: Lifetime, handler: (String) -> Unit) {
    value.change.advise(lifetime) { handler(it) }
  }
}
