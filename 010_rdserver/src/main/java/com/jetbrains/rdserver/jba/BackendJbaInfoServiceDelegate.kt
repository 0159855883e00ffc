package com.jetbrains.rdserver.jba

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import kotlinx.coroutines.CoroutineScope

/** Where the backend's JetBrains Account info comes from: the controlling client's, or none without one. */
sealed interface BackendJbaInfoServiceDelegate

/** No client controls the backend: there is no account info. */
object NoControllerServiceImplDelegate : BackendJbaInfoServiceDelegate

/** The account info of the controlling client, read from that client's model host while [scope] lives. */
class BackendJbaInfoServiceDelegateImpl(val scope: CoroutineScope, val clientState: BackendJbaInfoModelHost) : BackendJbaInfoServiceDelegate

/** The JetBrains Account info that a client's session shares with the backend. */
@Service(Service.Level.APP)
class BackendJbaInfoModelHost {
  companion object {
    fun getInstance(session: ClientAppSession): BackendJbaInfoModelHost = session.service()
  }
}
