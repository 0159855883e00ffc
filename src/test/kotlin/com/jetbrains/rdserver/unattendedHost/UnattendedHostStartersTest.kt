package com.jetbrains.rdserver.unattendedHost

import com.intellij.ide.AppLifecycleListener
import com.intellij.ide.findStarter
import com.intellij.openapi.application.ApplicationImpl
import com.intellij.openapi.project.ProjectManager
import com.jetbrains.rdserver.links.SshLinksStorage
import com.jetbrains.rdserver.ports.FixedUnattendedPort
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import testkit.REFLECTION_TABLE
import testkit.assertStopsAt
import testkit.rootCause
import testkit.startApplication
import java.net.InetAddress
import java.net.Socket
import java.nio.file.Path

class UnattendedHostStartersTest {
  @TempDir lateinit var project: Path
  private lateinit var app: ApplicationImpl

  @BeforeEach fun start() { app = startApplication() }
  @AfterEach fun stop() { app.dispose() }

  private fun starter() = findStarter("cwmHostNoLobby") as UnattendedHostStarter
  private fun universal() = findStarter("remoteDevHost") as UnattendedHostUniversalStarter
  private val loopback = listOf("-p", "0", "-l", "127.0.0.1")
  private val util = UnattendedStarterUtil::class.java.name

  /**
   * Runs [block], which must stop at the reflection table in a lookup that [caller] (`Class.method`) makes: the frame
   * under `MemberNameTable.resolveMethod` in the stop's root cause.
   */
  private fun assertStopsInLookupOf(caller: String, block: suspend () -> Unit) {
    val root = assertStopsAt(REFLECTION_TABLE) { runBlocking { block() } }.rootCause
    val frames = root.stackTrace.map { "${it.className}.${it.methodName.substringBefore('$')}" }
    assertEquals(caller, frames[frames.lastIndexOf(REFLECTION_TABLE) + 1], root.stackTraceToString())
  }

  @Test
  fun `J012-01 the no-lobby host listens, prints its links, and stops at the reflection table`() = runBlocking {
    // premain reads its new-UI property through MemberNameTable, whose entries are emptied
    assertStopsInLookupOf(util + ".premain") { starter().premain(listOf("cwmHostNoLobby")) }
    val manager = UnattendedHostManager.getInstance()
    assertNull(manager.remoteDevDirectLink())
    assertEquals(true, UnattendedHostManager.toBooleanWithNumerics("TRUE"))
    assertEquals(false, UnattendedHostManager.toBooleanWithNumerics("0"))
    assertNull(UnattendedHostManager.toBooleanWithNumerics("yes"))

    val result = starter().processExternalCommandLine(listOf("cwmHostNoLobby", "$project") + loopback, null)
    // the host listens before the flag that it reads through MemberNameTable stops the command line
    assertEquals(3, result.exitCode())
    assertTrue(result.message()!!.lineSequence().any { it.trim().startsWith("at $REFLECTION_TABLE(") }, result.message())
    val port = manager.connectionDetails!!.address.second
    Socket(InetAddress.getLoopbackAddress(), port).close()
    assertTrue(manager.remoteDevDirectLink()!!.startsWith("tcp://127.0.0.1:$port#jt="))
    assertTrue("${project.fileName}" in SshLinksStorage.getInstance().gatewayLink!!)

    // a wrong command line: the help, no NullPointerException, and the host exits
    val probe = object : UnattendedHostStarter() {
      suspend fun open(args: List<String>) = openProjectIfNeeded(args, app, this@runBlocking, object : AppLifecycleListener {})
    }
    probe.open(listOf("cwmHostNoLobby", "--no-such-option"))
    app.invokeAndWait {}
    assertEquals(Triple(true, true, false), app.exitRequest)
  }

  @Test
  fun `J012-02 a second command line reaches the running host`() = runBlocking {
    starter().processExternalCommandLine(listOf("cwmHostNoLobby", "$project") + loopback, null)
    val details = UnattendedHostManager.getInstance().connectionDetails!!
    val again = starter().processExternalCommandLine(listOf("cwmHostNoLobby", "$project", "a", "b"), null)
    // too many folders: reported, not thrown, by the check on their count (an IllegalStateException thrown in
    // processExternalCommandLine), before the flag read through the reflection table that also ends in exit code 3
    assertEquals(3, again.exitCode())
    val report = again.message()!!.lines()
    assertEquals("java.lang.IllegalStateException: ", report[0], again.message())
    assertTrue(report[1].trim().startsWith("at ${UnattendedHostStarter::class.java.name}.processExternalCommandLine"), again.message())
    assertTrue(report.none { REFLECTION_TABLE in it }, again.message())
    starter().processExternalCommandLine(listOf("cwmHostNoLobby", "$project") + loopback, null)
    assertTrue(details === UnattendedHostManager.getInstance().connectionDetails) // started once

    // the universal starter strips -p/-l and hands the rest to the IDE, which opens the folder
    val opened = universal().processExternalCommandLine(listOf("remoteDevHost") + loopback + "$project", null)
    assertEquals(0, opened.exitCode())
    assertTrue(ProjectManager.getInstance().openProjects.any { it.basePath == "$project" })
  }

  @Test
  fun `J012-03 the universal starter bootstraps through the reflection table`() = runBlocking {
    val args = listOf("remoteDevHost") + loopback + "$project"
    assertStopsInLookupOf(util + ".premain") { universal().premain(args) }
    assertStopsInLookupOf(util + ".setupInitialConfiguration") { universal().start(args) }
    assertNull(UnattendedHostManager.getInstance().connectionDetails) // it stops before the host listens
  }

  @Test
  fun `J012-04 the shared bootstrap reads -p and -l, then stops at the reflection table`() = runBlocking {
    val options = UnattendedStarterUtil.buildCommonRemoteModeCliOptions()
    assertTrue(options.hasOption("p") && options.hasOption("l"))
    assertEquals(listOf("$project", "-x"), UnattendedStarterUtil.stripRemoteDevArguments(loopback + "$project" + "-x").toList())
    // setupInitialConfiguration's three static calls go through MemberNameTable
    assertStopsInLookupOf(util + ".setupInitialConfiguration") { UnattendedStarterUtil.start(FixedUnattendedPort(0), loopback) }
  }
}
