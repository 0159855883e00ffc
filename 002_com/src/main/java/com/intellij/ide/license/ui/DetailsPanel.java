package com.intellij.ide.license.ui;

import javax.swing.JPanel;

/** The details page of the licence dialog that holds the expandable consent checkboxes. */
class DetailsPanel extends JPanel {
}
