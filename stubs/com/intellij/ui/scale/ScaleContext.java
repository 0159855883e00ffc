// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the UI scale of a component (1 here).
package com.intellij.ui.scale;

import java.awt.Component;

public final class ScaleContext {
  public static ScaleContext create() {
    return new ScaleContext();
  }

  public static ScaleContext create(Component component) {
    return new ScaleContext();
  }
}
