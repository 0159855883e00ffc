// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a target a run configuration runs on.
package com.intellij.execution;

import com.intellij.execution.configurations.RunConfiguration;
import javax.swing.Icon;

public abstract class ExecutionTarget {
  public abstract String getId();

  public abstract String getDisplayName();

  public abstract Icon getIcon();

  public abstract boolean canRun(RunConfiguration configuration);
}
