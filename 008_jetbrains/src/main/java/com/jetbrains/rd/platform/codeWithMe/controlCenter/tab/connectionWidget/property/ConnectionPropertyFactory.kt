package com.jetbrains.rd.platform.codeWithMe.controlCenter.tab.connectionWidget.property

import com.jetbrains.rd.util.lifetime.Lifetime
import kotlin.time.Duration
import kotlin.time.DurationUnit

/** Makes the widget's settings, each calling its handler while [Lifetime] lives whenever the user changes it. */
object ConnectionPropertyFactory {
  /** A delay named [name], zero by default. */
  fun createDurationProperty(
    lifetime: Lifetime,
    name: String,
    unit: DurationUnit,
    onChange: (DurationEntry) -> Unit,
  ): ConnectionConfigDurationProperty =
    ConnectionConfigDurationProperty(name, "0", unit).also { it.subscribeOnChange(lifetime, onChange) }

  /** A timeout whose default is [default], in milliseconds. */
  fun createDurationProperty(
    lifetime: Lifetime,
    default: Duration,
    onChange: (DurationEntry) -> Unit,
  ): ConnectionConfigDurationProperty =
    ConnectionConfigDurationProperty("", default.inWholeMilliseconds.toString(), DurationUnit.MILLISECONDS)
      .also { it.subscribeOnChange(lifetime, onChange) }
}
