package com.intellij.ide.license.ui;

import com.intellij.ide.license.dialog.PanelDescriptor;
import javax.swing.JPanel;

/** A list page of the licence dialog on its owner: loaded when it is shown. */
abstract class AbstractListPanel<T> extends JPanel {
  final PanelDescriptor descriptor;
  final T owner;

  AbstractListPanel(PanelDescriptor descriptor, long key, T owner) {
    this.descriptor = descriptor;
    this.owner = owner;
  }

  abstract void onLoad(long key);
}
