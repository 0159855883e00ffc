package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.ide.model.Solution
import com.jetbrains.rd.util.reactive.Signal

/** The project-view part of a project's protocol model. */
class ProjectViewModel {
  /** Asks the client to bring its window of the project to the front (stealing focus if its app is inactive). */
  val focusProjectWindow: Signal<Boolean> = Signal()
}

fun Solution.getProjectViewModel(): ProjectViewModel = getOrCreateExtension(ProjectViewModel::class) { ProjectViewModel() }
