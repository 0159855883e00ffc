package com.intellij.ide.i.f;

import java.awt.LayoutManager;

import javax.swing.JPanel;

/** The panel of a group of the product list: the group's header over its first row. */
class wX extends JPanel {
  final U renderer;

  wX(U renderer, LayoutManager layout) {
    super(layout);
    this.renderer = renderer;
  }
}
