/*
 * Starts the IDE as an unattended remote-development host. It parses the host command line with
 * Apache Commons CLI, then sets up or reuses the host connection on the chosen port and address.
 * It prints the direct link and, when a project is given, SSH-based HTTP and gateway links. It
 * then either postpones the welcome frame or opens the requested project. openProjectIfNeeded runs
 * processExternalCommandLine on the launch arguments: exit code 0 passes the direct link to the
 * onConnectionInitialized hook, while any other code schedules an application exit.
 */
package com.jetbrains.rdserver.unattendedHost

import com.intellij.featureStatistics.fusCollectors.LifecycleUsageTriggerCollector
import com.intellij.ide.AppLifecycleListener
import com.intellij.ide.CliResult
import com.intellij.ide.getCommandNameFromExtension
import com.intellij.idea.IdeStarter
import com.intellij.openapi.application.Application
import com.intellij.openapi.application.PathManager
import com.intellij.openapi.diagnostic.ControlFlowException
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.progress.ProcessCanceledException
import com.intellij.openapi.rd.util.lifetime
import com.intellij.openapi.ui.messages.MessagesService
import com.intellij.platform.diagnostic.telemetry.impl.span
import com.intellij.remoteDev.util.RemoteDevProtocolUtil
import com.intellij.remoteDev.util.SshLinkConnectionDetails
import com.intellij.util.application
import com.jetbrains.codeWithMe.model.MemberNameTable
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.links.SshLinksStorage
import com.jetbrains.rdserver.lux.services.LuxHostService
import com.jetbrains.rdserver.ports.FixedUnattendedPort
import com.jetbrains.rdserver.ports.PortConstants
import com.jetbrains.rdserver.ports.UnattendedPort
import com.jetbrains.rdserver.unattendedHost.status.UnattendedHostRecentTrackingHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.apache.commons.cli.CommandLine
import org.apache.commons.cli.DefaultParser
import org.apache.commons.cli.Options
import org.apache.commons.cli.ParseException
import java.lang.reflect.InvocationTargetException
import java.net.InetAddress
import java.nio.file.Paths

/**
 * Subclasses may override isLegacy, getDefaultPort and onConnectionInitialized, but isHeadless is
 * final, so the host always runs with a UI.
 */
open class UnattendedHostStarter : IdeStarter() {

  companion object {
    @JvmStatic
    protected val logger = Logger.getInstance(UnattendedHostStarter::class.java)
    /**
     * Built once and shared by start, argument parsing and the help output.
     */
    val cliOptions: Options = buildNoLobbyStarterCliOptions()
    const val cliPrefix = ""
    const val canonicalCommandName = ""
    private const val RENEW_TIMEOUT = 300000L

    /**
     * Null passes through unchanged, and a relative path is resolved against the JVM working
     * directory, so "proj" run from /home/u becomes "/home/u/proj".
     */
    private fun String?.ensureAbsolutePath(): String? {
      if (this == null) return null
      return Paths.get(this).toAbsolutePath().toString()
    }
  }

  /**
   * The unattended utility's premain runs before the platform's premain.
   */
  override fun premain(args: List<String>) {
    UnattendedStarterUtil.premain()
    super.premain(args)

  }

  protected open val isLegacy: Boolean
    get() = false

  final override val isHeadless: Boolean
    get() = false

  /**
   * isLegacy only adds a warning. Both paths hand the default port, the arguments and the shared
   * options to UnattendedStarterUtil before the platform start runs.
   */
  override suspend fun start(args: List<String>) {
    if (isLegacy) {
      logger.warn("${getCommandNameFromExtension(this)}")
    }
    UnattendedStarterUtil.start(getDefaultPort(), args, cliOptions)
    super.start(args)
  }

  /**
   * The launch arguments go through the same parsing path as an external command line, with no
   * current directory.
   */
  override suspend fun openProjectIfNeeded(args: List<String>, app: Application, cs: CoroutineScope, publisher: AppLifecycleListener) {
    span("") { publisher.appFrameCreated(args) }
    cs.launch { LifecycleUsageTriggerCollector.onIdeStart() }

    val result = processExternalCommandLine(args, null)

    if (result.exitCode() == 0) {
      // The non-null assertion relies on exit code 0, which means processExternalCommandLine got
      // past the point where the manager produced the direct link.
      val directLink = UnattendedHostManager.getInstance().remoteDevDirectLink()!!
      onConnectionInitialized(application.lifetime, directLink)
    }

    result.message()?.let {
      logger.info(it)
      println(it)
    }

    // The exit is queued with invokeLater, so it happens after the result message above has been
    // logged and printed.
    if (result.exitCode() != 0) {
      application.invokeLater { application.exit(true, true, false) }
    }
  }

