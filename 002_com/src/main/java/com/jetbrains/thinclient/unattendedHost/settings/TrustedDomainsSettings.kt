package com.jetbrains.thinclient.unattendedHost.settings

import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import java.util.concurrent.CopyOnWriteArraySet

/** The domains whose links the unattended host's client opens without asking again. */
@Service(Service.Level.APP)
class TrustedDomainsSettings {
  private val domains = CopyOnWriteArraySet<String>()

  val trustedDomains: Set<String> get() = domains

  fun makeTrusted(domain: String) {
    domains.add(domain)
  }

  companion object {
    fun getInstance(): TrustedDomainsSettings = service()
  }
}
