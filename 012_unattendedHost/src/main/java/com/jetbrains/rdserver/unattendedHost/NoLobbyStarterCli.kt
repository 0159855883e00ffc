package com.jetbrains.rdserver.unattendedHost

import com.intellij.ide.CliResult
import org.apache.commons.cli.HelpFormatter
import org.apache.commons.cli.Option
import org.apache.commons.cli.Options
import java.io.PrintWriter
import java.io.StringWriter
import java.net.InetAddress

// The command line of UnattendedHostStarter: [command, project folder, remote project folder] and these options.
// -p and -l are the letters the starters read; the code's own names of the other options were emptied, so they
// take the names of what they set.
internal const val HELP_OPTION = "help"
internal const val SSH_LINK_HOST_OPTION = "ssh-link-host"
internal const val SSH_LINK_USER_OPTION = "ssh-link-user"
internal const val SSH_LINK_PORT_OPTION = "ssh-link-port"
internal const val LOBBY_OPTION = "lobby"

internal fun buildNoLobbyStarterCliOptions(): Options = Options().apply {
  addOption(Option.builder("p").hasArg().build())
  addOption(Option.builder("l").hasArg().build())
  addOption(Option.builder().longOpt(HELP_OPTION).build())
  addOption(Option.builder().longOpt(SSH_LINK_HOST_OPTION).hasArg().build())
  addOption(Option.builder().longOpt(SSH_LINK_USER_OPTION).hasArg().build())
  addOption(Option.builder().longOpt(SSH_LINK_PORT_OPTION).hasArg().build())
  addOption(Option.builder().longOpt(LOBBY_OPTION).build())
}

/** A value read for a link, and why the link may not work if it was guessed. */
internal data class OptionWithError(val value: String, val error: String? = null)

/** Prints [message] and the options on standard output; the result carries both, with exit code 1. */
internal fun printHelpAndExitWithError(message: String, options: Options): CliResult {
  val help = StringWriter()
  PrintWriter(help).use { HelpFormatter().printOptions(it, HelpFormatter.DEFAULT_WIDTH, options, 1, 3) }
  val text = if (message.isEmpty()) help.toString() else message + System.lineSeparator() + help
  println(text)
  return CliResult(1, text)
}

/** Prints the links to join the host, one a line, then the reasons some of them may not work. */
internal fun prettyPrintLinks(directLink: String, httpLink: String?, gatewayLink: String?, linksAreBroken: List<String>) {
  listOfNotNull(directLink, httpLink, gatewayLink).forEach { println(it) }
  linksAreBroken.filter { it.isNotEmpty() }.forEach { println(it) }
}

/** This machine's name, for the SSH links. */
internal fun getSshHostAddress(): String = InetAddress.getLocalHost().canonicalHostName

/** The name of the user the host runs as, for the SSH links. */
internal fun getUserName(): String = checkNotNull(System.getProperty("user.name"))
