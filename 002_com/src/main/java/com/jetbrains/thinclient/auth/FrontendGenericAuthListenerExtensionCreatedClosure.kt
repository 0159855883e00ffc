/*
 * Acts as a suspending function that takes a lifetime and an auth request, passes the request's
 * provider id and payload to the generic auth service of the stored session, and returns the
 * resulting string as a response.
 */
package com.jetbrains.thinclient.auth

import com.intellij.auth.GenericAuthService
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.client.ClientSession
import com.jetbrains.rd.ide.model.AuthModelRequest
import com.jetbrains.rd.ide.model.AuthModelResponse
import com.jetbrains.rd.util.lifetime.Lifetime

internal class FrontendGenericAuthListenerExtensionCreatedClosure(
  private val session: ClientAppSession
) : suspend (Lifetime, AuthModelRequest) -> AuthModelResponse {
  // Answers an auth request from the backend with data from the session's auth service
  override suspend fun invoke(lifetime: Lifetime, request: AuthModelRequest): AuthModelResponse {
    // The session passed to the constructor must also be a ClientSession, or this cast throws
    // ClassCastException before any auth data is read.
    val authData: String = GenericAuthService.getInstance(session as ClientSession)
      .getAuthData(request.providerId, request.request)
    return AuthModelResponse(authData)
  }
}
