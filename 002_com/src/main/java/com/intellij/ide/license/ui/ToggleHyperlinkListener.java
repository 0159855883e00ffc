package com.intellij.ide.license.ui;

import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/** Expands or collapses the consent hint of an {@link ExpandablePanel} when its link is clicked. */
final class ToggleHyperlinkListener implements HyperlinkListener {
  private final ExpandablePanel panel;

  ToggleHyperlinkListener(ExpandablePanel panel) {
    this.panel = panel;
  }

  @Override
  public void hyperlinkUpdate(HyperlinkEvent event) {
    if (event.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
      panel.onToggle();
    }
  }
}
