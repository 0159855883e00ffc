// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the plug-ins the IDE has loaded. The stand-in
// loads only this plug-in, from META-INF/plugin.xml, and knows no descriptors of others.
package com.intellij.ide.plugins;

import java.util.ArrayList;
import java.util.List;

public final class PluginManager {
  private static final List<IdeaPluginDescriptor> plugins = new ArrayList<>();

  public static IdeaPluginDescriptor[] getPlugins() {
    return plugins.toArray(new IdeaPluginDescriptor[0]);
  }

  private static final java.util.Set<com.intellij.openapi.extensions.PluginId> disabledPlugins = java.util.concurrent.ConcurrentHashMap.newKeySet();

  /** Marks a plug-in disabled; true if it was enabled before. */
  public static boolean disablePlugin(@org.jetbrains.annotations.NotNull com.intellij.openapi.extensions.PluginId id) {
    return disabledPlugins.add(id);
  }

  public static boolean isDisabled(@org.jetbrains.annotations.NotNull com.intellij.openapi.extensions.PluginId id) {
    return disabledPlugins.contains(id);
  }
}
