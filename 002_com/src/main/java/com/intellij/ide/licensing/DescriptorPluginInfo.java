package com.intellij.ide.licensing;

import com.intellij.ide.plugins.IdeaPluginDescriptor;
import com.intellij.openapi.extensions.PluginId;
import java.util.Date;
import org.jetbrains.annotations.NotNull;

/** The plugin information of a plug-in that the IDE has loaded, read from its descriptor. */
final class DescriptorPluginInfo implements PluginInfo {
  private final IdeaPluginDescriptor descriptor;

  DescriptorPluginInfo(IdeaPluginDescriptor descriptor) {
    this.descriptor = descriptor;
  }

  @Override
  public String getDisplayName(long key) {
    return descriptor.getName();
  }

  @Override
  public @NotNull PluginId getPluginId(long key) {
    return descriptor.getPluginId();
  }

  @Override
  public String getDescription(long key) {
    return descriptor.getDescription();
  }

  @Override
  public Date getReleaseDate(long key) {
    return descriptor.getReleaseDate();
  }

  @Override
  public int getRank(long key) {
    return 0;
  }

  @Override
  public boolean isEnabled(long key) {
    return descriptor.isEnabled();
  }
}
