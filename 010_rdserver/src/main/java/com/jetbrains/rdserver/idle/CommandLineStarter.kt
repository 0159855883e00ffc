/*
 * Passes every argument after the first to CommandLineProcessor as an external command line, with
 * null as the second argument.
 */
package com.jetbrains.rdserver.idle

import com.intellij.ide.CommandLineProcessor
import com.intellij.openapi.application.ModernApplicationStarter

class CommandLineStarter : ModernApplicationStarter() {
    override suspend fun start(args: List<String>) {
        CommandLineProcessor.processExternalCommandLine(args.drop(1), null)
    }
}
