// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a client's auth service, which answers an auth
// request with the data of the registered provider of the request's provider id.
package com.intellij.auth

import com.intellij.openapi.client.ClientSession
import com.intellij.openapi.components.ComponentManager
import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import com.intellij.openapi.extensions.ExtensionPointName

/** An auth provider of the IDE: [getAuthData] answers a request of the provider [id]. */
interface GenericAuthProvider {
  val id: String
  fun getAuthData(request: String): String
}

@Service
class GenericAuthService {
  /** The data of the provider [providerId] for [request]; fails when no provider has that id. */
  fun getAuthData(providerId: String, request: String): String =
    (EP_NAME.point.extensionList.firstOrNull { it.id == providerId } ?: throw IllegalStateException("No auth provider $providerId"))
      .getAuthData(request)

  companion object {
    val EP_NAME: ExtensionPointName<GenericAuthProvider> = ExtensionPointName("com.intellij.genericAuthProvider")

    fun getInstance(session: ClientSession): GenericAuthService = (session as ComponentManager).service()
  }
}
