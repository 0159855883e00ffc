package com.jetbrains.thinclient.diagnostics

import com.intellij.openapi.util.registry.RegistryValue
import com.intellij.openapi.util.registry.RegistryValueListener
import com.jetbrains.rd.ide.model.FileTransmissionModel

/**
 * Reapplies the registry values to the model whenever a watched registry value changes.
 */
class ThinClientFileTransmissionFileTransmissionModelClosure1x1(
  private val model: FileTransmissionModel,
) : RegistryValueListener {
  override fun afterValueChanged(value: RegistryValue) {
    ThinClientFileTransmission.fileTransmissionModelLambda1SetValuesFromRegistry(model)
  }
}
