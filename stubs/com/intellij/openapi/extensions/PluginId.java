// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the id of a plug-in.
package com.intellij.openapi.extensions;

import java.util.Objects;

public final class PluginId {
  private final String idString;

  private PluginId(String idString) {
    this.idString = idString;
  }

  public static PluginId getId(String idString) {
    return new PluginId(idString);
  }

  public String getIdString() {
    return idString;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof PluginId && Objects.equals(((PluginId)o).idString, idString);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(idString);
  }

  @Override
  public String toString() {
    return idString;
  }
}
