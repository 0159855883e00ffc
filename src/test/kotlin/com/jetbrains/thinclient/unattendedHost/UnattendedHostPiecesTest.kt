package com.jetbrains.thinclient.unattendedHost

import com.jetbrains.thinclient.unattendedHost.settings.TrustedDomainsSettings
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import testkit.startApplication

class UnattendedHostPiecesTest {
  @Test
  fun `J002T-59 a domain is trusted only when the user ticks "don't ask again"`() {
    val app = startApplication()
    try {
      val settings = TrustedDomainsSettings.getInstance()
      UnattendedHostSessionViewSessionDoShowUrlConfirmationUserConfirmedClosure1x1("a.example", settings).setToBeShown(true, 0)
      UnattendedHostSessionViewSessionDoShowUrlConfirmationUserConfirmedClosure1x1("b.example", settings).setToBeShown(false, 0)
      assertEquals(setOf("b.example"), settings.trustedDomains)
    }
    finally {
      app.dispose()
    }
  }
}
