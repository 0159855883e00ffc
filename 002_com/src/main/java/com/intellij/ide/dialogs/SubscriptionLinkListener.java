package com.intellij.ide.dialogs;

import java.util.concurrent.atomic.AtomicBoolean;
import javax.swing.JEditorPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/** Shows or hides the details of the opt-in checkboxes when their "more" link is clicked. */
final class SubscriptionLinkListener implements HyperlinkListener {
  private final SubscriptionPanel panel;
  private final AtomicBoolean expanded;
  private final JEditorPane details;

  SubscriptionLinkListener(SubscriptionPanel panel, AtomicBoolean expanded, JEditorPane details) {
    this.panel = panel;
    this.expanded = expanded;
    this.details = details;
  }

  @Override
  public void hyperlinkUpdate(HyperlinkEvent event) {
    if (event.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
      details.setVisible(!expanded.get());
      expanded.set(!expanded.get());
      panel.revalidate();
      panel.repaint();
    }
  }
}
