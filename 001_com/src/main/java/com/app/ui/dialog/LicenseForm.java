package com.app.ui.dialog;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/** The form where a licence key or activation code is pasted or dropped. */
class LicenseForm {
    final JTextArea textArea = new JTextArea();
    final JPanel panel;

    LicenseForm() {
        textArea.setTransferHandler(new TextImportHandler(this));
        panel = new MinHeightPanel(this, new BorderLayout());
        panel.add(new JScrollPane(textArea), BorderLayout.CENTER);
    }
}
