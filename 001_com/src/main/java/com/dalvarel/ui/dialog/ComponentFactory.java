package com.dalvarel.ui.dialog;

import com.intellij.ui.components.JBPanel;

import java.awt.FlowLayout;
import java.awt.LayoutManager;
import javax.swing.JButton;
import javax.swing.JComponent;

/** Builds the dialog panels' plain parts. The {@code long} and {@code int/short/char} parameters are obfuscator keys. */
final class ComponentFactory {
  private ComponentFactory() {
  }

  static JBPanel createPanel(LayoutManager layout) {
    return new JBPanel(layout);
  }

  static void makeTransparent(JComponent component) {
    component.setOpaque(false);
  }

  /** The link to the panel's help; its text and address are not in the tree. */
  static JButton createInfoLink(long key) {
    return new JButton();
  }

  /** A row of the given buttons, skipping absent ones. */
  static JComponent createButtonRow(int keyHigh, short keyMiddle, char keyLow, JButton... buttons) {
    JBPanel row = new JBPanel(new FlowLayout(FlowLayout.LEADING, 0, 0));
    for (JButton button : buttons) {
      if (button != null) {
        row.add(button);
      }
    }
    return row;
  }
}
