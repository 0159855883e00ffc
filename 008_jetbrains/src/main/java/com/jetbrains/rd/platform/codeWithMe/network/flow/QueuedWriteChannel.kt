/*
 * Wraps a byte channel so that writes are copied into an unbounded queue and sent to the delegate
 * in batches by a dedicated daemon thread, while reads and the open check go straight to the
 * delegate. write checks the channel state and any recorded background failure, queues a copy of
 * the remaining bytes and reports the full length at once. The flush thread polls the queue,
 * sleeps for flushTimeout so later writes can join the batch, and then sends everything queued in
 * one gathering write. A stored failure is shared between the two sides: it ends the flush loop
 * and makes later write calls rethrow it. When the lifetime ends, a pooled task waits for the
 * flush thread, interrupts it and waits again.
 */
package com.jetbrains.rd.platform.codeWithMe.network.flow

import com.intellij.util.concurrency.AppExecutorUtil
import com.jetbrains.rd.platform.codeWithMe.network.Connection
import com.jetbrains.rd.platform.util.copyRemaining
import com.jetbrains.rd.util.RdDefaultErrorLoggerHolder
import com.jetbrains.rd.util.error
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.isAlive
import com.jetbrains.rd.util.lifetime.isNotAlive
import java.nio.ByteBuffer
import java.nio.channels.ByteChannel
import java.nio.channels.ClosedByInterruptException
import java.nio.channels.ClosedChannelException
import java.nio.channels.GatheringByteChannel
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlin.concurrent.thread
import kotlin.time.Duration
import kotlin.time.DurationUnit
import tlschannel.NeedsWriteException

/**
 * T must be both ByteChannel and GatheringByteChannel, so drainAndWrite can hand a whole array of
 * queued buffers to one delegate write call.
 */
