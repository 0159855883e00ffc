// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a console that wraps another and may lay out
// the run's tab itself.
package com.intellij.execution.console;

import com.intellij.execution.ui.ConsoleView;
import com.intellij.execution.ui.RunnerLayoutUi;
import com.intellij.openapi.actionSystem.AnAction;
import javax.swing.JComponent;

public class ConsoleViewWrapperBase implements ConsoleView {
  private final ConsoleView delegate;

  public ConsoleViewWrapperBase(ConsoleView delegate) { this.delegate = delegate; }

  public ConsoleView getDelegate() { return delegate; }

  /** The plain layout: the console as the run tab's only content. */
  public void buildUi(RunnerLayoutUi layoutUi) {
    layoutUi.addContent(layoutUi.createContent(CONSOLE_CONTENT_ID, getComponent(), "Console", null, getPreferredFocusableComponent()));
  }

  @Override public JComponent getComponent() { return delegate.getComponent(); }
  @Override public JComponent getPreferredFocusableComponent() { return delegate.getPreferredFocusableComponent(); }
  @Override public void print(String text) { delegate.print(text); }
  @Override public AnAction[] createConsoleActions() { return delegate.createConsoleActions(); }
  @Override public void dispose() { delegate.dispose(); }
}
