package com.jetbrains.thinclient.settings

import com.intellij.openapi.components.Service
import com.jetbrains.rd.ide.model.SettingsModel

/** The frontend's settings storage, kept in step with the backend through the settings model it is bound to. */
@Service(Service.Level.APP)
class FrontendSettingsStorageService {
  @Volatile var model: SettingsModel? = null
    private set

  fun bindWithModel(model: SettingsModel) {
    this.model = model
  }

  fun unbindFromModel() {
    model = null
  }
}
