package com.jetbrains.rdserver.unattendedHost

import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.project.Project
import com.intellij.openapi.project.ProjectManager
import com.intellij.openapi.rd.util.lifetime
import com.intellij.openapi.util.Key
import com.jetbrains.rd.framework.IdKind
import com.jetbrains.rd.framework.Identities
import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.framework.Serializers
import com.jetbrains.rd.framework.SocketWire
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IScheduler
import com.jetbrains.rd.util.threading.SynchronousScheduler
import com.jetbrains.rdserver.ports.UnattendedPort
import java.io.IOException
import java.net.Inet6Address
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.security.SecureRandom
import java.util.Base64

/**
 * The unattended (remote development) host: the mode flag, and the backend that clients join, an rd protocol served
 * over a socket on this machine.
 */
class UnattendedHostManager {
  /** Where the backend listens, and the token a client presents to join. */
  class ConnectionDetails(val address: Pair<InetAddress, Int>, val joinToken: String)

  @Volatile
  var isUnattendedMode: Boolean = false
    private set

  @Volatile
  var connectionDetails: ConnectionDetails? = null
    private set

  var protocol: Protocol? = null
    private set

  fun setUnattendedMode(value: Boolean) {
    isUnattendedMode = value
  }

  /** Starts the backend on [listenOn] (loopback if null) and the first free port of [port]; once per application. */
  @Synchronized
  fun initUnattendedMode(listenOn: InetAddress?, port: UnattendedPort): ConnectionDetails {
    check(connectionDetails == null) { "the unattended host already listens on ${connectionDetails?.address}" }
    val address = listenOn ?: InetAddress.getLoopbackAddress()
    val serverSocket = bind(address, port)
    val lifetime = ApplicationManager.getApplication().lifetime.createNested()
    // rd's socket server on the socket bound here (its constructor that takes one is internal to Kotlin callers)
    val wire = SocketWire.Server::class.java
      .getConstructor(Lifetime::class.java, IScheduler::class.java, ServerSocket::class.java, String::class.java, Boolean::class.javaPrimitiveType)
      .newInstance(lifetime, SynchronousScheduler, serverSocket, "UnattendedHost", true)
    protocol = Protocol("UnattendedHost", Serializers(), Identities(IdKind.Server), SynchronousScheduler, wire, lifetime)
    isUnattendedMode = true
    val details = ConnectionDetails(address to wire.port, newJoinToken())
    connectionDetails = details
    logger.info("unattended host listens on ${address.hostAddress}:${wire.port}")
    return details
  }

  /** The link a client joins with: tcp://host:port#jt=token; null until [initUnattendedMode]. */
  fun remoteDevDirectLink(): String? {
    val details = connectionDetails ?: return null
    val (address, port) = details.address
    val host = when {
      address.isAnyLocalAddress -> InetAddress.getLocalHost().hostName
      address is Inet6Address -> "[${address.hostAddress}]"
      else -> address.hostAddress
    }
    return "tcp://$host:$port#jt=${details.joinToken}"
  }

  fun openProject(path: String): Project =
    ProjectManager.getInstance().loadAndOpenProject(path) ?: throw IOException("cannot open a project on $path")

  private fun bind(address: InetAddress, port: UnattendedPort): ServerSocket {
    var failure: IOException? = null
    for (candidate in port.candidates) {
      val socket = ServerSocket()
      try {
        socket.bind(InetSocketAddress(address, candidate))
        return socket
      }
      catch (e: IOException) {
        socket.close()
        failure = failure ?: e
      }
    }
    throw IOException("no free port in $port on ${address.hostAddress}", failure)
  }

  private fun newJoinToken(): String =
    Base64.getUrlEncoder().withoutPadding().encodeToString(ByteArray(24).also { SecureRandom().nextBytes(it) })

  companion object {
    private val logger = Logger.getInstance(UnattendedHostManager::class.java)

    /** The folder the remote (controller) side named for the project that the host opened. */
    @JvmField
    val UNATTENDED_HOST_PROJECT_LINK_KEY: Key<String> = Key.create("UNATTENDED_HOST_PROJECT_LINK_KEY")

    /** Whether the host trusts every project it opens; nothing in this code base sets it. */
    val shouldTrustAllProjects: Boolean = false

    @JvmStatic
    fun getInstance(): UnattendedHostManager =
      ApplicationManager.getApplication().getService(UnattendedHostManager::class.java)

    /** "true"/"false" (any case), or a whole number (0 is false); anything else is null. */
    @JvmStatic
    fun toBooleanWithNumerics(value: String?): Boolean? {
      val text = value?.trim() ?: return null
      return when {
        text.equals("true", ignoreCase = true) -> true
        text.equals("false", ignoreCase = true) -> false
        else -> text.toBigIntegerOrNull()?.let { it.signum() != 0 }
      }
    }
  }
}
