package com.lorvovel.wizard;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/** A button of the trial wizard. Opens the product's trial page, where a trial is extended. */
class ExtendTrialAction extends AbstractAction {
    private final TrialActivator activator;

    ExtendTrialAction(TrialActivator activator, String name) {
        super(name);
        this.activator = activator;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        activator.openTrialPage(0L);
    }
}
