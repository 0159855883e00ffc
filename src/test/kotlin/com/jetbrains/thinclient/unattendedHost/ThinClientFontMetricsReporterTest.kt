package com.jetbrains.thinclient.unattendedHost

import com.intellij.openapi.components.service
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import testkit.assertStopsAt
import testkit.startApplication

class ThinClientFontMetricsReporterTest {
  @Test
  fun `J002T-57 the registered font-metrics reporter stops at the JDK-internal SunGraphicsEnvironment, which the JDK does not export to the plug-in`() {
    val app = startApplication()
    try {
      val error = assertStopsAt("com.jetbrains.thinclient.unattendedHost.ThinClientFontMetricsReporter.<init>") { service<ThinClientFontMetricsReporterBase>() }
      assertTrue(generateSequence(error) { it.cause }.any { it is IllegalAccessError && "sun.java2d" in it.message!! })
    }
    finally {
      app.dispose()
    }
  }
}
