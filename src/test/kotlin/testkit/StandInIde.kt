package testkit

import com.intellij.ide.plugins.PluginDescriptor
import com.intellij.openapi.application.ApplicationImpl
import com.intellij.openapi.application.ApplicationManager

/** Starts the stand-in application on META-INF/plugin.xml, as the start does. */
fun startApplication(): ApplicationImpl = ApplicationImpl(PluginDescriptor.load()).also { ApplicationManager.setApplication(it) }
