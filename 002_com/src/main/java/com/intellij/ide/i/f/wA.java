/*
 * Text area that paints a gray placeholder centered over itself while it holds no text. The
 * placeholder also becomes its accessible description, so assistive tools can read text that is
 * only painted.
 */
package com.intellij.ide.i.f;

import com.intellij.ui.JBColor;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JTextArea;

import org.jetbrains.annotations.Nls;

class wA
  extends JTextArea
{
  private final char[] w;
  
  wA(int rows, int columns, @Nls String placeholder)
  {
    super(rows, columns);
    // A null placeholder throws here. It is kept as chars for charsWidth and drawChars.
    this.w = placeholder.toCharArray();
    getAccessibleContext().setAccessibleDescription(placeholder);
  }
  
  @Override
  protected void paintComponent(Graphics graphics)
  {
    super.paintComponent(graphics);
    if (!getText().isEmpty()) {
      return;
    }
    Color color = graphics.getColor();
    Font font = graphics.getFont();
    try
    {
      // draw the placeholder centered in gray while the area is empty
      graphics.setColor(JBColor.GRAY);
      ((Graphics2D)graphics).setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
        RenderingHints.VALUE_ANTIALIAS_ON);
      FontMetrics metrics = graphics.getFontMetrics();
      // Math.abs keeps x non-negative. With width 100 and text width 140, x is 20, so an overlong
      // placeholder starts inside the left edge and is clipped on the right.
      int x = 
        (Math.abs(getWidth() - metrics.charsWidth(this.w, 0, this.w
        .length)) / 2);
      // Baseline example: with height 60, font height 16 and ascent 12, y is 22 + 12 = 34.
      int y = 
        (Math.abs(getHeight() - metrics.getHeight()) / 2 + metrics.getAscent());
      graphics.drawChars(this.w, 0, this.w
        .length, x, y);
    }
    finally
    {
      // The Graphics object is shared with later painting, so its color and font are put back.
      graphics.setColor(color);
      graphics.setFont(font);
    }
  }
}
