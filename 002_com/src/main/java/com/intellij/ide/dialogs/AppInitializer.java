package com.intellij.ide.dialogs;

import com.intellij.openapi.project.Project;

/** What a licence holder runs for a project once its licence state is known. */
public interface AppInitializer {
   void accept(Project project);
}
