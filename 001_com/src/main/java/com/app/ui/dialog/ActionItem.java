package com.app.ui.dialog;

import com.app.ui.license.activation.NoticeAction;

/**
 * Simple implementation of {@link NoticeAction} with fixed text and link.
 */
class ActionItem implements NoticeAction {
  final String actionText;
  final String actionLink;

  ActionItem(String actionText, String actionLink) {
    this.actionText = actionText;
    this.actionLink = actionLink;
  }

  @Override
  public String getActionText() {
    return this.actionText;
  }

  @Override
  public String getActionLink() {
    return this.actionLink;
  }
}
