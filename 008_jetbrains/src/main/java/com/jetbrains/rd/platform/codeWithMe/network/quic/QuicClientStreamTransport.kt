/*
 * Runs a QUIC client connection to one peer over a shared datagram socket and exposes it as byte
 * queues carried on a single stream. The constructor routes the peer's datagrams into
 * socketReceivedDatagrams, creates the native connection and starts one daemon thread that alone
 * uses it. Each pass of that thread waits on wakeupQueue or the library timeout, then feeds queued
 * datagrams to quiche and moves the connection property between states. It then drains readable
 * streams into receivedQueue, writes toSendQueue into stream 4 and flushes outgoing packets to the
 * socket. Enqueuing alone does not wake the thread; a value in wakeupQueue does, as the socket
 * listener and addToSendQueue show.
 */
package com.jetbrains.rd.platform.codeWithMe.network.quic

import com.jetbrains.quiche.stubs.quiche_recv_info
import com.jetbrains.quiche.stubs.quiche_send_info
import com.jetbrains.rd.platform.codeWithMe.network.IDatagramSocketWrapper
import com.jetbrains.rd.platform.codeWithMe.network.quic.QuicheCommon.assertQuicheError
import com.jetbrains.rd.platform.codeWithMe.network.quic.QuicheCommon.getQuicheErrorName
import com.jetbrains.rd.platform.codeWithMe.network.quic.QuicheCommon.isQuicheErrDone
import com.jetbrains.rd.platform.codeWithMe.network.quic.QuicheCommon.toBoolean
import com.jetbrains.rd.platform.codeWithMe.network.quic.QuicheCommon.toByte
import com.jetbrains.rd.platform.codeWithMe.network.quic.QuicheCommon.toNativeSize
import com.jetbrains.rd.platform.codeWithMe.property.CancelledValue
import com.jetbrains.rd.platform.codeWithMe.property.ConflictValue
import com.jetbrains.rd.platform.codeWithMe.property.ConnectionStatus
import com.jetbrains.rd.platform.codeWithMe.property.DisconnectedState
import com.jetbrains.rd.platform.codeWithMe.property.SynchronizedProperty
import com.jetbrains.rd.platform.codeWithMe.util.ThreadUtil
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.isAlive
import com.jetbrains.rd.util.lifetime.isNotAlive
import com.jetbrains.rd.util.reactive.adviseWithPrev
import com.jetbrains.rd.util.string.printToString
import com.ochafik.lang.jnaerator.runtime.NativeSize
import com.sun.jna.Memory
import com.sun.jna.Pointer
import com.sun.jna.ptr.LongByReference
import com.sun.jna.ptr.PointerByReference
import java.io.IOException
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.time.Duration
import java.util.concurrent.BlockingDeque
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlin.random.Random

