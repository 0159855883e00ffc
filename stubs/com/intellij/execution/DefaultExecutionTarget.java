// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the local machine as execution target.
package com.intellij.execution;

import com.intellij.execution.configurations.RunConfiguration;
import javax.swing.Icon;

public final class DefaultExecutionTarget extends ExecutionTarget {
  public static final ExecutionTarget INSTANCE = new DefaultExecutionTarget();

  private DefaultExecutionTarget() {}

  @Override public String getId() { return "default_target"; }

  @Override public String getDisplayName() { return "Local machine"; }

  @Override public Icon getIcon() { return null; }

  @Override public boolean canRun(RunConfiguration configuration) { return true; }
}
