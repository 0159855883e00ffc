package com.intellij.ide.licensing;

import com.intellij.ide.plugins.IdeaPluginDescriptor;
import com.intellij.openapi.extensions.PluginId;
import com.intellij.openapi.util.NlsSafe;
import com.intellij.util.Producer;

import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A holder for some essential plugin information
 */
public interface PluginInfo {

  @NlsSafe
  String getDisplayName(long key);

  @NotNull
  PluginId getPluginId(long key);

  String getDescription(long key);

  @Nullable
  Date getReleaseDate(long key);

  int getRank(long key);

  boolean isEnabled(long key);

  default @Nullable String getLabel(int keyHigh, short keyMid, char keyLow) {
    return null;
  }

  default boolean isSelectable(int keyHigh, short keyMid, char keyLow) {
    return true;
  }

  default boolean isBundled(long key) {
    return false;
  }

  default boolean isLoadable(int keyHigh, short keyMid, char keyLow) {
    return false;
  }

  /**
   * Creates instance with given parameters
   *
   * @return plugin information instance
   */
  static PluginInfo create(String displayName,
                           PluginId pluginId,
                           String description,
                           Date releaseDate,
                           int rank,
                           boolean isEnabled,
                           Producer<Boolean> isPluginIdToUpdate) {
    return new PluginInfoImpl(displayName, pluginId, description, releaseDate, rank, isEnabled, isPluginIdToUpdate);
  }

  static PluginInfo fromDescriptor(IdeaPluginDescriptor descriptor) {
    return new DescriptorPluginInfo(descriptor);
  }
}