class QuicClientStreamTransport(
  private val lifetime: Lifetime,
  private val localSocket: IDatagramSocketWrapper,
  private val peer: InetSocketAddress,
  private val hostName: String,
  private val idleTimeout: Duration,
) : QuicStreamTransport() {

  /**
   * The prefix comes from the companion's decrypt table, with the peer address appended, and is
   * prepended to every log line of this instance.
   */
  override val name: String = "${decrypt(1692506910 - 6829, 1692506910 - 6561, 126836371721032L.toInt())}$peer"


  /**
   * Holds the connection state that the quic thread reads and sets each pass; the loop runs only
   * while SynchronizedProperty.isRunning accepts its value, and lifetime termination forces
   * DisconnectedState.
   */
  private val myConnectionState = SynchronizedProperty()

  /**
   * Filled by the socket listener thread and drained only by the quic thread; each entry pairs the
   * source address with the raw datagram.
   */
  private val socketReceivedDatagrams = LinkedBlockingQueue<Pair<InetSocketAddress, ByteArray>>()


  /**
   * Receives one copied chunk per quiche_conn_stream_recv call, sized to the bytes actually read.
   */
  override val receivedQueue: BlockingDeque<ByteArray> = LinkedBlockingDeque()



  /**
   * Consumed from the head by the quic thread; unsent tails are put back at the head so that byte
   * order on the stream is kept.
   */
  override val toSendQueue: BlockingDeque<ByteArray> = LinkedBlockingDeque()


  /**
   * Only its arrival matters, not the Boolean value: a poll on it is the thread's sleep, bounded
   * by the connection timeout.
   */
  override val wakeupQueue: BlockingDeque<Boolean> = LinkedBlockingDeque()

  override fun getConnected(): SynchronizedProperty = myConnectionState


  /**
   * Initialised before the init block because it is declared above it, and throws if the socket
   * has no local address.
   */
  private val localSockAddress = getQuicheSockAddr(localSocket.localAddress!!)
  private val peerSockAddr = getQuicheSockAddr(peer)
  /**
   * Assigned in init before the thread starts, so quicThread never sees it unset; freed by that
   * thread on exit.
   */
  private val connection: PointerByReference

  init {
    // Logs every state transition; the previous value is null on the first notification.
    myConnectionState.adviseWithPrev(lifetime) { previous, current ->
      logger.info(describeStateChange(previous.asNullable, current))
    }

    // Only datagrams whose source is peer are queued, so the address stored with them is always
    // peer.
    localSocket.adviseOnSpecificAddressPackets(lifetime, peer) { datagramBytes ->
      if (logger.isTraceEnabled) logger.trace(
        name + decrypt(292155030 + 25959, -292155030 - 17684, 43297857493239L.toInt()) + peer.printToString() +
          decrypt(292155030 + 25958, 292155030 + 16211, 43297857493239L.toInt()) + datagramBytes.size
      )
      socketReceivedDatagrams.add(peer to datagramBytes)
      wakeupQueue.add(true)
    }

    // Datagrams from any other source are only traced and then dropped.
    localSocket.adviseOnRemainingPackets(lifetime) { datagramSource, datagramBytes ->
      if (logger.isTraceEnabled) logger.trace(
        name + decrypt(-1003340850 - -2458, -1003340850 - -16939, 57160716406382L.toInt()) + datagramSource.printToString() +
          decrypt(-1003340850 - -2455, -1003340850 - 94, 57160716406382L.toInt()) + datagramBytes.size
      )
    }
    // Primes the queue so the first poll returns at once and the client's first handshake packet
    // goes out without waiting for a timeout.
    wakeupQueue.add(true)

    connection = quicConnection()

    if (logger.isTraceEnabled) logger.trace(name + decrypt(1692506910 - 6828, -1692506910 - 2414, 126836371721032L.toInt()))
    // Maximum priority daemon thread; it starts only after connection is assigned, since
    // quicThread dereferences it at once.
    val thread = thread(
      isDaemon = true,
      name = decrypt(1692506910 - 6827, 1692506910 + 25090, 126836371721032L.toInt()) + peer,
      priority = 10
    ) {
      quicThread()
    }
    // Termination hands the thread to ThreadUtil.gracefullyJoinThread before forcing
    // DisconnectedState, so the state is set after the loop has been given the chance to stop.
    lifetime.onTermination {
      if (logger.isTraceEnabled) logger.trace(name + decrypt(1102429770 + 29648, 1102429770 + 38841, 18615490722077L.toInt()))
      ThreadUtil.gracefullyJoinThread(thread)
      myConnectionState.trySetValue(DisconnectedState)
    }
  }

  /**
   * Builds the native client connection: a random 16-byte source connection id, shared options
   * with the idle timeout, two offered application protocols and both socket addresses.
   */
  private fun quicConnection(): PointerByReference {
    val stringKey = 98391207274610L.toInt()
    val scid = Random.nextBytes(16)
    val conf = QuicheConfig().apply {
      setCommonSensibleOptions(idleTimeout)
      setSupportedProtocols(arrayOf(
        decrypt(2096464650 - 8132, -2096464650 - -23112, stringKey),
        decrypt(2096464650 - 8131, 2096464650 - 25499, stringKey)
      ))
    }

    return Quiche.library.quiche_connect(
      hostName,
      scid,
      NativeSize(scid.size.toLong()),
      localSockAddress.quicheSockAddr,
      localSockAddress.nativeSize,
      peerSockAddr.quicheSockAddr,
      peerSockAddr.nativeSize,
      conf.pointer
    )
  }

  /**
   * Owns the native connection for its whole life and frees it in finally, whether the loop ends
   * normally, by interruption or by an error.
   */
  private fun quicThread() {
    val stringKey = 63418415323482L.toInt()
    // Backing memory for the quiche_send_info filled by each quiche_conn_send call.
    val out_buf_len = 512L
    val outBuf = Memory(out_buf_len)
    // a loop that ends without an exception logs its own final message
    var loopFinished = false
    try {
      // One 64 KiB buffer is reused for both stream reads and outgoing packets; every consumer
      // copies out the used prefix before the next call overwrites it.
      val lbuf = ByteBuffer.allocate(65536)
      // quiche writes the stream's fin flag into this single byte.
      val fin = ByteBuffer.allocate(1) // 1*Byte

      logger.info(name + decrypt(-1071759390 - 11637, -1071759390 - 4176, stringKey))
      while (SynchronizedProperty.isRunning(myConnectionState)) {
        if (logger.isTraceEnabled) {
          val timeout = Quiche.library.quiche_conn_timeout_as_millis(connection)
          logger.trace(name + decrypt(-1071759390 - 11640, -1071759390 - -5512, stringKey) + timeout +
            decrypt(-1071759390 - 11639, 1071759390 - 7758, stringKey))
        }
        // A negative timeout falls back to one second, so the thread still rechecks lifetime and
        // state; for example 250_000_000 ns waits at most a quarter second.
        val timeoutAsNanos = Quiche.library.quiche_conn_timeout_as_nanos(connection)
        val timeoutForWakeup = when {
          timeoutAsNanos < 0L -> 1000_000_000L // 1 second
          else -> timeoutAsNanos
        }
        wakeupQueue.poll(timeoutForWakeup, TimeUnit.NANOSECONDS)
        // Checked after the wait because lifetime termination or another thread may have changed
        // things while this thread slept.
        if (lifetime.isNotAlive || !SynchronizedProperty.isRunning(myConnectionState)) {
          logger.info(name + decrypt(-1071759390 - 11642, 1071759390 + 7665, stringKey) + myConnectionState.value +
            decrypt(-1071759390 - 11641, -1071759390 - 15816, stringKey) + lifetime.isAlive)
          break
        }

        // Process each datagram in its queue
        var xx: Pair<InetSocketAddress, ByteArray>? = socketReceivedDatagrams.poll()
        while (xx != null) {
          val bufArray = xx.second

          if (logger.isTraceEnabled) {
            logger.trace(name + decrypt(-1071759390 - 11628, -1071759390 - -9217, stringKey) + xx.first.printToString() +
              decrypt(-1071759390 - 11627, -1071759390 - 8606, stringKey) + bufArray.size.toNativeSize())
          }

          val recvInfo = quiche_recv_info(
            peerSockAddr.quicheSockAddr,
            peerSockAddr.size(),

            localSockAddress.quicheSockAddr,
            localSockAddress.size(),
          )

          val bufSize = bufArray.size.toNativeSize()
          val bufRead = Quiche.library.quiche_conn_recv(
            connection,
            ByteBuffer.wrap(bufArray),
            bufSize,
            recvInfo
          )
          // A negative result from quiche_conn_recv is raised by assertQuicheError and ends the
          // thread through the Throwable handler.
          assertQuicheError(decrypt(-1071759390 - 11630, 1071759390 + 6750, stringKey), bufRead.toLong())
          xx = socketReceivedDatagrams.poll()
        }

        // Called every pass, not only after a real timeout, so quiche processes any expiry that is
        // due.
        Quiche.library.quiche_conn_on_timeout(connection)

        // In ConnectionStatus the property moves to CancelledValue once the handshake is
        // established.
        if (myConnectionState.value == ConnectionStatus) {
          val isEstablished = Quiche.library.quiche_conn_is_established(connection).toBoolean()
          if (logger.isTraceEnabled) {
            logger.trace(name + decrypt(-1071759390 - 11629, 1071759390 - 5104, stringKey) + isEstablished)
          }
          if (isEstablished) {
            myConnectionState.set(CancelledValue)
          }
        }

        // A closed connection ends the loop: from CancelledValue the state becomes
        // DisconnectedState, and from ConnectionStatus, where the handshake never finished, a
        // QuicTimeoutException is recorded as ConflictValue.
        val isClosed = Quiche.library.quiche_conn_is_closed(connection).toBoolean()
        if (isClosed) {
          val state = myConnectionState.value

          if (state == CancelledValue) {
            myConnectionState.set(DisconnectedState)
            break
          }

          if (state == ConnectionStatus) { // Timeout on connection
            myConnectionState.set(ConflictValue(QuicTimeoutException(decrypt(-1071759390 - 11632, 1071759390 + 13231, stringKey))))
            break
          }
        }

        // Streams are read only when SynchronizedProperty.lock returns true for the current state.
        if (SynchronizedProperty.lock(myConnectionState)) {
          val readable = Quiche.library.quiche_conn_readable(connection)
          try {
            while (true) {
              val readableStreamIdentifier: LongByReference = LongByReference()
              // Iterates every stream id quiche reports readable; the iterator must be freed,
              // which the finally below does.
              val x = Quiche.library.quiche_stream_iter_next(readable, readableStreamIdentifier).toBoolean()
              if (!x) break

              val bufRead = Quiche.library.quiche_conn_stream_recv(
                connection,
                readableStreamIdentifier.value,
                lbuf,
                lbuf.capacity().toNativeSize(),
                fin
              ).toLong()
              assertQuicheError(decrypt(-1071759390 - 11631, -1071759390 - -632, stringKey), bufRead)

              if (logger.isTraceEnabled) {
                logger.trace(name + decrypt(-1071759390 - 11634, -1071759390 - -3906, stringKey) + readableStreamIdentifier.value +
                  " " + bufRead + decrypt(-1071759390 - 11633, 1071759390 + 11998, stringKey))
              }
              // Copies only the bytes read, e.g. 300 bytes of the 65536-byte buffer give a
              // 300-byte array, because lbuf is reused.
              receivedQueue.add(lbuf.array().copyOf(bufRead.toInt()))

              val isFin = fin[0].toBoolean()
              // A fin from the peer closes the connection as an application close with error code
              // 0 and no reason, and marks it DisconnectedState; a failed close is only logged.
              if (isFin) {
                logger.info(name + decrypt(-1071759390 - 11620, 1071759390 - 8738, stringKey))
                val ret = Quiche.library.quiche_conn_close(
                  connection,
                  true.toByte(),
                  0L,
                  Pointer.NULL,
                  0.toNativeSize()
                )
                if (ret < 0) {
                  val errStr = getQuicheErrorName(ret)
                  logger.warn(decrypt(-1071759390 - 11619, 1071759390 - 11685, stringKey) + errStr)
                }
                myConnectionState.set(DisconnectedState)
                break
              }
            }
          } finally {
            Quiche.library.quiche_stream_iter_free(readable)
          }
        }

        // Send Data
        val established = Quiche.library.quiche_conn_is_established(connection).toBoolean()
        val inEarlyData = Quiche.library.quiche_conn_is_in_early_data(connection).toBoolean()
        if (logger.isTraceEnabled) {
          logger.trace(name + decrypt(-1071759390 - 11622, 1071759390 - 6479, stringKey) + established +
            decrypt(-1071759390 - 11621, -1071759390 - -13407, stringKey) + inEarlyData)
        }

        // Stream data is written once established or during early data.
        var canWriteStreamData = established || (!established && inEarlyData)
        if (canWriteStreamData) {

          while (true) {
            // Writes drain the queue until it is empty, quiche reports done, or nothing more is
            // accepted.
            val datagramToSend = toSendQueue.poll() ?: break

            val sentBytesCount =
              Quiche.library.quiche_conn_stream_send(
                connection,
                0x4,
                datagramToSend,
                datagramToSend.size.toNativeSize(),
                false.toByte()
              ).toLong()
            // On done the whole array goes back to the head through addToSendQueue, which also
            // wakes the next pass.
            if (sentBytesCount.isQuicheErrDone) {
              if (logger.isTraceEnabled) logger.trace(decrypt(-1071759390 - 11624, 1071759390 - 8697, stringKey) + datagramToSend.size)
              addToSendQueue(datagramToSend)
              break
            }
            assertQuicheError(decrypt(-1071759390 - 11623, 1071759390 + 3050, stringKey), sentBytesCount)
            // Accepting more than was offered would corrupt the stream, so it is raised as an
            // IOException.
            if (sentBytesCount > datagramToSend.size) throw IOException(
              decrypt(-1071759390 - 11626, 1071759390 + 4085, stringKey) + sentBytesCount +
                decrypt(-1071759390 - 11625, 1071759390 + 13798, stringKey) + datagramToSend.size
            )
            if (sentBytesCount < datagramToSend.size) {
              // only a part was taken: the rest goes back to the head of the queue
              if (logger.isTraceEnabled) logger.trace(
                name + decrypt(-1071759390 - 11676, -1071759390 - -15156, stringKey) + sentBytesCount +
                  decrypt(-1071759390 - 11675, -1071759390 - 13562, stringKey) + datagramToSend.size
              )
              // Example: 1000 bytes offered and 600 accepted puts the last 400 back at the head,
              // and the next poll retries them; a count of 0 breaks instead, so the loop cannot
              // spin.
              addToSendQueue(datagramToSend.copyOfRange(sentBytesCount.toInt(), datagramToSend.size))
              if (sentBytesCount == 0L) break
            }
          }

        }

        // read data from quic and send it to network on each loop
        while (true) {
          // quiche_conn_send may write the full capacity; rewind resets the position before each
          // packet.
          lbuf.rewind()
          if (logger.isTraceEnabled) logger.trace(
            name + decrypt(-1071759390 - 11678, -1071759390 - 12408, stringKey) + lbuf.capacity() +
              decrypt(-1071759390 - 11677, 1071759390 + 3479, stringKey) + lbuf.printToString()
          )
          val bufWrite = Quiche.library.quiche_conn_send(
            connection,
            lbuf,
            lbuf.capacity().toNativeSize(),
            quiche_send_info(outBuf)
          ).toLong()
          if (logger.isTraceEnabled) logger.trace(
            name + decrypt(-1071759390 - 11680, 1071759390 + 887, stringKey) + bufWrite +
              decrypt(-1071759390 - 11679, -1071759390 - -501, stringKey)
          )

          // Done means quiche has nothing more to send for now, which is the only normal exit from
          // this loop.
          if (bufWrite.isQuicheErrDone) {
            break
          }
          assertQuicheError(decrypt(-1071759390 - 11682, -1071759390 - -4088, stringKey), bufWrite)

          if (logger.isTraceEnabled) logger.trace(
            name + decrypt(-1071759390 - 11681, 1071759390 + 10312, stringKey) + bufWrite +
              decrypt(-1071759390 - 11668, 1071759390 - 10292, stringKey)
          )

          // At this point, Quic thread writes the data to the UDP socket.
          if (logger.isTraceEnabled) logger.trace(
            name + decrypt(-1071759390 - 11667, 1071759390 - 5902, stringKey) + bufWrite +
              decrypt(-1071759390 - 11670, -1071759390 - 2624, stringKey) + localSocket.localAddress.printToString() +
              decrypt(-1071759390 - 11669, 1071759390 - 5315, stringKey) + peer.printToString()
          )
          try {
            // Only the first bufWrite bytes form the packet.
            val buf = lbuf.array().copyOf(bufWrite.toInt())
            localSocket.send(buf, peer)
          } catch (e: IOException) {
            logger.warn(name + decrypt(-1071759390 - 11674, -1071759390 - 7510, stringKey) + e.message, e)
          }
        }
      }
      // Set only when the while loop exits without an exception, choosing the final log text in
      // finally.
      loopFinished = true
    } catch (e: InterruptedException) {
      logger.info(name + decrypt(-1071759390 - 11660, -1071759390 - -7221, stringKey))
    } catch (e: Throwable) {
      logger.warn(name + decrypt(-1071759390 - 11662, 1071759390 - 14205, stringKey) + e.message, e)
      // Any other failure is stored in the state property as ConflictValue so observers see the
      // cause.
      myConnectionState.set(ConflictValue(e))
    } finally {
      // After this the native connection must not be used; nothing else in this class touches it
      // once the thread ends.
      Quiche.library.quiche_conn_free(connection)
      outBuf.clear()
      val finalMessage = if (loopFinished) decrypt(-1071759390 - 11673, 1071759390 - 7781, stringKey)
      else decrypt(-1071759390 - 11659, -1071759390 - 663, stringKey)
      logger.info(name + finalMessage)
    }
  }

  /**
   * Pushing at the head keeps stream order when a chunk is returned unsent, and the wakeup makes
   * the thread retry without waiting out its timeout.
   */
  private fun addToSendQueue(arr: ByteArray) {
    // We add data to the head of the queue, to prioritize this data
    toSendQueue.addFirst(arr) // Note: First -- the data, which should be send earlier
    wakeupQueue.add(true)
  }

  private companion object {
    /**
     * Sixty slots shared by unpackSegment, which fills them, and decrypt, which reads them by slot
     * index.
     */
    val encryptedStrings = arrayOfNulls<String>(60)
    /**
     * Lazily filled cache: each slot is computed by decrypt on first use and returned from here
     * afterwards.
     */
    val decryptedStrings = arrayOfNulls<String>(60)

    /**
     * The second segment starts at the index the first one returned, so the two fill consecutive
     * slots.
     */
    init {
      val count = unpackSegment("", 8, 123, 0)
      unpackSegment("", 33, 43, count)
    }

    // Each chunk of a segment is preceded by a char holding the length of that chunk.
    fun unpackSegment(packed: String, firstLength: Int, key: Int, start: Int): Int {
      // Walks packed chunk by chunk: the first chunk is firstLength chars from position 0, and
      // after it the char at the current position gives the next length, e.g. firstLength 8 reads
      // 0..7 and then the length stored at 8 for a chunk starting at 9.
      var count = start
      var chunkLength = firstLength
      var pos = -1
      while (true) {
        pos++
        val chars = packed.substring(pos, pos + chunkLength).toCharArray()
        for (j in chars.indices) {
          // Each char is XORed with key combined with a mask chosen by its position modulo 7, so
          // the mask pattern repeats every seven chars.
          chars[j] = (chars[j].code xor (key xor chunkMask(j % 7))).toChar()
        }
        encryptedStrings[count++] = String(chars).intern()
        pos += chunkLength
        // Returns the next free slot index so a later segment can continue from it.
        if (pos >= packed.length) return count
        chunkLength = packed[pos].code
      }
    }

    /**
     * Positions 0 to 5 each have their own mask; 6, the only other value j % 7 can give, takes the
     * else branch.
     */
    fun chunkMask(position: Int): Int = when (position) {
      0 -> 41
      1 -> 67
      2 -> 52
      3 -> 75
      4 -> 111
      5 -> 53
      else -> 110
    }

    /**
     * Fixed mapping from a char's low byte to a shift; decrypt masks with 0xff so only 0 to 255
     * arrive, and 255 takes the else branch.
     */
    fun keyShift(code: Int): Int = when (code) {
      0 -> 153; 1 -> 3; 2 -> 57; 3 -> 200; 4 -> 162; 5 -> 62; 6 -> 133; 7 -> 193
      8 -> 101; 9 -> 218; 10 -> 190; 11 -> 184; 12 -> 238; 13 -> 250; 14 -> 30; 15 -> 246
      16 -> 39; 17 -> 249; 18 -> 172; 19 -> 186; 20 -> 72; 21 -> 87; 22 -> 97; 23 -> 158
      24 -> 166; 25 -> 214; 26 -> 124; 27 -> 161; 28 -> 0; 29 -> 192; 30 -> 100; 31 -> 38
      32 -> 18; 33 -> 92; 34 -> 46; 35 -> 239; 36 -> 211; 37 -> 234; 38 -> 137; 39 -> 80
      40 -> 152; 41 -> 178; 42 -> 20; 43 -> 196; 44 -> 10; 45 -> 114; 46 -> 160; 47 -> 106
      48 -> 244; 49 -> 121; 50 -> 236; 51 -> 229; 52 -> 175; 53 -> 225; 54 -> 53; 55 -> 203
      56 -> 227; 57 -> 77; 58 -> 140; 59 -> 139; 60 -> 198; 61 -> 221; 62 -> 194; 63 -> 147
      64 -> 37; 65 -> 9; 66 -> 233; 67 -> 206; 68 -> 102; 69 -> 213; 70 -> 251; 71 -> 103
      72 -> 252; 73 -> 26; 74 -> 79; 75 -> 75; 76 -> 67; 77 -> 167; 78 -> 111; 79 -> 201
      80 -> 86; 81 -> 107; 82 -> 182; 83 -> 179; 84 -> 170; 85 -> 69; 86 -> 118; 87 -> 89
      88 -> 98; 89 -> 5; 90 -> 84; 91 -> 128; 92 -> 243; 93 -> 241; 94 -> 220; 95 -> 66
      96 -> 134; 97 -> 51; 98 -> 188; 99 -> 12; 100 -> 143; 101 -> 115; 102 -> 108; 103 -> 155
      104 -> 205; 105 -> 76; 106 -> 230; 107 -> 1; 108 -> 215; 109 -> 4; 110 -> 195; 111 -> 209
      112 -> 49; 113 -> 146; 114 -> 41; 115 -> 210; 116 -> 58; 117 -> 253; 118 -> 28; 119 -> 8
      120 -> 25; 121 -> 164; 122 -> 54; 123 -> 144; 124 -> 202; 125 -> 217; 126 -> 226; 127 -> 71
      128 -> 113; 129 -> 65; 130 -> 29; 131 -> 135; 132 -> 56; 133 -> 174; 134 -> 31; 135 -> 74
      136 -> 110; 137 -> 189; 138 -> 171; 139 -> 11; 140 -> 138; 141 -> 55; 142 -> 159; 143 -> 247
      144 -> 7; 145 -> 99; 146 -> 13; 147 -> 21; 148 -> 154; 149 -> 219; 150 -> 63; 151 -> 235
      152 -> 93; 153 -> 150; 154 -> 47; 155 -> 185; 156 -> 83; 157 -> 254; 158 -> 82; 159 -> 64
      160 -> 127; 161 -> 48; 162 -> 119; 163 -> 191; 164 -> 116; 165 -> 197; 166 -> 183; 167 -> 237
      168 -> 33; 169 -> 224; 170 -> 242; 171 -> 94; 172 -> 16; 173 -> 43; 174 -> 130; 175 -> 40
      176 -> 70; 177 -> 148; 178 -> 169; 179 -> 14; 180 -> 105; 181 -> 95; 182 -> 141; 183 -> 204
      184 -> 177; 185 -> 122; 186 -> 36; 187 -> 73; 188 -> 240; 189 -> 50; 190 -> 181; 191 -> 163
      192 -> 120; 193 -> 245; 194 -> 151; 195 -> 168; 196 -> 157; 197 -> 187; 198 -> 88; 199 -> 42
      200 -> 104; 201 -> 149; 202 -> 2; 203 -> 32; 204 -> 68; 205 -> 22; 206 -> 6; 207 -> 15
      208 -> 165; 209 -> 27; 210 -> 180; 211 -> 145; 212 -> 176; 213 -> 228; 214 -> 78; 215 -> 223
      216 -> 156; 217 -> 129; 218 -> 208; 219 -> 45; 220 -> 59; 221 -> 255; 222 -> 126; 223 -> 173
      224 -> 112; 225 -> 207; 226 -> 61; 227 -> 212; 228 -> 81; 229 -> 60; 230 -> 142; 231 -> 117
      232 -> 199; 233 -> 131; 234 -> 91; 235 -> 52; 236 -> 19; 237 -> 132; 238 -> 96; 239 -> 44
      240 -> 24; 241 -> 17; 242 -> 222; 243 -> 125; 244 -> 85; 245 -> 109; 246 -> 35; 247 -> 123
      248 -> 248; 249 -> 34; 250 -> 90; 251 -> 216; 252 -> 136; 253 -> 231; 254 -> 232; else -> 23
    }

    fun decrypt(index: Int, seed: Int, methodKey: Int): String {
      // The slot must land in 0 to 59, or the array access throws.
      val slot = (index xor methodKey xor 0xb3c) and 0xffff
      if (decryptedStrings[slot] == null) {
        val chars = encryptedStrings[slot]!!.toCharArray()
        // The shift is picked by the first stored char of the slot.
        val shift = keyShift(chars[0].code and 0xff)
        val mixed = seed xor methodKey
        // Both keys wrap into 0..255, e.g. a low byte of 5 with shift 20 gives -15 and then 241;
        // oddKey uses the second byte the same way.
        var evenKey = (mixed and 0xff) - shift
        if (evenKey < 0) evenKey += 256
        var oddKey = ((mixed and 0xffff) ushr 8) - shift
        if (oddKey < 0) oddKey += 256
        // Even and odd positions use separate rolling keys.
        for (j in chars.indices) {
          if (j % 2 == 0) {
            chars[j] = (chars[j].code xor evenKey).toChar()
            // After each char its key is rotated right by three bits within a byte and XORed with
            // the decoded char, e.g. key 0x10 rotates to 0x02 before the XOR, so every char
            // depends on the ones before it at the same parity.
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[j].code) and 0xff
          } else {
            chars[j] = (chars[j].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[j].code) and 0xff
          }
        }
        // Interned and cached, so later calls with the same slot skip the work and return the same
        // instance.
        decryptedStrings[slot] = String(chars).intern()
      }
      return decryptedStrings[slot]!!
    }
  }
}
