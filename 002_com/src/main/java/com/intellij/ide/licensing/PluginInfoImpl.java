package com.intellij.ide.licensing;

import com.intellij.openapi.extensions.PluginId;
import com.intellij.util.Producer;
import java.util.Date;
import org.jetbrains.annotations.NotNull;

/** The plugin information that {@link PluginInfo#create} is given. */
final class PluginInfoImpl implements PluginInfo {
  private final String displayName;
  private final PluginId pluginId;
  private final String description;
  private final Date releaseDate;
  private final int rank;
  private final boolean enabled;
  private final Producer<Boolean> isPluginIdToUpdate;

  PluginInfoImpl(String displayName, PluginId pluginId, String description, Date releaseDate, int rank, boolean enabled,
                 Producer<Boolean> isPluginIdToUpdate) {
    this.displayName = displayName;
    this.pluginId = pluginId;
    this.description = description;
    this.releaseDate = releaseDate;
    this.rank = rank;
    this.enabled = enabled;
    this.isPluginIdToUpdate = isPluginIdToUpdate;
  }

  @Override
  public String getDisplayName(long key) {
    return displayName;
  }

  @Override
  public @NotNull PluginId getPluginId(long key) {
    return pluginId;
  }

  @Override
  public String getDescription(long key) {
    return description;
  }

  @Override
  public Date getReleaseDate(long key) {
    return releaseDate;
  }

  @Override
  public int getRank(long key) {
    return rank;
  }

  @Override
  public boolean isEnabled(long key) {
    return enabled;
  }
}
