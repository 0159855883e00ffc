/*
 * Listens on a local TCP port for an RdForwardedPort and relays each accepted client over its own
 * RdConnection. start binds the socket, publishes the bound address in rdPortState and runs a
 * daemon accept loop. Each accepted client gets a nested lifetime, a single-thread scheduler and a
 * reader thread that starts once the connection reports ready. Client bytes go out through
 * toDestinationSocket, bytes arriving on toServerSocket are written back, and shutdown signals
 * half-close the client socket. changeListeningSocket swaps the shared socket/thread pair, and log
 * texts, counter names and registry keys come from the companion's cached string decoder.
 */
package com.jetbrains.rd.platform.codeWithMe.portForwarding.socket

import com.intellij.openapi.application.ModalityState
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.util.registry.Registry
import com.intellij.platform.diagnostic.telemetry.TelemetryManager
import com.intellij.remoteDev.tracing.RDCT
import com.intellij.util.application
import com.jetbrains.codeWithMe.model.DebugTrafficInfo
import com.jetbrains.codeWithMe.model.PortStrategy
import com.jetbrains.codeWithMe.model.RdConnection
import com.jetbrains.codeWithMe.model.RdForwardedPort
import com.jetbrains.codeWithMe.model.RdPortState
import com.jetbrains.codeWithMe.model.RdSocketAddress
import com.jetbrains.codeWithMe.model.SocketState
import com.jetbrains.rd.platform.codeWithMe.portForwarding.utils.readable
import com.jetbrains.rd.platform.codeWithMe.portForwarding.utils.setScheduler
import com.jetbrains.rd.platform.codeWithMe.portForwarding.utils.toRdSocketAddress
import com.jetbrains.rd.platform.codeWithMe.portForwarding.utils.toSocketAddress
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.isAlive
import com.jetbrains.rd.util.reactive.valueOrThrow
import com.jetbrains.rd.util.threading.SingleThreadScheduler
import java.io.IOException
import java.net.Inet4Address
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketException
import java.net.SocketTimeoutException
import java.util.UUID
import kotlin.concurrent.thread

/**
 * One instance serves one forwarded port; the given lifetime bounds the listening socket, its
 * accept thread and every nested connection lifetime.
 */
