// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): application lifecycle events, and the
// application starters (appStarter entries of plugin.xml) found by their command name.
package com.intellij.ide

import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.application.ApplicationStarter
import com.intellij.openapi.components.ComponentManagerImpl
import com.intellij.util.messages.Topic

interface AppLifecycleListener {
  fun appFrameCreated(commandLineArgs: List<String>) {}
  fun appStarted() {}

  companion object {
    @JvmField val TOPIC: Topic<AppLifecycleListener> = Topic(AppLifecycleListener::class.java)
  }
}

private const val APP_STARTER = "com.intellij.appStarter"

private val manager get() = ApplicationManager.getApplication() as ComponentManagerImpl

fun findStarter(commandName: String): ApplicationStarter? =
  manager.descriptor.extensions(APP_STARTER).firstOrNull { it.attributes["id"] == commandName }
    ?.let { manager.instantiate(Class.forName(it.implementation)) as ApplicationStarter }

fun getCommandNameFromExtension(starter: ApplicationStarter): String? =
  manager.descriptor.extensions(APP_STARTER).firstOrNull { it.implementation == starter.javaClass.name }?.attributes?.get("id")
