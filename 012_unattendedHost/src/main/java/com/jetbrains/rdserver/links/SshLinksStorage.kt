package com.jetbrains.rdserver.links

import com.intellij.openapi.application.ApplicationManager

/** The links over SSH (web and Gateway) to the project that the unattended host opened. */
class SshLinksStorage {
  @Volatile var httpLink: String? = null
    private set
  @Volatile var gatewayLink: String? = null
    private set

  fun setLinks(httpLink: String, gatewayLink: String) {
    this.httpLink = httpLink
    this.gatewayLink = gatewayLink
  }

  companion object {
    @JvmStatic
    fun getInstance(): SshLinksStorage = ApplicationManager.getApplication().getService(SshLinksStorage::class.java)
  }
}