class ServerSocketWrapper(
  private val lifetime: Lifetime,
  val rdPort: RdForwardedPort,
  uniqueId: String,
) {
  /**
   * Holds the string tables and logger shared by all instances; the caches are plain arrays with
   * no synchronization.
   */
  companion object {
    // Per-character keys used when unpacking the string table
    private val segmentKeys = intArrayOf(34, 57, 100, 17, 121, 103, 44)

    // Initial key byte, selected by the first character of an encoded entry
    private val decodeKeys = intArrayOf(
      18, 114, 103, 71, 123, 161, 172, 21, 178, 7,
      204, 252, 32, 47, 110, 140, 101, 39, 154, 94,
      153, 137, 54, 74, 51, 63, 206, 53, 222, 142,
      108, 132, 61, 60, 89, 131, 198, 231, 145, 26,
      102, 112, 175, 201, 126, 109, 90, 73, 128, 179,
      177, 2, 184, 208, 249, 121, 207, 52, 95, 176,
      49, 234, 10, 141, 99, 40, 220, 42, 238, 189,
      92, 248, 119, 88, 186, 62, 58, 213, 251, 218,
      211, 70, 152, 43, 8, 241, 50, 85, 165, 35,
      168, 48, 239, 5, 188, 55, 190, 30, 96, 34,
      93, 68, 65, 118, 66, 174, 44, 72, 194, 120,
      228, 124, 104, 219, 36, 246, 147, 87, 45, 223,
      146, 11, 233, 187, 78, 139, 116, 17, 148, 22,
      229, 25, 240, 197, 183, 12, 0, 23, 79, 227,
      56, 136, 13, 15, 133, 192, 193, 255, 111, 236,
      122, 232, 19, 80, 24, 4, 115, 181, 164, 170,
      173, 1, 158, 105, 191, 221, 225, 37, 247, 97,
      163, 209, 162, 253, 150, 202, 129, 244, 9, 199,
      169, 125, 41, 130, 166, 134, 14, 100, 155, 196,
      67, 117, 215, 212, 144, 84, 91, 226, 182, 167,
      82, 230, 254, 180, 28, 160, 6, 69, 20, 75,
      16, 143, 46, 156, 203, 106, 171, 33, 86, 98,
      185, 127, 200, 157, 29, 135, 57, 242, 217, 27,
      195, 237, 64, 81, 31, 113, 245, 59, 149, 210,
      216, 214, 151, 77, 205, 235, 243, 138, 159, 107,
      3, 76, 83, 38, 250, 224)

    // Strings are kept encoded and decoded on first use
    private val encryptedStrings: Array<String?> = unpackStrings()
    /**
     * Cache of decoded entries, one slot per table entry; when the first unpacked entry is empty,
     * every slot is pre-filled with that value, so decryptString returns from the cache without
     * decoding.
     */
    private val decryptedStrings = arrayOfNulls<String>(67).apply { if (encryptedStrings[0] == "") fill("") }

    /**
     * Shared by every instance and by the accept and reader threads.
     */
    val logger = Logger.getInstance(ServerSocketWrapper::class.java)

    /**
     * Fills up to 67 entries from each chunk in turn; every character of a segment is XORed with
     * the chunk key combined with segmentKeys, cycling through the 7 keys by position.
     */
    private fun unpackStrings(): Array<String?> {
      val strings = arrayOfNulls<String>(67)
      var count = 0
      // Each chunk: packed data, length of its first segment, chunk key
      for ((data, firstLength, chunkKey) in listOf(Triple("", 8, 46), Triple("", 23, 119))) {
        if (data.isEmpty()) { strings.fill(""); break } // the packed table is emptied in this build: its entries are ""
        var length = firstLength
        var offset = 0
        while (true) {
          // A segment of length n yields one table entry; the do-while assumes n is at least 1
          // because it touches chars[0] before checking the size.
          val chars = data.substring(offset, offset + length).toCharArray()
          var i = 0
          do {
            chars[i] = (chars[i].code xor (chunkKey xor segmentKeys[i % 7])).toChar()
            i++
          } while (i < chars.size)
          strings[count++] = String(chars).intern()
          offset += length
          if (offset >= data.length) break
          // The character after a segment holds the length of the next one
          length = data[offset].code
          offset++
        }
      }
      return strings
    }

    /**
     * Decodes lazily and caches by slot, so repeated calls with the same index and key return the
     * same interned instance. The first character selects a table byte, which is subtracted modulo
     * 256 from the low and second bytes of seed xor key to give separate keys for even and odd
     * positions.
     */
    private fun decryptString(index: Int, seed: Int, key: Int): String {
      val slot = (index xor key xor 0x6a50) and 0xffff
      decryptedStrings[slot]?.let { return it }
      val chars = encryptedStrings[slot]!!.toCharArray()
      val tableKey = decodeKeys[chars[0].code and 0xff]
      val mixed = seed xor key
      // Wraps into 0..255: if the low byte is 10 and tableKey is 30, 10 - 30 = -20 becomes 236.
      var evenKey = (mixed and 0xff) - tableKey
      if (evenKey < 0) {
        evenKey += 256
      }
      var oddKey = ((mixed and 0xffff) ushr 8) - tableKey
      if (oddKey < 0) {
        oddKey += 256
      }
      for (i in chars.indices) {
        if (i % 2 == 0) {
          chars[i] = (chars[i].code xor evenKey).toChar()
          // Rotates the 8-bit key right by 3 and mixes in the just-decoded character, so each key
          // depends on all earlier output at that parity; for a key of 1 the rotation gives 32.
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
        }
        else {
          chars[i] = (chars[i].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
        }
      }
      val result = String(chars).intern()
      decryptedStrings[slot] = result
      return result
    }
  }

  /**
   * The first seven characters of uniqueId become the suffix that keeps the counter names of
   * different ports apart.
   */
  private val name: String = uniqueId.take(7)
  private val meter = TelemetryManager.getMeter(RDCT)
  /**
   * Counts bytes read from the local client in the reader thread; receivedBytesCounter counts
   * bytes written back to the client.
   */
  private val sentBytesCounter = meter.counterBuilder(decryptString(652440281, 652442720, 652417162) + name).setUnit(decryptString(652440286, 652430597, 652417162)).build()
  private val receivedBytesCounter = meter
    .counterBuilder(decryptString(652440287, 652412991, 652417162) + name)
    .setUnit(decryptString(652440284, 652427382, 652417162))
    .build()
  /**
   * Null until start; changeListeningSocket replaces both fields together, and the getters below
   * throw IllegalStateException while they are unset.
   */
  private var _serverSocket: ServerSocket? = null
  private var _trafficThread: Thread? = null

  private val serverSocket: ServerSocket
    get() = _serverSocket ?: error(decryptString(-889067837, -889088234, -889090918))

  /**
   * Read from the registry on each access, so a changed value applies to the next socket created;
   * zero or less leaves accept blocking with no timeout.
   */
  private val acceptTimeout: Int
    get() = Registry.intValue(decryptString(-540355942, 540348597, -540362547))

  /**
   * Same registry rule, applied to each newly accepted client socket as its read timeout.
   */
  private val clientConnectionTimeout: Int
    get() = Registry.intValue(decryptString(305293719, -305291435, 305267663))

  private val trafficThread: Thread
    get() = _trafficThread ?: error(decryptString(-1302773554, 1302788745, -1302779244))

  /**
   * Closing the server socket on termination makes a blocked accept throw SocketException, which
   * ends the accept loop. If the lifetime ends before start, the getter throws and the catch only
   * logs it.
   */
  init {
    lifetime.onTermination {
      if (logger.isDebugEnabled) {
        logger.debug(decryptString(517329853, -517321487, 517323255))
      }
      try {
        if (!serverSocket.isClosed) {
          serverSocket.close()
        }
      }
      catch (t: Throwable) {
        logger.warn(t)
      }
    }
  }

  /**
   * The socket must be bound first: createListeningSocket sets rdPortState, and
   * createListeningThread reads it with valueOrThrow to build the thread name. Under
   * ERROR_WHEN_BUSY the bind failure propagates and both fields stay null.
   */
  fun start() {
    _serverSocket = createListeningSocket()
    _trafficThread = createListeningThread(serverSocket)
    val description = rdPort.rdPortState.valueOrThrow.readable()
    val oldPort = rdPort.portNumber
    logger.info(decryptString(-490726379, -490718216, -490703282) + description + decryptString(-490726382, -490706278, -490703282) + oldPort)
    trafficThread.start()
  }

  /**
   * The new socket is bound before the old one is closed, so a failed bind throws while the old
   * socket and thread keep running. Closing the old socket ends its accept loop through
   * SocketException.
   */
  fun changeListeningSocket(newPort: Int) {
    val serverSocket = createNewSocket(newPort)
    val trafficThread = createListeningThread(serverSocket)

    this.serverSocket.close()

    this._serverSocket = serverSocket
    this._trafficThread = trafficThread

    // Published later on the application thread with ModalityState.any(), so the state update also
    // runs while a modal dialog is open; the new thread may start before this runs.
    application.invokeLater({
                              rdPort.rdPortState.set(RdPortState(SocketState.LISTENING,
                                                                 (this.serverSocket.localSocketAddress as InetSocketAddress).toRdSocketAddress(),
                                                                 null))
                            }, ModalityState.any())

    this.trafficThread.start()
  }

  /**
   * Keeps the address from the current port state and changes only the port, falling back to a
   * decoded host when no state or address is present.
   */
  private fun createNewSocket(port: Int): ServerSocket {
    val serverSocket = ServerSocket()
    // SO_REUSEADDR must be set before bind for it to take effect.
    serverSocket.reuseAddress = true
    if (acceptTimeout > 0) {
      serverSocket.soTimeout = acceptTimeout
    }
    val address = rdPort.rdPortState.valueOrNull?.socketAddress?.toSocketAddress()?.address ?: Inet4Address.getByName(
      decryptString(-907180853, 907159032, -907153770))
    val socketAddress = InetSocketAddress(address, port)
    // The backlog of 1000 is the queue of pending connections allowed before accept picks them up.
    serverSocket.bind(socketAddress, 1000)
    return serverSocket
  }

  /**
   * Binds the desired address, or a decoded host with rdPort.portNumber when none is given, and
   * sets rdPortState to LISTENING on success.
   */
  private fun createListeningSocket(): ServerSocket {
    val portStrategy = rdPort.portStrategy

    val desiredSocketAddress = rdPort.desiredSocketAddress ?: RdSocketAddress(decryptString(-43443070, -43423348, -43419940), rdPort.portNumber)
    val serverSocket = ServerSocket()
    try {
      serverSocket.reuseAddress = true
      if (acceptTimeout > 0) {
        serverSocket.soTimeout = acceptTimeout
      }
      serverSocket.bind(desiredSocketAddress.toSocketAddress(), 1000)
      rdPort.rdPortState.set(RdPortState(SocketState.LISTENING, desiredSocketAddress, null))
      return serverSocket
    }
    catch (e: IOException) {
      when (portStrategy) {
        PortStrategy.REASSIGN_WHEN_BUSY -> {
          val ipAddress = desiredSocketAddress.toSocketAddress().address
          // Port 0 lets the OS pick a free port: if the desired port 8080 is busy, the socket
          // might land on 53124, and the published state carries that port with the same IP.
          serverSocket.bind(InetSocketAddress(ipAddress, 0), 1000)
          rdPort.rdPortState.set(RdPortState(SocketState.LISTENING,
                                             RdSocketAddress(ipAddress.hostAddress, (serverSocket.localSocketAddress as InetSocketAddress).port),
                                             null))
          return serverSocket
        }
        PortStrategy.ERROR_WHEN_BUSY -> {
          // The state is left as it was and the caller gets the original bind error.
          throw e
        }
      }
    }
  }

  /**
   * Runs on the accept thread for each client but only sets up subscriptions and a thread that
   * starts later, so it returns without waiting for traffic. Everything it creates is bound to a
   * lifetime nested in the wrapper's, so ending the wrapper also ends each connection.
   */
  private fun monitorOneConnection(clientSocket: Socket) {
    val oldPort = rdPort.portNumber
    val newConnectionId = UUID.randomUUID().toString()

    if (logger.isDebugEnabled) {
      logger.debug(decryptString(-799612696, 799637339, -799634774) + clientSocket.port + decryptString(-799612695, 799614624, -799634774) + rdPort.rdPortState.valueOrThrow.readable() + decryptString(-799612695, 799614624, -799634774) + oldPort + decryptString(-799612690, -799609370, -799634774) + newConnectionId)
    }

    if (clientConnectionTimeout > 0) {
      clientSocket.soTimeout = clientConnectionTimeout
    }

    // Terminating this definition closes the client socket, stops the scheduler and drops every
    // subscription below.
    val connectionLifetimeDef = lifetime.createNested()
    val connectionLifetime = connectionLifetimeDef.lifetime
    val scheduler = SingleThreadScheduler(
      connectionLifetime, decryptString(-799612689, -799623341, -799634774) + oldPort)

    val rdConnection = RdConnection(newConnectionId, clientSocket.port).also {
      it.setScheduler(scheduler)
    }

    // Bytes from the remote side are written to the local client; a failed write ends the whole
    // connection. The counter is increased before the write, so it also counts bytes whose write
    // fails.
    rdConnection.toServerSocket.advise(connectionLifetime) { debugTrafficInfo ->
      if (logger.isTraceEnabled) {
        logger.trace(decryptString(-2134949047, 2134963630, -2134955772) + debugTrafficInfo.counter + decryptString(-2134949046, 2134938716, -2134955772) + debugTrafficInfo.bytes.size + decryptString(-2134949044, -2134945352, -2134955772) + newConnectionId)
      }
      try {
        receivedBytesCounter.add(debugTrafficInfo.bytes.size.toLong())
        clientSocket.getOutputStream().write(debugTrafficInfo.bytes)
      }
      catch (e: IOException) {
        logger.warn(decryptString(-2134949045, -2134958726, -2134955772) + newConnectionId)
        connectionLifetimeDef.terminate()
      }
    }
    // The connection ends once both directions of the client socket are shut down
    rdConnection.destinationSocketInputShutdown.advise(connectionLifetime) {
      if (logger.isDebugEnabled) {
        logger.debug(
          decryptString(2129495975, -2129494865, 2129522134) + oldPort + decryptString(2129495966, 2129499498, 2129522134) + newConnectionId)
      }
      try {
        // No more data will come from the remote side, so the client's output is half-closed; the
        // connection ends only when input is also shut or the socket is closed.
        clientSocket.shutdownOutput()
        if (clientSocket.isInputShutdown || clientSocket.isClosed) {
          if (logger.isDebugEnabled) {
            logger.debug(
              decryptString(2129495972, 2129525121, 2129522134) + oldPort + decryptString(2129495966, 2129499498, 2129522134) + newConnectionId)
          }
          connectionLifetimeDef.terminate()
        }
      }
      catch (e: Throwable) {
        logger.warn(decryptString(2129495973, 2129503898, 2129522134) + oldPort + decryptString(2129495966, 2129499498, 2129522134) + newConnectionId, e)
      }
    }

    rdConnection.destinationSocketOutputShutdown.advise(connectionLifetime) {
      if (logger.isDebugEnabled) {
        logger.debug(
          decryptString(-398143028, 398146331, -398148680) + oldPort + decryptString(-398142992, -398146812, -398148680) + newConnectionId)
      }
      try {
        // Mirror of the handler above: the remote side will not read any more, so the client's
        // input is shut down, and the connection ends once output is also shut or the socket is
        // closed.
        clientSocket.shutdownInput()
        if (clientSocket.isOutputShutdown || clientSocket.isClosed) {
          if (logger.isDebugEnabled) {
            logger.debug(
              decryptString(-398143027, -398150377, -398148680) + oldPort + decryptString(-398142992, -398146812, -398148680) + newConnectionId)
          }
          connectionLifetimeDef.terminate()
        }
      }
      catch (e: Throwable) {
        logger.warn(decryptString(-398143026, -398137441, -398148680) + oldPort + decryptString(-398142992, -398146812, -398148680) + newConnectionId, e)
      }
    }

    // Closing the client socket here also unblocks a read in the reader thread, which then exits
    // its loop through the IOException branch.
    connectionLifetime.onTermination {
      if (logger.isDebugEnabled) {
        logger.debug(decryptString(2013511342, 2013497443, 2013517017) + clientSocket.port + decryptString(2013511322, -2013497133, 2013517017) + rdPort.rdPortState.valueOrThrow.readable() + decryptString(2013511322, -2013497133, 2013517017) + oldPort + decryptString(2013511313, 2013506661, 2013517017) + newConnectionId)
      }
      try {
        if (logger.isDebugEnabled) {
          logger.debug(decryptString(2013511329, -2013527360, 2013517017) + newConnectionId)
        }
        if (!clientSocket.isClosed) {
          if (logger.isTraceEnabled) {
            logger.trace(decryptString(2013511328, -2013522384, 2013517017) + newConnectionId)
          }
          clientSocket.close()
        }
      }
      catch (e: Throwable) {
        logger.error(e)
      }
      application.invokeLater {
        // Removal is posted to the application thread, matching how the connection was added.
        rdPort.connections.remove(rdConnection)
      }
    }
    val name = decryptString(-799612692, -799628423, -799634774) + newConnectionId
    // Created unstarted: if the lifetime ends before ready fires, the subscription is dropped and
    // the thread never runs.
    val thread = thread(start = false, isDaemon = true, name = name) {
      monitorOneConnectionThread(connectionLifetime, clientSocket, newConnectionId, rdConnection, name)
    }

    rdConnection.ready.advise(connectionLifetime) {
      if (logger.isDebugEnabled) {
        logger.debug(decryptString(861921589, -861902101, 861899609) + newConnectionId)
      }
      thread.start()
    }

    if (logger.isDebugEnabled) {
      logger.debug(decryptString(-799612691, 799604874, -799634774) + clientSocket.port + decryptString(-799612695, 799614624, -799634774) + rdPort.rdPortState.valueOrThrow.readable() + decryptString(-799612695, 799614624, -799634774) + oldPort + decryptString(-799612702, -799608298, -799634774) + newConnectionId)
    }

    // Adding to rdPort.connections publishes the connection to the remote side; ready arrives only
    // after that, which starts the reader thread.
    application.invokeLater({
                              rdPort.connections.add(rdConnection)
                            }, ModalityState.any())
  }

  /**
   * Copies client bytes to the remote side until end of stream, a read timeout, an error or the
   * end of the lifetime, then reports the half-closes.
   */
  private fun monitorOneConnectionThread(rdConnectionLifetime: Lifetime, clientSocket: Socket, connectionId: String, rdConnection: RdConnection, threadName: String) {
    if (logger.isDebugEnabled) {
      logger.debug(decryptString(-474478914, 474474972, -474452796) + threadName + decryptString(-474478913, 474477825, -474452796))
    }
    // The buffer is reused on every read, which is why each chunk is copied before it is fired.
    val buffer = ByteArray(4096)

    var bufferCounter = 0

    // The lifetime is checked only between reads; a blocked read ends when the socket is closed or
    // its timeout expires.
    while (rdConnectionLifetime.isAlive) {
      try {
        if (logger.isTraceEnabled) {
          logger.trace(decryptString(-474478920, 474456602, -474452796) + connectionId)
        }
        val len = clientSocket.getInputStream().read(buffer)

        if (len == -1) {
          if (logger.isDebugEnabled) {
            logger.debug(decryptString(-474478919, -474465235, -474452796) + connectionId)
          }
          break
        }
        else if (len == 0) {
          // A blocking read into a non-empty buffer should not return 0, so it is treated as an
          // error rather than retried.
          logger.error(decryptString(-474478918, -474464809, -474452796) + connectionId)
          break
        }

        sentBytesCounter.add(len.toLong())
        if (logger.isTraceEnabled) {
          logger.trace(decryptString(-474478917, 474448854, -474452796) + bufferCounter + decryptString(-474478940, 474455027, -474452796) + len + decryptString(-474478964, -474475400, -474452796) + connectionId)
        }
        // bufferCounter numbers chunks from 0. For 10000 bytes the reads might return 4096, 4096
        // and 1808 bytes, sent as chunks 0, 1 and 2; the actual split depends on what each read
        // returns.
        rdConnection.toDestinationSocket.fire(
          DebugTrafficInfo(
            bufferCounter++,
            buffer.take(len).toByteArray()))
      }
      catch (e: SocketTimeoutException) {
        if (logger.isDebugEnabled) {
          logger.debug(decryptString(-474478939, 474463373, -474452796) + clientSocket.soTimeout + decryptString(-474478938, 474473750, -474452796) + connectionId)
        }
        // A client idle longer than clientConnectionTimeout ends only the reading direction;
        // writes from the remote side keep working until the lifetime ends.
        break
      }
      catch (e: IOException) {
        val message = e.message ?: decryptString(-474478937, 474474211, -474452796)
        logger.warn(decryptString(-474478944, 474469155, -474452796) + e.javaClass + decryptString(-474478943, 474474137, -474452796) + message + decryptString(-474478942, -474467827, -474452796) + connectionId)
        break
      }
      catch (e: Throwable) {
        logger.error(decryptString(-474478941, -474465461, -474452796) + connectionId, e)
        break
      }
    }

    if (logger.isDebugEnabled) {
      logger.debug(decryptString(-474478932, 474468654, -474452796) + connectionId)
    }
    // Reported on every exit from the loop; output shutdown is reported too only when the socket
    // is already closed, since then no writes can follow.
    rdConnection.acceptedConnectionSocketInputShutdown.fire(Unit)
    if (clientSocket.isClosed) {
      if (logger.isDebugEnabled) {
        logger.debug(decryptString(-474478931, 474472632, -474452796) + connectionId)
      }
      rdConnection.acceptedConnectionSocketOutputShutdown.fire(Unit)
    }
    logger.debug(decryptString(-474478930, 474458381, -474452796) + threadName + decryptString(-474478929, -474457984, -474452796))
  }

  /**
   * The thread name and log lines capture rdPort.portNumber at creation time, which may differ
   * from the port actually bound after reassignment.
   */
  private fun createListeningThread(serverSocket: ServerSocket): Thread {
    val oldPortNumber = rdPort.portNumber
    return thread(start = false, isDaemon = true,
                  name = decryptString(-70683830, -70682283, -70706941) + rdPort.rdPortState.valueOrThrow.readable() + decryptString(-70683840, 70694153, -70706941) + oldPortNumber,
                  block = {
                    logger.info(decryptString(-1138942186, -1138929981, -1138920069) + rdPort.rdPortState.valueOrThrow.readable() + decryptString(-1138942152, 1138940273, -1138920069) + oldPortNumber)
                    while (lifetime.isAlive) {
                      // With a positive acceptTimeout, accept wakes up periodically so the loop
                      // can recheck the lifetime; otherwise only closing the socket stops it.
                      try {
                        val clientSocket = serverSocket.accept()
                        // A client accepted just as the lifetime ended is closed right away
                        // instead of being relayed.
                        if (lifetime.isAlive) {
                          if (logger.isTraceEnabled) {
                            logger.trace(decryptString(-1138942187, -1138946280, -1138920069) + clientSocket.port + decryptString(-1138942152, 1138940273, -1138920069) + rdPort.rdPortState.valueOrThrow.readable() + decryptString(-1138942152, 1138940273, -1138920069) + oldPortNumber)
                          }
                          monitorOneConnection(clientSocket)
                        }
                        else {
                          if (logger.isTraceEnabled) {
                            logger.trace(decryptString(-1138942188, 1138923735, -1138920069))
                          }
                          clientSocket.close()
                        }
                      }
                      catch (e: SocketTimeoutException) {
                        // This helps to interrupt the loop when the thread should be terminated
                      }
                      catch (e: SocketException) {
                        // Closing the socket, from termination or changeListeningSocket, lands
                        // here and ends the loop.
                        logger.warn(decryptString(-1138942101, 1138928618, -1138920069), e)
                        break
                      }
                      catch (e: Throwable) {
                        logger.error(e)
                        break
                      }
                    }
                    try {
                      // Covers exits through break where the socket may still be open, such as an
                      // unexpected error.
                      if (!serverSocket.isClosed) serverSocket.close()
                    }
                    catch (e: Throwable) {
                      logger.warn(e)
                    }
                    val description = rdPort.rdPortState.valueOrThrow.readable()
                    logger.info(decryptString(-1138942102, -1138919789, -1138920069) + description + decryptString(-1138942152, 1138940273, -1138920069) + oldPortNumber)
                  })
  }
}
