// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a colour of the IDE's theme (the stand-in has
// one theme).
package com.intellij.ui;

import java.awt.Color;

public class JBColor extends Color {
  public static final JBColor GRAY = new JBColor(Color.GRAY);
  public static final JBColor MAGENTA = new JBColor(Color.MAGENTA);
  public static final JBColor PINK = new JBColor(Color.PINK);

  public JBColor(Color color) {
    super(color.getRGB(), true);
  }

  /** The colour of borders between parts of a window. */
  public static Color border() {
    return GRAY;
  }

  public JBColor(Color regular, Color dark) {
    this(regular);
  }

  /** The theme's colour of the given name; the stand-in's one theme names none, so the default. */
  public static JBColor namedColor(String name, Color defaultColor) {
    return new JBColor(defaultColor);
  }
}
