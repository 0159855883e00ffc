// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the listener of undoable commands run by
// the command processor, and the event of one command.
package com.intellij.openapi.command

import com.intellij.util.messages.Topic

class CommandEvent(val commandName: String?)

interface CommandListener {
  fun commandStarted(event: CommandEvent) {}

  companion object {
    @JvmField val TOPIC: Topic<CommandListener> = Topic("command events", CommandListener::class.java)
  }
}
