// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): scaled UI sizes and borders (scale 1).
package com.intellij.util.ui;

import java.awt.Color;
import javax.swing.BorderFactory;
import javax.swing.border.Border;

public final class JBUI {
  public static int scale(int size) {
    return size;
  }

  public static final class Borders {
    public static Border customLine(Color color, int top, int left, int bottom, int right) {
      return BorderFactory.createMatteBorder(top, left, bottom, right, color);
    }
  }
}
