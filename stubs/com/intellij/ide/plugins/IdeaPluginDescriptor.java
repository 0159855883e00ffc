// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): what the IDE knows of a loaded plug-in.
package com.intellij.ide.plugins;

import com.intellij.openapi.extensions.PluginId;
import java.util.Date;

public interface IdeaPluginDescriptor {
  PluginId getPluginId();

  String getName();

  String getDescription();

  Date getReleaseDate();

  boolean isEnabled();

  /** The product code of a paid plug-in; null for a free one. */
  default String getProductCode() {
    return null;
  }
}
