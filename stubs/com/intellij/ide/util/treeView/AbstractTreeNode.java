// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a node of a tree view, holding a value of a project.
package com.intellij.ide.util.treeView;

import com.intellij.openapi.project.Project;

public abstract class AbstractTreeNode<T> {
  private final Project myProject;
  private final T myValue;

  protected AbstractTreeNode(Project project, T value) {
    myProject = project;
    myValue = value;
  }

  public final Project getProject() { return myProject; }

  public final T getValue() { return myValue; }
}
