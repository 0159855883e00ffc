// Stand-in for the IDE: StatusText, the text a component shows while it has nothing else to show.
package com.intellij.util.ui;

public class StatusText {
  private String text = "";

  public StatusText setText(String text) {
    this.text = text;
    return this;
  }
}
