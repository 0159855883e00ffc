package com.jetbrains.rdserver.unattendedHost

import com.intellij.openapi.application.ModernApplicationStarter
import kotlinx.coroutines.coroutineScope

/** Application starter: its start waits (11 polls, a second apart) until no project is open and no background task runs, then exits the IDE. */
internal class ShowDialogStarter : ModernApplicationStarter() {
  override suspend fun start(args: List<String>) = coroutineScope(ShowDialogStarterStartClosure2())
}
