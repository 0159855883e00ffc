// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): told when a plug-in is loaded or unloaded
// while the IDE runs.
package com.intellij.ide.plugins;

public interface DynamicPluginListener {
  default void pluginLoaded(IdeaPluginDescriptor pluginDescriptor) {
  }

  default void pluginUnloaded(IdeaPluginDescriptor pluginDescriptor, boolean isUpdate) {
  }
}