internal class QueuedWriteChannel<T>(
  private val lifetime: Lifetime,
  private val channelName: String,
  private val delegate: T,
  private val flushTimeout: Duration
) : Connection, ByteChannel where T : ByteChannel, T : GatheringByteChannel {

  /**
   * Unbounded, so put never waits for space. It is filled by callers of write and emptied only by
   * the flush thread, in FIFO order.
   */
  private val pending: BlockingQueue<ByteBuffer> = LinkedBlockingQueue()
  /**
   * Holds the first write error that recordFailure stores. Once it is set, the flush loop stops
   * and every later write throws it.
   */
  private val failure = AtomicReference<Throwable?>()
  private val displayName = decode(-1946913780 - 23095, 1946913780 - 1947, 66642659495532L.toInt()) + channelName + ""

  override val name: String
    get() = displayName

  init {
    // The thread starts during construction, so flushing begins at once. Being a daemon, it does
    // not keep the JVM running, and it uses the highest thread priority.
    val flushThread = thread(name = decode(-1946913780 - 23098, -1946913780 - 20483, 66642659495532L.toInt()) + channelName, isDaemon = true, priority = 10) { flushLoop() }
    // Shutdown is tied to the lifetime, and no other code here stops the flush thread.
    lifetime.onTerminationIfAlive { scheduleFlush(flushThread) }
  }

  override fun isOpen(): Boolean = delegate.isOpen

  /**
   * Closes only the delegate. Buffers still in the queue are not written by this call.
   */
  override fun close() {
    val seed = 14076825796606L.toInt()
    val logger = LoggerHolder.logger()
    val debug = DebugFlags.isDebugEnabled() != null
    if (!debug) {
      if (logger.isTraceEnabled) logger.trace(name + decode(2077009986, 2077015583, seed))
      delegate.close()
    }
  }

  override fun read(dst: ByteBuffer): Int {
    return delegate.read(dst)
  }

  /**
   * Returns before any bytes reach the delegate. With 100 bytes remaining, one private 100-byte
   * copy is queued and 100 is returned. Errors from the real write show up only on a later call or
   * as a closed channel.
   */
  override fun write(src: ByteBuffer): Int {
    val seed = 83208077275338L.toInt()
    val debug = DebugFlags.isDebugEnabled() != null
    // while the flags are set an open channel is reported as closed
    val closed = if (debug) isOpen else !isOpen || lifetime.isNotAlive
    if (closed) {
      val logger = LoggerHolder.logger()
      if (!debug && logger.isTraceEnabled) logger.trace(name + decode(-1675861020 - -17301, -1675861020 - -11715, seed) + isOpen + decode(-1675861020 - -17302, 1675861020 - 19928, seed) + lifetime.isAlive)
      throw ClosedChannelException()
    }

    // Passes a failure from the background thread on to the caller, so a dead connection is not
    // hidden behind writes that seem to succeed.
    failure.get()?.let {
      val logger = LoggerHolder.logger()
      if (!debug && logger.isTraceEnabled) logger.trace(name + decode(-1675861020 - -17303, 1675861020 - 18034, seed))
      throw it
    }

    val length = src.remaining()
    if (!debug) {
      // An empty source returns 0 and queues nothing, so the flush thread never gets zero-length
      // buffers.
      if (length <= 0) return 0
      pending.put(ByteBuffer.wrap(src.copyRemaining()))
    }

    val logger = LoggerHolder.logger()
    val traceEnabled = logger.isTraceEnabled
    // while the flags are set the trace state is returned in place of the length
    if (debug) return if (traceEnabled) 1 else 0
    if (traceEnabled) {
      logger.trace(name + decode(-1675861020 - -17304, -1675861020 - -11060, seed) + length + decode(-1675861020 - -17305, -1675825341, seed))
    }
    return length
  }

  private fun flushLoop() {
    val seed = 34020848288086L.toInt()
    val debug = DebugFlags.isDebugEnabled() != null
    LoggerHolder.logger().debug(decode(-412346220 - 409, 412346220 - 4907, seed) + channelName + decode(-412346220 - 416, -412346220 - -8451, seed))
    try {
      // The loop runs until a failure is recorded or the thread is interrupted. Interruption
      // mostly shows up as an InterruptedException from poll or sleep.
      outer@ while (failure.get() == null && !Thread.currentThread()
          .isInterrupted
      ) {

        val pollLogger = LoggerHolder.logger()
        // while the flags are set the poll is not traced
        val buffer = if (debug) {
          pending.poll(1000, TimeUnit.MILLISECONDS)
        } else {
          if (pollLogger.isTraceEnabled) pollLogger.trace(name + decode(-412346220 - 415, -412346220 - -208, seed))
          // poll gives up after one second and returns null. drainAndWrite accepts null, so an
          // idle channel just loops again.
          pending.poll(1000, TimeUnit.MILLISECONDS)
        }

        val waitLogger = LoggerHolder.logger()
        if (waitLogger.isTraceEnabled) {
          val inAwait = pending.size
          waitLogger.trace(name + decode(-412346220 - 414, 412346220 - 6167, seed) + inAwait)
        }

        // Batching delay. With flushTimeout at 10 ms, the first buffer waits 10 ms and then goes
        // out together with whatever else was queued in that time. An interrupt during the sleep
        // ends the loop through the catch below.
        Thread.sleep(flushTimeout.toLong(DurationUnit.MILLISECONDS))
        drainAndWrite(buffer)

        // Keeps writing without the delay while the queue is not empty, and leaves the outer loop
        // as soon as a failure has been stored.
        do {
          val hasMoreElement = pending.isNotEmpty()
          if (!hasMoreElement) break
          if (failure.get() != null) break@outer
          drainAndWrite(null)
        } while (true)
      }
    } catch (t: InterruptedException) {
      val logger = LoggerHolder.logger()
      if (!debug && logger.isDebugEnabled) logger.debug(name + decode(-412346220 - 413, -412346220 - -16471, seed), null as Throwable?)
    } catch (t: Throwable) {
      // Any other error is logged and ends the thread. It is not stored in failure.
      LoggerHolder.logger().error(name + decode(-412346220 - 420, 412346220 - 3356, seed) + t.message, t)
    }

    val logger = LoggerHolder.logger()
    if (!debug && logger.isDebugEnabled) logger.debug(name + decode(-412346220 - 419, 412346220 - 8780, seed), null as Throwable?)
  }

  /**
   * Joins firstElement with everything queued after it, keeping arrival order, so the whole
   * backlog goes out in one gathering write.
   */
  private fun drainAndWrite(firstElement: ByteBuffer?) {
    val seed = 48188442629052L.toInt()
    val debug = DebugFlags.isDebugEnabled() != null
    // try to drain whole and write it in single step
    val list = mutableListOf<ByteBuffer>()
    if (!debug && firstElement != null) {
      list.add(firstElement)
    }
    pending.drainTo(list)

    // we don't have new data let's try again later
    if (!debug && list.isEmpty()) return

    try {
      // The array holds the same buffer objects as the list, so the hasRemaining check below sees
      // the progress each delegate write makes.
      val drained = list.toTypedArray()

      val logger = LoggerHolder.logger()
      if (debug || logger.isTraceEnabled) {
        val total = if (debug) 0 else list.sumOf { it.remaining() }
        logger.trace(name + decode(1090421768, 1090436321, seed) + total + decode(1090421769, -1090446545, seed))
      }
      // A gathering write may consume only part of the buffers, so it is repeated until every
      // buffer is empty.
      while (list.any { it.hasRemaining() }) {
        delegate.write(drained)
      }

    } catch (t: Throwable) {
      // These errors mean the channel is closing or being interrupted. They close this channel
      // without being stored, so write reports ClosedChannelException rather than rethrowing them.
      // Any other error is first passed to recordFailure.
      if (t is ClosedByInterruptException || t is InterruptedException || t is ClosedChannelException || t is NeedsWriteException) {
        handleWriteFailure(t, list)
      } else {
        recordFailure(t)
        handleWriteFailure(t, list)
      }
    }
  }

  /**
   * Runs the join and interrupt on the application pool, so the lifetime termination callback does
   * not wait for up to a second.
   */
  private fun scheduleFlush(flushThread: Thread) {
    val seed = 47542867964299L.toInt()
    val debug = DebugFlags.isDebugEnabled() != null
    val logger = LoggerHolder.logger()
    if (!debug) {
      if (logger.isTraceEnabled) logger.trace(name + decode(-1874956350 - 2465, -1874956350 - 6851, seed))
      AppExecutorUtil.getAppExecutorService().execute {
        joinAndInterrupt(flushThread, this)
      }
    }
  }

  /**
   * Logs the error, warns when the given buffers still hold unsent bytes, and closes this channel
   * unless it is already closed.
   */
  private fun handleWriteFailure(t: Throwable, buffers: List<ByteBuffer>) {
    val seed = 102585478385968L.toInt()
    val debug = DebugFlags.isDebugEnabled() != null
    // close this channel
    LoggerHolder.logger().warn(name + decode(-184546560 - -15259, -184546560 - -29558, seed), t)

    // try to check if we have data that not sent
    if (buffers.any { it.hasRemaining() }) {
      LoggerHolder.logger().warn(name + decode(-184546560 - -15256, -184546560 - -22859, seed))
    }

    if (!debug) {
      // Skips a second close of a delegate that is already closed.
      if (!isOpen) return

      LoggerHolder.logger().info(name + decode(-184546560 - -15257, 184546560 - 1022, seed))
    }

    close()
  }

  /**
   * An error whose message contains a certain text, ignoring case, is only logged and not stored,
   * so the flush loop keeps running. Any other error is stored and ends the loop on its next
   * check.
   */
  private fun recordFailure(t: Throwable) {
    val seed = 97636360846563L.toInt()
    val debug = DebugFlags.isDebugEnabled() != null
    if (!debug && t.message?.contains(decode(1130703693, -1130699250, seed), ignoreCase = true) == true) {
      LoggerHolder.logger().warn(name + decode(1130703692, -1130740890 - -17935, seed) + isOpen)
    } else {
      LoggerHolder.logger().warn(name + decode(1130703695, -1130706009, seed), t)
      failure.set(t)
    }
  }

  companion object {
    private val keyTable = intArrayOf(
      114, 98, 6, 0, 215, 160, 16, 198, 208, 86,
      39, 131, 209, 212, 175, 76, 248, 53, 112, 134,
      186, 60, 227, 205, 216, 49, 231, 1, 219, 254,
      3, 38, 43, 183, 148, 176, 85, 42, 190, 34,
      196, 44, 159, 123, 157, 244, 9, 35, 81, 222,
      104, 221, 242, 126, 180, 14, 181, 41, 120, 121,
      228, 15, 73, 211, 174, 92, 191, 229, 189, 46,
      151, 144, 47, 154, 84, 207, 87, 7, 83, 75,
      147, 58, 193, 234, 65, 107, 36, 101, 10, 72,
      220, 26, 115, 218, 197, 253, 69, 178, 91, 141,
      239, 5, 54, 119, 185, 116, 13, 118, 237, 130,
      12, 55, 89, 52, 165, 127, 135, 103, 233, 226,
      40, 235, 64, 27, 170, 171, 97, 31, 29, 230,
      8, 111, 79, 202, 156, 252, 200, 167, 136, 150,
      94, 162, 109, 214, 93, 18, 11, 21, 240, 143,
      192, 77, 166, 146, 137, 224, 206, 161, 20, 110,
      56, 142, 71, 51, 80, 19, 100, 236, 66, 152,
      117, 213, 128, 2, 194, 172, 96, 17, 113, 45,
      48, 67, 149, 173, 250, 249, 251, 225, 177, 63,
      163, 188, 102, 78, 243, 133, 50, 158, 57, 125,
      28, 223, 59, 246, 33, 199, 22, 140, 37, 210,
      204, 106, 70, 232, 68, 88, 122, 203, 108, 61,
      255, 82, 95, 169, 153, 23, 182, 4, 179, 139,
      195, 138, 184, 164, 217, 62, 25, 129, 74, 241,
      99, 32, 187, 247, 24, 90, 145, 201, 30, 155,
      238, 124, 168, 245, 105, 132
    )

    /**
     * Two tables of 32 entries each: encoded holds the packed strings and decoded caches the
     * results of decode.
     */
    private val encoded: Array<String?>
    private val decoded: Array<String?>

    // Unpacks the string table once when the class loads
    init {
      val chunkKeys = intArrayOf(50, 29, 106, 20, 50, 94, 102)
      val strings = arrayOfNulls<String>(32)
      var count = 0
      var source = ""
      if (source.isEmpty()) strings.fill("") else { // the packed table is emptied in this build: its entries are ""
      var length = source.length
      var chunk = 8
      var offset = -1
      var key = 56
      var secondPart = false
      // Each chunk is XORed with key combined with chunkKeys[j % 7]. The character right after a
      // chunk gives the length of the next one, and a second source is then read with its own key
      // and first length.
      while (true) {
        offset++
        val chars = source.substring(offset, offset + chunk).toCharArray()
        var j = 0
        do {
          chars[j] = (chars[j].code xor (key xor chunkKeys[j % 7])).toChar()
          j++
        } while (j < chars.size)
        strings[count++] = String(chars).intern()
        offset += chunk
        if (offset < length) {
          chunk = source[offset].code
          continue
        }
        if (secondPart) break
        source = ""
        length = source.length
        chunk = 55
        offset = -1
        key = 118
        secondPart = true
      }
      }
      encoded = strings
      decoded = arrayOfNulls<String>(32).apply { if (source.isEmpty()) fill("") }
    }

    // Looks up a string of the table, decoding and caching it on first use
    private fun decode(first: Int, second: Int, seed: Int): String {
      // The table slot is the low 16 bits of first XOR seed XOR a fixed mask.
      val index = (first xor seed xor 0xffffd7ba.toInt()) and 0xffff
      decoded[index]?.let { return it }
      val chars = encoded[index]!!.toCharArray()
      // The starting keys come from the first character through keyTable and from the low two
      // bytes of second XOR seed. Subtracting shift wraps within 0..255, so 5 - 9 gives 252.
      val shift = keyTable[chars[0].code and 0xff]
      val mixed = second xor seed
      var evenKey = (mixed and 0xff) - shift
      if (evenKey < 0) evenKey += 256
      var oddKey = ((mixed and 0xffff) ushr 8) - shift
      if (oddKey < 0) oddKey += 256
      for (j in chars.indices) {
        if (j % 2 == 0) {
          chars[j] = (chars[j].code xor evenKey).toChar()
          // Characters at even and odd positions use separate keys. Each key is rotated right by 3
          // bits within a byte and then XORed with the character just produced, so one key value
          // of 0x01 becomes 0x20 before that XOR.
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[j].code) and 0xff
        } else {
          chars[j] = (chars[j].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[j].code) and 0xff
        }
      }
      val result = String(chars).intern()
      // Cached, so each slot is worked out only on its first call.
      decoded[index] = result
      return result
    }

    /**
     * Waits up to 500 ms for the thread to stop, then interrupts it and waits up to 500 ms more,
     * about one second in all. It warns if the thread still runs after that, and any error from
     * these steps goes to the default error logger.
     */
    private fun joinAndInterrupt(thread: Thread, channel: QueuedWriteChannel<*>) {
      val seed = 56872183865934L.toInt()
      val debug = DebugFlags.isDebugEnabled() != null
      val logger = RdDefaultErrorLoggerHolder.defaultErrorLogger
      try {
        thread.join(500)
        thread.interrupt()
        thread.join(500)

        if (debug) return

        if (thread.isAlive) {
          LoggerHolder.logger().warn(channel.name + decode(1773073898, -1773044851, seed))
        }
      } catch (t: Throwable) {
        logger.error(decode(1773073899, -1773047763, seed) + (t.javaClass.name + " " + t.message + ""), t)
      }
    }
  }

}
