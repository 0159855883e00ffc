/*
 * Panel whose minimum height never drops below its current height, so minimum-size layouts cannot
 * shrink it vertically.
 */
package com.app.ui.dialog;

import java.awt.Dimension;
import java.awt.LayoutManager;

import javax.swing.JPanel;

class MinHeightPanel extends JPanel {
  final LicenseForm outer;

  MinHeightPanel(LicenseForm outer, LayoutManager layout) {
    super(layout);
    this.outer = outer;
  }

  @Override
  public Dimension getMinimumSize() {
    Dimension size;
    (size = super.getMinimumSize()).height = Math.max(this.getHeight(), size.height);
    return size;
  }
}
