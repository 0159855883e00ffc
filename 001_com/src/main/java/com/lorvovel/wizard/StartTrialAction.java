package com.lorvovel.wizard;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/** A button of the trial wizard. Starts the trial through the activator; the action is off while the request runs. */
class StartTrialAction extends AbstractAction {
    private final TrialActivator activator;

    StartTrialAction(TrialActivator activator, String name) {
        super(name);
        this.activator = activator;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        setEnabled(false);
        activator.startTrial(() -> {
        }, 0L, () -> setEnabled(true));
    }
}
