package com.jetbrains.thinclient.features

import com.intellij.openapi.project.Project

/** Whether the client forwards the ports of the backend's runs; off unless the client turns it on. */
object PortForwardingFeature {
  @Volatile var enabled: Boolean = false

  fun isEnabled(project: Project): Boolean = enabled
}
