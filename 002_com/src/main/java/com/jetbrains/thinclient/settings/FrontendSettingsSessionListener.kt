package com.jetbrains.thinclient.settings

import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.client.ClientAppSession
import com.jetbrains.rd.framework.util.launch
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdclient.connection.ClientSessionListener
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers

/** Binds the frontend's settings storage to the settings model of a client session while the session lives. */
class FrontendSettingsSessionListener : ClientSessionListener {
  override fun appSessionInitialized(lifetime: Lifetime, session: ClientAppSession) {
    lifetime.launch(Dispatchers.Default, CoroutineStart.UNDISPATCHED,
                    FrontendSettingsSessionListenerBindServiceWithModelClosure(lifetime, ApplicationManager.getApplication(), session))
  }
}
