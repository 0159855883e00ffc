package com.intellij.ide.dialogs;

import com.intellij.openapi.ui.Messages;
import java.awt.Frame;
import javax.swing.Icon;

/** The licence error dialog with its choices (continue, buy or renew, exit); its exit code is the chosen option. */
public class ErrorDialog {
  private final Frame owner;
  private final String title;
  private final String message;
  private final String[] options;
  private final int defaultOption;
  private final Icon icon;
  private int exitCode = -1;

  public ErrorDialog(Frame owner, String title, long key, String message, String[] options, int defaultOption, Icon icon) {
    this.owner = owner;
    this.title = title;
    this.message = message;
    this.options = options;
    this.defaultOption = defaultOption;
    this.icon = icon;
  }

  public void show() {
    exitCode = Messages.showDialog(owner, message, title, options, defaultOption, icon);
  }

  public int getExitCode() {
    return exitCode;
  }
}
