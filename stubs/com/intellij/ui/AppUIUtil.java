// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the IDE's application icon. The stand-in has
// none: an empty icon of the asked size.
package com.intellij.ui;

import com.intellij.ui.scale.ScaleContext;
import java.awt.Component;
import java.awt.Graphics;
import javax.swing.Icon;

public final class AppUIUtil {
  /** The UI's fractional-metrics hint (off in the stand-in). */
  public static Object getAdjustedFractionalMetricsValue() {
    return java.awt.RenderingHints.VALUE_FRACTIONALMETRICS_OFF;
  }

  public static Icon loadApplicationIcon(ScaleContext context, int size) {
    return new Icon() {
      @Override
      public void paintIcon(Component c, Graphics g, int x, int y) {
      }

      @Override
      public int getIconWidth() {
        return size;
      }

      @Override
      public int getIconHeight() {
        return size;
      }
    };
  }
}
