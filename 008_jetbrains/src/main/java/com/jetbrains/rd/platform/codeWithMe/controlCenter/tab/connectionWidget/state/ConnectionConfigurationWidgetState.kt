package com.jetbrains.rd.platform.codeWithMe.controlCenter.tab.connectionWidget.state

import com.intellij.openapi.components.BaseState
import com.jetbrains.rd.platform.codeWithMe.settings.connection.ConnectionTimeouts
import kotlin.time.Duration
import kotlin.time.DurationUnit

/** A duration setting as the widget keeps it: a number in a unit. */
class ConnectionConfigDurationStateProperty(defaultValue: Long = 0L, defaultUnit: DurationUnit = DurationUnit.MILLISECONDS) : BaseState() {
  var value: Long by property(defaultValue)
  var unit: DurationUnit by property(defaultUnit)
}

/** What the connection widget keeps between its openings: its settings and which of its panels are expanded. */
class ConnectionConfigurationWidgetState : BaseState() {
  var delayPingDirect: ConnectionConfigDurationStateProperty by property(ConnectionConfigDurationStateProperty())
  var delayPingUi: ConnectionConfigDurationStateProperty by property(ConnectionConfigDurationStateProperty())
  var connectionIdleTimeout: ConnectionConfigDurationStateProperty by property(timeout(ConnectionTimeouts.instance.getIdleTimeout()))
  var pingsInterval: ConnectionConfigDurationStateProperty by property(timeout(ConnectionTimeouts.instance.getPingsInterval()))
  var transportLifetimeTerminationDelay: ConnectionConfigDurationStateProperty by property(timeout(ConnectionTimeouts.instance.getTransportTerminationDelay()))
  var pingPanelExpanded: Boolean by property(false)
  var connectionStatePanelExpanded: Boolean by property(false)
  var connectionConfigPanelExpanded: Boolean by property(false)

  private fun timeout(default: Duration) = ConnectionConfigDurationStateProperty(default.inWholeMilliseconds)
}