  override fun canProcessExternalCommandLine(): Boolean = true


  open fun getDefaultPort(): UnattendedPort = PortConstants.DEFAULT_PORT

  override suspend fun processExternalCommandLine(args: List<String>, currentDirectory: String?): CliResult {
    // Prints the report to stderr, logs the exception and returns exit code 3 with the report as
    // the message.
    fun reportStartupException(e: Throwable): CliResult {
      val report = "" + e.message + "" + e.stackTraceToString()
      System.err.println("")
      System.err.println(report)
      System.err.println("")
      logStartupException(e)
      return CliResult(3, report)
    }

    val parser = DefaultParser()
    val cliResult: CommandLine
    try {
      cliResult = parser.parse(cliOptions, args.toTypedArray())
    }
    catch (e: ParseException) {
      return printHelpAndExitWithError("", cliOptions)
    }

    // An explicit help request is answered the same way as a parse failure.
    if (cliResult.hasOption(HELP_OPTION)) return printHelpAndExitWithError("", cliOptions)

    logger.info("")
    val manager = UnattendedHostManager.getInstance()
    // -p overrides the port, and without it getDefaultPort() is used.
    val port = cliResult.getOptionValue('p')
      ?.let { FixedUnattendedPort(it.toInt()) }
      ?: getDefaultPort()

    // -l is optional, and null is passed on to initUnattendedMode when it is absent.
    val listenOn: InetAddress? = cliResult.getOptionValue('l')?.let { InetAddress.getByName(it) }

    // Gathers notes about SSH link parts that were detected or defaulted rather than given, and
    // hands them to prettyPrintLinks.
    val linksAreBroken = ArrayList<String>()
    val sshHost = getSshLinkHost(cliResult)
    sshHost.error?.let { linksAreBroken.add(it) }

    val sshUser = getSshLinkUser(cliResult)
    sshUser.error?.let { linksAreBroken.add(it) }

    // A missing SSH port option falls back to 22 and records a note in linksAreBroken.
    val sshPort: Int = if (cliResult.getOptionValue(SSH_LINK_PORT_OPTION)?.toInt() == null) {
      val message = ""
      logger.trace(message)
      linksAreBroken.add(message)
      22
    }
    else {
      cliResult.getOptionValue(SSH_LINK_PORT_OPTION)?.toInt()!!
    }


    // Lobby mode applies when the option is set or there is at most one positional argument. For
    // example, positional args [x, /work/proj] have size 2, so there is no lobby unless the option
    // is set. Index 1 is the project and index 2 the slave path.
    val needToOpenLobby = cliResult.hasOption(LOBBY_OPTION) || cliResult.args.size <= 1

    val projectToOpenString = cliResult.args.getOrNull(1)
    val projectToOpen = projectToOpenString.ensureAbsolutePath()
    val projectToOpenFromSlave = cliResult.args.getOrNull(2).ensureAbsolutePath()
    val connectionDetails = try {
      // More than three positional arguments fail this check, and the IllegalStateException is
      // caught below and becomes exit code 3.
      check(cliResult.args.size <= 3)
      {
        ""
      }
      // Existing connection details are reused, so a later command line does not initialize the
      // host again.
      manager.connectionDetails ?: manager.initUnattendedMode(listenOn, port)
    }
    catch (e: Throwable) {
      return reportStartupException(e)
    }
    // The PID goes to stdout as well as the log.
    val pid = ProcessHandle.current().pid()
    println("$pid")
    logger.info("$pid")
    logger.info("${connectionDetails.address.second}")
    // the join token itself stays out of the log
    logger.info("" + "***")

    val directLink = manager.remoteDevDirectLink()!!
    logger.info("$directLink")

    val ideHome = PathManager.getHomePath()

    logger.info("$ideHome")

    // Without a project only the direct link is printed. With one, the SSH details build HTTP and
    // gateway URLs, which are stored in SshLinksStorage before printing.
    if (projectToOpen == null) {
      logger.info("")
      prettyPrintLinks(directLink, null, null, linksAreBroken)
    }
    else {
      logger.info("$projectToOpen")
      val sshDetails = SshLinkConnectionDetails(ideHome, projectToOpen, sshHost.value, sshPort, sshUser.value)
      val httpLink = RemoteDevProtocolUtil.createHttpUrl(sshDetails.toParams())
      logger.info("$httpLink")
      val gatewayLink = RemoteDevProtocolUtil.createGatewayUrl(sshDetails.toParams())
      logger.info("$gatewayLink")
      SshLinksStorage.getInstance().setLinks(httpLink, gatewayLink)

      prettyPrintLinks(directLink, httpLink, gatewayLink, linksAreBroken)
    }

    try {
      // the flag value is obtained through a reflectively resolved static call
      val flagArguments = MemberNameTable.packArgs("")
      // A static method is resolved through MemberNameTable and invoked with a null receiver. Any
      // InvocationTargetException is unwrapped so the real cause reaches reportStartupException.
      val flagMethod = MemberNameTable.resolveMethod(7696085678862873841L, 83406117628392L)
      val flagValue = try {
        flagMethod.invoke(null, *flagArguments) as String?
      }
      catch (e: InvocationTargetException) {
        throw e.targetException
      }

      // If the returned string reads as true, a message dialog is shown on the UI thread, and
      // invokeAndWait blocks startup until it returns.
      if (UnattendedHostManager.toBooleanWithNumerics(flagValue) == true) {
        application.invokeAndWait {
          val arr = arrayOf("")
          MessagesService.getInstance().showMessageDialog(
            project = null, message = "", title = "", options = arr,
            icon = null, doNotAskOption = null)
        }
      }

      // A null project also takes this path: the welcome frame is postponed on the UI thread and
      // OK is returned without opening anything.
      if (needToOpenLobby || projectToOpen == null) {
        application.invokeLater {
          LuxHostService.getInstance().postponeWelcomeFrameShowing()
        }
        return CliResult.OK
      }

      // Status renewal starts before the project is opened.
      UnattendedHostRecentTrackingHelper.startCommonStatusRenewal()
      val project = manager.openProject(projectToOpen)
      // Stores the third positional path, which may be null, on the opened project under the link
      // key.
      project.putUserData(UnattendedHostManager.UNATTENDED_HOST_PROJECT_LINK_KEY, projectToOpenFromSlave)
      logger.info("$projectToOpen${project.basePath}")
    }
    catch (e: Throwable) {
      return reportStartupException(e)
    }

    return CliResult.OK
  }

