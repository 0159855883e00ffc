package com.jetbrains.rdserver.ui.popup

import com.intellij.openapi.Disposable
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.components.service
import com.jetbrains.rd.ide.model.BePopupUiModel

/** A client's popups: the balloons the backend shows on the client, while the client's session lasts. */
class BackendPopupModelHost : Disposable {
  val uiModel: BePopupUiModel = BePopupUiModel()

  override fun dispose() {}

  companion object {
    @JvmStatic fun getInstance(session: ClientAppSession): BackendPopupModelHost = session.service()
  }
}
