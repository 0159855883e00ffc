// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a modal dialog with OK and Cancel. The stand-in
// has no screen: show() builds the dialog's panels and then closes it as the user's Cancel would.
package com.intellij.openapi.ui;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.border.Border;

public abstract class DialogWrapper {
  public static final int OK_EXIT_CODE = 0;
  public static final int CANCEL_EXIT_CODE = 1;

  private final JPanel contentPanel = new JPanel(new BorderLayout());
  private final Action okAction = new AbstractAction("OK") {
    @Override
    public void actionPerformed(ActionEvent e) {
      doOKAction();
    }
  };
  private final Action cancelAction = new AbstractAction("Cancel") {
    @Override
    public void actionPerformed(ActionEvent e) {
      doCancelAction();
    }
  };
  private final List<JButton> buttons = new ArrayList<>();
  private String title;
  private int exitCode = -1;
  private boolean autoAdjustable = true;

  private final com.intellij.openapi.Disposable disposable = () -> { };

  public enum IdeModalityType {
    IDE
  }

  protected DialogWrapper(boolean canBeParent) {
  }

  protected DialogWrapper(com.intellij.openapi.project.Project project, boolean canBeParent, IdeModalityType modalityType) {
  }

  public com.intellij.openapi.Disposable getDisposable() {
    return disposable;
  }

  public java.awt.Container getContentPane() {
    return contentPanel;
  }

  protected abstract JComponent createCenterPanel();

  protected void init() {
    createDefaultActions();
    JComponent center = createCenterPanel();
    if (center != null) contentPanel.add(center, BorderLayout.CENTER);
    JComponent south = createSouthPanel();
    if (south != null) contentPanel.add(south, BorderLayout.SOUTH);
  }

  protected void createDefaultActions() {
  }

  protected ActionListener createCancelAction() {
    return e -> doCancelAction();
  }

  protected JComponent createSouthPanel() {
    List<JButton> right = new ArrayList<>();
    right.add(getButton(okAction));
    right.add(getButton(cancelAction));
    return createSouthPanel(new ArrayList<>(), right, false);
  }

  protected JPanel createSouthPanel(List<? extends JButton> leftButtons, List<? extends JButton> rightButtons,
                                    boolean helpOnLeft) {
    JPanel panel = new JPanel();
    leftButtons.forEach(panel::add);
    rightButtons.forEach(panel::add);
    return panel;
  }

  protected Border createContentPaneBorder() {
    return null;
  }

  protected Border createDefaultBorder() {
    return javax.swing.BorderFactory.createEmptyBorder(8, 12, 8, 12);
  }

  public JComponent getPreferredFocusedComponent() {
    return null;
  }

  public void show() {
    close(CANCEL_EXIT_CODE);
  }

  protected void doOKAction() {
    close(OK_EXIT_CODE);
  }

  public void doCancelAction() {
    close(CANCEL_EXIT_CODE);
  }

  public void doCancelAction(AWTEvent source) {
    doCancelAction();
  }

  public void close(int exitCode) {
    this.exitCode = exitCode;
  }

  public int getExitCode() {
    return exitCode;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public Action getOKAction() {
    return okAction;
  }

  public Action getCancelAction() {
    return cancelAction;
  }

  protected JButton getButton(Action action) {
    for (JButton button : buttons) {
      if (button.getAction() == action) return button;
    }
    JButton button = new JButton(action);
    buttons.add(button);
    return button;
  }

  public void setOKButtonText(String text) {
    okAction.putValue(Action.NAME, text);
  }

  public JComponent getContentPanel() {
    return contentPanel;
  }

  public Window getWindow() {
    return null;
  }

  public JRootPane getRootPane() {
    return null;
  }

  protected void setAutoAdjustable(boolean autoAdjustable) {
    this.autoAdjustable = autoAdjustable;
  }
}
