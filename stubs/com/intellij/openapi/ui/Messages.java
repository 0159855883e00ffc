// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): message dialogs, shown through the stand-in's
// MessagesService (no screen: it prints the dialog and answers with its first option).
package com.intellij.openapi.ui;

import com.intellij.openapi.ui.messages.MessagesService;
import java.awt.Component;
import javax.swing.Icon;
import javax.swing.UIManager;

public final class Messages {
  public static final int OK = 0;

  public static Icon getWarningIcon() {
    return UIManager.getIcon("OptionPane.warningIcon");
  }

  public static int showOkCancelDialog(com.intellij.openapi.project.Project project, String message, String title, String okText,
                                       String cancelText, Icon icon) {
    return showDialog(null, message, title, new String[]{okText, cancelText}, 0, icon);
  }

  public static Icon getErrorIcon() {
    return UIManager.getIcon("OptionPane.errorIcon");
  }

  public static void showMessageDialog(Component parent, String message, String title, Icon icon) {
    showDialog(parent, message, title, new String[]{"OK"}, 0, icon);
  }

  public static void showErrorDialog(String message, String title) {
    showDialog(null, message, title, new String[]{"OK"}, 0, getErrorIcon());
  }

  public static int showDialog(Component parent, String message, String title, String[] options, int defaultOptionIndex,
                               Icon icon) {
    return MessagesService.getInstance().showMessageDialog(null, message, title, options, icon, null);
  }
}
