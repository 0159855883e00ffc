// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a console that prints a run's output.
package com.intellij.execution.ui;

import com.intellij.openapi.actionSystem.AnAction;

public interface ConsoleView extends ExecutionConsole {
  void print(String text);

  default AnAction[] createConsoleActions() { return new AnAction[0]; }
}
