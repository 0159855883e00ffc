package com.lorvovel.wizard;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/** A button of the trial wizard. Goes on with the licence the product holds, as after a started trial. */
class FeedbackAction extends AbstractAction {
    private final TrialActivator activator;

    FeedbackAction(TrialActivator activator, String name) {
        super(name);
        this.activator = activator;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        activator.onTrialStarted.run();
    }
}
