package com.jetbrains.rd.platform.codeWithMe.controlCenter.tab.connectionWidget

import com.intellij.util.messages.Topic

/** Whether the connection widget is offered, and whether its settings are switched on (an application service). */
class ConnectionConfigurationWidgetService {
  var isAvailable: Boolean = true

  var isEnabled: Boolean = false
}

/** Told when the widget's settings are switched on or off from outside the widget. */
interface ConnectionConfigurationWidgetInternalListener {
  fun onStateChanged(state: Boolean)

  companion object {
    @JvmField val TOPIC: Topic<ConnectionConfigurationWidgetInternalListener> = Topic(ConnectionConfigurationWidgetInternalListener::class.java)
  }
}

/** A Control Center tab of one side for the connection widget. */
interface ConnectionConfigInternalWidgetCustomizationSingleSide : com.jetbrains.rd.platform.codeWithMe.controlCenter.ControlCenterSingleSideTabsCustomization

/** The two pings the widget shows: over the wire directly, and through the event thread. */
internal enum class PingKind {
  DIRECT, UI;

  val description: String get() = name
}
