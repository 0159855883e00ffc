package com.intellij.ide.license.ui;

import javax.swing.JPanel;

/** The licence dialog's panel of buttons, made for its action handler. */
public class ButtonPanelFactory extends JPanel {
}
