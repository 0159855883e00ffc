package com.app.ui.dialog;

import com.dalvarel.activation.BinaryResponse;

import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/** The list of licences to choose from: one radio button a licence, its label selects it too. */
class LicenseDialog extends JPanel {
    volatile BinaryResponse selectedLicense;

    LicenseDialog(List<BinaryResponse> licenses, List<String> labels) {
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        ButtonGroup group = new ButtonGroup();
        for (int i = 0; i < licenses.size(); i++) {
            JRadioButton button = new JRadioButton();
            button.addItemListener(new LicenseSelectionListener(this, licenses.get(i)));
            button.addKeyListener(new TabKeyFilter(this));
            group.add(button);
            JLabel label = new JLabel(labels.get(i));
            label.addMouseListener(new RadioButtonClickListener(button));
            JPanel row = new JPanel();
            row.add(button);
            row.add(label);
            add(row);
        }
    }
}
