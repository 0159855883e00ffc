/*
 * Starts the IDE in unattended host mode, then hands startup to another application starter. Both
 * premain and start first run the shared UnattendedStarterUtil setup. They then clean the
 * arguments and pick a delegate from the first cleaned argument, falling back to IdeStarter.
 * Subclasses may change the default port and the hook that start runs before delegating.
 */
package com.jetbrains.rdserver.unattendedHost

import com.intellij.ide.CliResult
import com.intellij.ide.CommandLineProcessor
import com.intellij.ide.findStarter
import com.intellij.idea.IdeStarter
import com.intellij.openapi.application.ApplicationStarter
import com.intellij.openapi.application.EDT
import com.intellij.openapi.application.ModalityState
import com.intellij.openapi.application.ModernApplicationStarter
import com.intellij.openapi.application.asContextElement
import com.jetbrains.rdserver.ports.PortConstants
import com.jetbrains.rdserver.ports.UnattendedPort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

open class UnattendedHostUniversalStarter : ModernApplicationStarter() {
  /**
   * Passed to UnattendedStarterUtil.start; subclasses can override it.
   */
  open val defaultPort: UnattendedPort = PortConstants.DEFAULT_PORT

  override val isHeadless: Boolean = false

  open suspend fun beforeDelegatingInStart(args: List<String>) {}

  /**
   * An empty list or an unknown command name yields a new IdeStarter.
   */
  private fun getDelegateStarter(args: List<String>): ApplicationStarter {
    val commandName = args.getOrNull(0)
    if (commandName != null) {
      val starter = findStarter(commandName)
      if (starter != null) {
        return starter
      }
    }
    return IdeStarter()
  }

  /**
   * The first raw argument names this starter; for example, [cmd, inspect, a] becomes [inspect, a]
   * minus remote-dev arguments, so inspect picks the delegate.
   */
  private fun getCleanedArguments(args: List<String>): List<String> {
    val originalArguments = args.drop(1) // Drop command name

    return UnattendedStarterUtil.stripRemoteDevArguments(originalArguments).toList()
  }

  override fun premain(args: List<String>) {
    UnattendedStarterUtil.premain()

    val cleanedArguments = getCleanedArguments(args)
    getDelegateStarter(cleanedArguments).premain(cleanedArguments)

  }

  override suspend fun start(args: List<String>) {
    // Gets only the first argument dropped, so it still sees the remote-dev arguments the delegate
    // won't.
    UnattendedStarterUtil.start(defaultPort, args.drop(1))

    val cleanedArguments = getCleanedArguments(args)

    beforeDelegatingInStart(cleanedArguments)

    val actualStarter = getDelegateStarter(cleanedArguments)
    if (actualStarter is ModernApplicationStarter) {
      actualStarter.start(cleanedArguments)
    } else {
      // Older starters run main where their modality asks: off the EDT, on the EDT under any
      // modality, or plainly on the EDT.
      val context: CoroutineContext = when (actualStarter.requiredModality) {
        ApplicationStarter.NOT_IN_EDT -> EmptyCoroutineContext
        ApplicationStarter.ANY_MODALITY -> Dispatchers.EDT + ModalityState.any().asContextElement()
        else -> Dispatchers.EDT
      }
      withContext(context) {
        actualStarter.main(cleanedArguments)
      }
    }
  }

  override fun canProcessExternalCommandLine(): Boolean = true

  override suspend fun processExternalCommandLine(args: List<String>, currentDirectory: String?): CliResult {
    val cleanedArguments = getCleanedArguments(args)

    val commandLineProcessorResult = CommandLineProcessor.processExternalCommandLine(cleanedArguments,
                                                                                     currentDirectory)
    return commandLineProcessorResult.future.await()

  }
}
