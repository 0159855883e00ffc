// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): what a run shows in its tab.
package com.intellij.execution.ui;

import com.intellij.openapi.Disposable;
import javax.swing.JComponent;

public interface ExecutionConsole extends Disposable {
  String CONSOLE_CONTENT_ID = "ConsoleContent";

  JComponent getComponent();

  JComponent getPreferredFocusableComponent();
}
