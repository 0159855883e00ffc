package com.intellij.ide.license.ui;

import java.awt.BorderLayout;
import javax.swing.JPanel;

/** A card of the licence dialog, built on its model: a centre panel on a background of a given kind. */
abstract class BasePanel<T> extends JPanel {
  final T model;

  BasePanel(long key, T model) {
    super(new BorderLayout());
    this.model = model;
  }

  protected abstract boolean isSingleton();

  abstract JPanel createCenterPanel(long key);

  abstract int getBackgroundType(long key);
}
