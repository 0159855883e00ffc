// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a command line handed to the running IDE.
// It goes to the application starter it names, if that starter takes a second command line; otherwise the IDE opens
// the project folders on it.
package com.intellij.ide

import com.intellij.openapi.project.Project
import com.intellij.openapi.project.ProjectManager
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import java.nio.file.Paths

class CommandLineProcessorResult(val project: Project?, val future: Deferred<CliResult>)

object CommandLineProcessor {
  @JvmStatic
  suspend fun processExternalCommandLine(args: List<String>, currentDirectory: String?, focusApp: Boolean = false): CommandLineProcessorResult {
    val starter = args.firstOrNull()?.let { findStarter(it) }
    if (starter != null && starter.canProcessExternalCommandLine()) {
      return CommandLineProcessorResult(null, CompletableDeferred(starter.processExternalCommandLine(args, currentDirectory)))
    }
    var project: Project? = null
    for (arg in args.filterNot { it.startsWith("-") }) {
      val path = (currentDirectory?.let { Paths.get(it).resolve(arg) } ?: Paths.get(arg)).toString()
      project = ProjectManager.getInstance().loadAndOpenProject(path)
        ?: return CommandLineProcessorResult(null, CompletableDeferred(CliResult(1, "cannot open $path")))
    }
    return CommandLineProcessorResult(project, CompletableDeferred(CliResult.OK))
  }
}