  /**
   * A no-op by default. It is called from openProjectIfNeeded only on exit code 0, with the
   * application lifetime and the direct link.
   */
  protected open fun onConnectionInitialized(lifetime: Lifetime, tcpLink: String) {}

  /**
   * An explicit option returns with no error. Otherwise the detected host is used and a message
   * naming it is recorded as the error, so the link is flagged as guessed. If detection throws,
   * the host is empty and the error stays null, so nothing is added to linksAreBroken.
   */
  private fun getSshLinkHost(cliResult: CommandLine): OptionWithError {
    var host: String? = cliResult.getOptionValue(SSH_LINK_HOST_OPTION)
    if (host != null) return OptionWithError(host)
    var error: String? = null
    try {
      host = getSshHostAddress()
      error = "" + host + ""
      logger.trace(error)
    }
    catch (e: IllegalStateException) {
      logger.warn("" + e.message)
    }
    catch (e: Throwable) {
      logger.error("", e)
    }
    return OptionWithError(host ?: "", error)
  }

  /**
   * Follows the same rules as getSshLinkHost, using getUserName for detection.
   */
  private fun getSshLinkUser(cliResult: CommandLine): OptionWithError {
    var user: String? = cliResult.getOptionValue(SSH_LINK_USER_OPTION)
    if (user != null) return OptionWithError(user)
    var error: String? = null
    try {
      user = getUserName()
      error = "" + user + ""
      logger.trace(error)
    }
    catch (e: IllegalStateException) {
      logger.warn("" + e.message)
    }
    catch (e: Throwable) {
      logger.error("", e)
    }
    return OptionWithError(user ?: "", error)
  }

  /**
   * ProcessCanceledException is checked first because it is itself a ControlFlowException. Both
   * control-flow kinds are logged without the throwable, and everything else with its full stack
   * trace.
   */
  private fun logStartupException(t: Throwable) {
    if (t is ProcessCanceledException) {
      logger.error("")

    }
    else if (t is ControlFlowException) {
      logger.error("")
    }
    else {
      logger.error("", t)
    }
  }
}
