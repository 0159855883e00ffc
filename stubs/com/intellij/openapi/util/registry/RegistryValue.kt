// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): one value of the registry, whose changes go to
// the application's RegistryValueListener topic.
package com.intellij.openapi.util.registry

import com.intellij.openapi.application.ApplicationManager
import com.intellij.util.messages.Topic

class RegistryValue(val key: String) {
  @Volatile private var value: String = "false"

  fun asBoolean(): Boolean = value.toBoolean()

  fun asInteger(): Int = value.toIntOrNull() ?: 0

  fun asColor(defaultValue: java.awt.Color?): java.awt.Color? = defaultValue

  /** [listener] hears this value's changes until [parentDisposable] is disposed. */
  fun addListener(listener: RegistryValueListener, parentDisposable: com.intellij.openapi.Disposable) {
    ApplicationManager.getApplication().messageBus.connect(parentDisposable).subscribe(RegistryValueListener.TOPIC, object : RegistryValueListener {
      override fun afterValueChanged(value: RegistryValue) {
        if (value.key == key) listener.afterValueChanged(value)
      }
    })
  }

  fun setValue(value: Boolean) {
    this.value = value.toString()
    ApplicationManager.getApplication().messageBus.syncPublisher(RegistryValueListener.TOPIC).afterValueChanged(this)
  }
}

interface RegistryValueListener {
  fun afterValueChanged(value: RegistryValue) {}

  companion object {
    @JvmField val TOPIC: Topic<RegistryValueListener> = Topic(RegistryValueListener::class.java)
  }
}
