/*
 * Carries length-prefixed frames over a ByteChannel: send2 writes a 4-byte size followed by the
 * encoded frame, and a reader coroutine decodes incoming frames and queues them, or the failure
 * that ends it, into unlimited channels. start then forwards those queues into shared flows, which
 * onFrame and onError handlers collect on their own lifetimes. Before start, receive pulls the
 * first ConnectionInfo straight from the frame queue, and it throws unless the reader loop is
 * running. The checks set the order: startReaderLoop, receive, handler registration, start. Frames
 * that fit in 64 KiB reuse per-thread buffers, and larger ones get a fresh allocation.
 */
package com.jetbrains.rd.platform.codeWithMe.flow

import com.intellij.openapi.diagnostic.Logger
import com.jetbrains.rd.platform.codeWithMe.property.protocol.flow.ChannelException
import com.jetbrains.rd.platform.codeWithMe.property.protocol.flow.CloseFrame
import com.jetbrains.rd.platform.codeWithMe.property.protocol.flow.ConfigHolder
import com.jetbrains.rd.platform.codeWithMe.property.protocol.flow.ConnectionInfo
import com.jetbrains.rd.platform.codeWithMe.connection.protocol.model.FrameCodec
import com.jetbrains.rd.platform.codeWithMe.network.Connection
import com.jetbrains.rd.platform.util.readAll
import com.jetbrains.rd.platform.util.writeAll
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.threading.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.MutableSharedFlow
import java.nio.ByteBuffer
import java.nio.channels.ByteChannel
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Two atomic flags hold its shared state: one allows a single forwarding start, the other a single
 * reader loop.
 */
class ByteChannelTransport(
  private val lifetime: Lifetime,
  channelName: String,
  private val channel: ByteChannel
) : ResultSink, Connection {

  /**
   * Combines a prefix from decryptString with channelName, and it leads most log and error
   * messages below.
   */
  override val name: String =
    "${decryptString(-1289204520 - -22033, 1289204520 - 17522, 35969061914730L.toInt())}$channelName"

  /**
   * Has no replay or buffer, so an emit with no collector drops the value, and with collectors it
   * waits until each has taken it.
   */
  private val frameFlow = FlowSource(
    decryptString(-1289204520 - -22038, -1289204520 - -15295, 35969061914730L.toInt()),
    MutableSharedFlow<ConfigHolder>()
  )
  /**
   * Holds frames read from the byte channel by the reader loop, not frames to send. It is
   * unlimited, so enqueue never waits for space, and receive drains it before start and forward
   * after.
   */
  private val sendChannel = ChannelSource(
    decryptString(-1289204520 - -22039, 1289204520 - 44260, 35969061914730L.toInt()),
    Channel<ConfigHolder>(Channel.UNLIMITED)
  )

  /**
   * Gets the single Throwable that ends the reader loop, once forward moves it across from
   * errorChannel.
   */
  private val errorFlow = FlowSource(
    decryptString(-1289204520 - -22036, 1289204520 - 45112, 35969061914730L.toInt()),
    MutableSharedFlow<Throwable>()
  )
  private val errorChannel = ChannelSource(
    decryptString(-1289204520 - -22037, -1289204520 - -13890, 35969061914730L.toInt()),
    Channel<Throwable>(Channel.UNLIMITED)
  )

  private val started = AtomicBoolean(false)
  private val readerStarted = AtomicBoolean(false)

  init {
    // Each handler runs once, when its channel is closed or cancelled, for example when
    // consumeEach in forward ends with the lifetime.
    sendChannel.channel.invokeOnClose { cause -> logSendClosed(cause) }
    errorChannel.channel.invokeOnClose { cause -> logErrorClosed(cause) }
  }

  private fun logSendClosed(cause: Throwable?) {
    if (log.isDebugEnabled) {
      log.debug("$name${decryptString(1777047060 + 30931, 1777047060 + 43552, 138746400613442L.toInt())}$cause", null)
    }
  }

  private fun logErrorClosed(cause: Throwable?) {
    if (log.isDebugEnabled) {
      log.debug("$name${decryptString(-669767700 - 8506, -669767700 - -4487, 97130015632404L.toInt())}$cause", null)
    }
  }

  /**
   * Writes the frame at once on the caller's thread, with no queue: header and payload go out
   * through writeAll in one buffer.
   */
  override fun send2(frame: ConfigHolder) {
    val seed = 136954566510126L.toInt()
    val out = frame.toByteBuffer()
    out.rewind()
    val outSize = out.remaining()

    // For a 100-byte encoded frame, totalOutSize is 104: four header bytes plus the payload.
    val totalOutSize = HEADER_SIZE + outSize

    if (log.isTraceEnabled) {
      log.trace("$name${decryptString(944359350 - 6927, 944359350 + 12026, seed)}$outSize${decryptString(944359350 - 6930, 944359350 + 2329, seed)}")
    }

    // The thread-local buffer is only sliced and never moved, so each slice starts at its index 0.
    // Frames over 65536 bytes, header included, get their own buffer.
    val targetToWrite = when {
      totalOutSize > BUFFER_SIZE -> ByteBuffer.allocate(totalOutSize)
      else -> writeBuffers.get().run { slice().apply { limit(totalOutSize) } }
    }

    // ByteBuffer defaults to big-endian, so the size goes out most significant byte first, and
    // readFrame reads it back the same way.
    targetToWrite.putInt(outSize)
    targetToWrite.put(out)
    targetToWrite.rewind()

    // With the channel closed, the frame is already encoded but is dropped without error.
    if (!channel.isOpen) {
      if(log.isTraceEnabled) {
        log.trace("$name${decryptString(944359350 - 6929, 944359350 + 11073, seed)}")
      }
      return
    }

    // check if call is complete - for more details,
    // read ByteChannel.writeAll code
    if(!channel.writeAll(targetToWrite)) {
      // error throws IllegalStateException to the caller of send2 when writeAll reports the buffer
      // was not fully written.
      error("$name${decryptString(944359350 - 6932, 944359350 + 8381, seed)}")
    }
  }

  override fun onFrame(lifetime: Lifetime, filter: (ConfigHolder) -> Boolean, handler: (ConfigHolder) -> Unit) {
    collectFlow(lifetime, frameFlow, filter, handler)
  }

  override fun onError(lifetime: Lifetime, handler: (Throwable) -> Unit) {
    collectFlow(lifetime, errorFlow, handler = handler)
  }

  override fun start() {
    if (started.compareAndSet(false, true)) {
      forward(sendChannel, frameFlow)
      forward(errorChannel, errorFlow)
    } else {
      log.warn("$name${decryptString(462414960 - 40844, 462414960 - 42361, 9097203117685L.toInt())}")
    }
  }

  /**
   * Takes frames directly off the frame queue, so it is only allowed while the reader runs and
   * forwarding has not started; once forward consumes the same channel, the two would compete for
   * frames.
   */
  @Throws(ChannelException::class)
  override suspend fun receive(): ConnectionInfo {
    val seed = 72839758325124L.toInt()
    while (true) {
      if (!readerStarted.get()) {
        throw IllegalStateException(decryptString(1407953940 - 7422, 1407953940 - 3350, seed))
      }

      if (started.get()) {
        throw IllegalStateException(decryptString(1407953940 - 7421, -1407953940 - -4432, seed))
      }

      // Suspends until the reader queues a frame. A CloseFrame is skipped and the loop waits
      // again, and any other type ends the wait with ChannelException.
      when (val result = sendChannel.channel.receive()) {
        is ConnectionInfo -> {
          if (log.isTraceEnabled) {
            log.trace("$name${decryptString(1407953940 - 7428, -1407953940 - 19313, seed)}$result")
          }
          return result
        }
        is CloseFrame -> { // next iteration
        }
        else -> throw ChannelException(ConnectionInfo::class.java, result)
      }
    }
  }

  override fun startReaderLoop() {
    val seed = 71534071605505L.toInt()
    if (log.isDebugEnabled) {
      log.debug("$name${decryptString(1391308050 - 27003, 1391308050 - 32636, seed)}", null)
    }

    // A closed channel fails fast, before the flag is set, so a later call can still start the
    // reader.
    if (!channel.isOpen) {
      error("$name${decryptString(1391308050 - 27004, 1391308050 - 30916, seed)}$channel")
    }

    // Only the first call launches the loop; later calls only log.
    if (readerStarted.compareAndSet(false, true)) {
      lifetime.launch(Dispatchers.IO) {
        try {
          while (true) {
            // A null from readFrame ends the loop quietly, without an error entry, while any
            // exception goes to errorChannel and also ends it.
            val frame = readFrame() ?: break
            enqueueFrame(frame)
          }
        } catch (t: Throwable) {
          enqueueError(t)
        }
      }
    } else {
      log.info("$name${decryptString(1391308050 - 27001, -1391308050 - -26254, seed)}")
    }
  }

  /**
   * Returns null when the channel is closed or the size header is incomplete. A negative or
   * oversized size, or a short payload, throws instead.
   */
  private fun readFrame(): ConfigHolder? {
    val seed = 132287407576717L.toInt()
    // Rewinding the per-thread buffer lets the header slice start at index 0 no matter what the
    // previous frame left behind.
    val buffers = readBuffers.get().apply { rewind() }
    val inputBuffer = buffers.slice().apply { limit(HEADER_SIZE) }

    if (!channel.isOpen) {
      log.warn("$name${decryptString(-1880068080 - 29692, 1880068080 + 47605, seed)}")
      return null
    }

    if (!channel.readAll(inputBuffer)) {
      log.warn("$name${decryptString(-1880068080 - 29689, -1880068080 + -36413, seed)}")
      return null
    }

    buffers.rewind()

    // The header was read through a slice that shares its bytes, so the parent buffer reads the
    // same four bytes as an Int.
    val frameSize = buffers.int
    if (frameSize < ZERO) {
      error("$name${decryptString(-1880068080 - 29690, -1880068080 + -39255, seed)}$frameSize")
    }
    if (frameSize > MAX_FRAME_SIZE) {
      error("$name${decryptString(-1880068080 - 29695, -1880068080 + -35099, seed)}$frameSize${decryptString(-1880068080 - 29696, 1880068080 + 40328, seed)}")
    }

    // Payloads up to 65536 bytes reuse the same thread buffer from index 0, writing over the
    // header. Larger ones, up to MAX_FRAME_SIZE, are allocated. A size of zero passes both checks.
    val inputMessageBuffer = if (frameSize <= BUFFER_SIZE) {
      buffers.rewind()
      buffers
    } else ByteBuffer.allocate(frameSize)

    val inputMessageSlice = inputMessageBuffer.slice().apply { limit(frameSize) }
    if (!channel.readAll(inputMessageSlice)) {
      error("$name${decryptString(-1880068080 - 29694, -1880068080 + -47427, seed)}$frameSize")
    }

    inputMessageBuffer.rewind()

    // A fresh slice starting at index 0 and limited to frameSize hands FrameCodec exactly the
    // payload bytes, never bytes left over from an earlier, larger frame.
    val inputSlice = inputMessageBuffer.slice().apply { limit(frameSize) }
    val result = FrameCodec.decode(inputSlice)

    if (log.isTraceEnabled) {
      log.trace("$name${decryptString(-1880068080 - 29667, -1880068080 + -52847, seed)}$result")
    }

    return result
  }

  private suspend fun enqueueFrame(frame: ConfigHolder) = enqueue(sendChannel, frame)

  private suspend fun enqueueError(t: Throwable) = enqueue(errorChannel, t)

  /**
   * send on an unlimited channel does not wait for capacity. It throws if the channel was already
   * closed.
   */
  private suspend fun <T> enqueue(channel: ChannelSource<T>, entry: T) {
    val seed = 36718195762928L.toInt()
    if (log.isTraceEnabled) {
      log.trace("$name${decryptString(520347900 - 5291, 520347900 - 20058, seed)}${channel.name}${decryptString(520347900 - 5290, -520347900 - -4993, seed)}$entry")
    }
    channel.channel.send(entry)
  }

  /**
   * Collection starts in a launched coroutine, so the subscription becomes active only once it
   * runs. Frames emitted earlier are lost to it, which is why registering after start logs a
   * warning.
   */
  private fun <T> collectFlow(lifetime: Lifetime, flow: FlowSource<T>, filter: (T) -> Boolean = { true }, handler: (T) -> Unit) {
    val seed = 104459274765783L.toInt()

    if (log.isDebugEnabled) {
      log.debug("${decryptString(1375186440 - 16020, 1375186440 - 37478, seed)}${flow.name}", null)
    }

    if (started.get()) {
      log.warn("$name${decryptString(1375186440 - 16021, 1375186440 - 24776, seed)}")
    }

    lifetime.launch(Dispatchers.IO) {
      flow.flow.collect { if (filter(it)) handler(it) }
    }
  }

  /**
   * consumeEach cancels the source channel when the loop ends, which fires the close logging set
   * up in init.
   */
  private fun <T> forward(source: ChannelSource<T>, target: FlowSource<T>) {
    lifetime.launch(Dispatchers.IO) {
      source.channel.consumeEach {
        target.flow.emit(it)
      }
    }
  }

  companion object {
    // Encoded string table, decoded on first use by decryptString
    private val encodedStrings: Array<String?>
    private val stringCache: Array<String?>

    /**
     * Builds the 40-entry table in two passes over packed data. Each chunk is XOR-ed and interned
     * into the next free slot, and the character after a chunk gives the next chunk's length.
     */
    init {
      val table = arrayOfNulls<String>(40)
      var count = 0
      var data = ""
      if (data.isEmpty()) table.fill("") else { // the packed table is emptied in this build: its entries are ""
      var dataLength = "".length
      var chunkLength = 8
      var position = -1
      var mask = 79
      var lastPart = false
      while (true) {
        position++
        val chars = data.substring(position, position + chunkLength).toCharArray()
        var index = 0
        do {
          // The per-character key cycles through seven values and is XOR-ed with the pass mask, 79
          // in the first pass and 17 in the second.
          val xorKey = when (index % 7) {
            0 -> 97
            1 -> 27
            2 -> 80
            3 -> 38
            4 -> 44
            5 -> 32
            else -> 81
          }
          chars[index] = (chars[index].code xor (mask xor xorKey)).toChar()
          index++
        } while (index < chars.size)
        table[count++] = String(chars).intern()
        position += chunkLength
        if (position < dataLength) {
          chunkLength = data[position].code
          continue
        }
        // The second pass resets the position and uses its own chunk length and mask; when it
        // ends, lastPart stops the loop.
        if (lastPart) break
        data = ""
        dataLength = "".length
        chunkLength = 42
        position = -1
        mask = 17
        lastPart = true
      }
      }
      encodedStrings = table
      // The cache has the same 40 slots as encodedStrings, and decryptString fills it lazily.
      stringCache = arrayOfNulls<String>(40).apply { if (data.isEmpty()) fill("") }
    }

    private const val BUFFER_SIZE = 65536

    private val log = Logger.getInstance(ByteChannelTransport::class.java)

    private const val HEADER_SIZE: Int = Int.SIZE_BYTES
    private const val ZERO = 0

    /**
     * Upper bound of 300,000,000 bytes on an incoming payload, checked before any allocation.
     */
    private const val MAX_FRAME_SIZE = 300000000

    /**
     * Per-thread buffers avoid a 64 KiB allocation for each frame. A buffer is reused only within
     * one readFrame or send2 call, and neither call suspends.
     */
    private val readBuffers = ThreadLocal.withInitial { ByteBuffer.allocate(BUFFER_SIZE) }
    private val writeBuffers = ThreadLocal.withInitial { ByteBuffer.allocate(BUFFER_SIZE) }

    /**
     * Picks a table slot from index and seed, transforms that entry once and serves later calls
     * from stringCache.
     */
    private fun decryptString(index: Int, key: Int, seed: Int): String {
      // The low 16 bits of index xor seed xor 0x2a80 must fall within the 40 slots, or the array
      // access throws.
      val slot = (index xor seed xor 0x2a80) and 0xffff
      if (stringCache[slot] == null) {
        val chars = encodedStrings[slot]!!.toCharArray()
        // The low byte of the first character selects a shift from this 256-entry table, and any
        // other value falls to 162.
        val shift = when (chars[0].code and 0xff) {
          0 -> 251; 1 -> 170; 2 -> 110; 3 -> 169; 4 -> 134; 5 -> 163; 6 -> 249; 7 -> 167
          8 -> 118; 9 -> 59; 10 -> 111; 11 -> 208; 12 -> 219; 13 -> 149; 14 -> 138; 15 -> 100
          16 -> 105; 17 -> 180; 18 -> 181; 19 -> 223; 20 -> 226; 21 -> 49; 22 -> 22; 23 -> 9
          24 -> 66; 25 -> 137; 26 -> 201; 27 -> 141; 28 -> 76; 29 -> 46; 30 -> 4; 31 -> 65
          32 -> 238; 33 -> 246; 34 -> 80; 35 -> 139; 36 -> 121; 37 -> 214; 38 -> 155; 39 -> 86
          40 -> 73; 41 -> 96; 42 -> 207; 43 -> 71; 44 -> 205; 45 -> 127; 46 -> 116; 47 -> 142
          48 -> 135; 49 -> 41; 50 -> 143; 51 -> 3; 52 -> 26; 53 -> 104; 54 -> 152; 55 -> 27
          56 -> 217; 57 -> 70; 58 -> 11; 59 -> 130; 60 -> 108; 61 -> 235; 62 -> 122; 63 -> 98
          64 -> 203; 65 -> 60; 66 -> 92; 67 -> 225; 68 -> 112; 69 -> 196; 70 -> 218; 71 -> 216
          72 -> 35; 73 -> 187; 74 -> 14; 75 -> 158; 76 -> 10; 77 -> 174; 78 -> 106; 79 -> 175
          80 -> 179; 81 -> 147; 82 -> 5; 83 -> 245; 84 -> 120; 85 -> 94; 86 -> 231; 87 -> 186
          88 -> 247; 89 -> 62; 90 -> 128; 91 -> 222; 92 -> 252; 93 -> 172; 94 -> 164; 95 -> 16
          96 -> 72; 97 -> 148; 98 -> 67; 99 -> 38; 100 -> 123; 101 -> 210; 102 -> 189; 103 -> 198
          104 -> 212; 105 -> 236; 106 -> 107; 107 -> 51; 108 -> 232; 109 -> 85; 110 -> 177; 111 -> 77
          112 -> 40; 113 -> 233; 114 -> 234; 115 -> 166; 116 -> 173; 117 -> 99; 118 -> 132; 119 -> 7
          120 -> 202; 121 -> 37; 122 -> 161; 123 -> 145; 124 -> 52; 125 -> 156; 126 -> 255; 127 -> 18
          128 -> 102; 129 -> 19; 130 -> 63; 131 -> 28; 132 -> 178; 133 -> 31; 134 -> 133; 135 -> 33
          136 -> 242; 137 -> 211; 138 -> 101; 139 -> 159; 140 -> 227; 141 -> 230; 142 -> 90; 143 -> 153
          144 -> 250; 145 -> 87; 146 -> 200; 147 -> 194; 148 -> 103; 149 -> 119; 150 -> 13; 151 -> 239
          152 -> 157; 153 -> 188; 154 -> 58; 155 -> 84; 156 -> 48; 157 -> 240; 158 -> 176; 159 -> 30
          160 -> 191; 161 -> 93; 162 -> 220; 163 -> 228; 164 -> 21; 165 -> 17; 166 -> 117; 167 -> 183
          168 -> 131; 169 -> 32; 170 -> 23; 171 -> 160; 172 -> 45; 173 -> 56; 174 -> 229; 175 -> 8
          176 -> 129; 177 -> 195; 178 -> 83; 179 -> 150; 180 -> 0; 181 -> 193; 182 -> 6; 183 -> 1
          184 -> 124; 185 -> 243; 186 -> 209; 187 -> 74; 188 -> 78; 189 -> 75; 190 -> 39; 191 -> 20
          192 -> 47; 193 -> 182; 194 -> 125; 195 -> 109; 196 -> 68; 197 -> 115; 198 -> 199; 199 -> 253
          200 -> 190; 201 -> 126; 202 -> 184; 203 -> 81; 204 -> 42; 205 -> 244; 206 -> 57; 207 -> 151
          208 -> 185; 209 -> 221; 210 -> 50; 211 -> 204; 212 -> 206; 213 -> 12; 214 -> 95; 215 -> 224
          216 -> 89; 217 -> 36; 218 -> 64; 219 -> 24; 220 -> 91; 221 -> 43; 222 -> 248; 223 -> 69
          224 -> 254; 225 -> 44; 226 -> 34; 227 -> 146; 228 -> 79; 229 -> 241; 230 -> 237; 231 -> 192
          232 -> 154; 233 -> 215; 234 -> 15; 235 -> 97; 236 -> 165; 237 -> 82; 238 -> 113; 239 -> 197
          240 -> 55; 241 -> 171; 242 -> 168; 243 -> 29; 244 -> 2; 245 -> 54; 246 -> 213; 247 -> 25
          248 -> 140; 249 -> 136; 250 -> 61; 251 -> 144; 252 -> 53; 253 -> 114; 254 -> 88
          else -> 162
        }
        // key xor seed gives two starting masks: its low byte and its second byte, each reduced by
        // shift and wrapped into 0 to 255.
        val mixed = key xor seed
        var evenMask = (mixed and 0xff) - shift
        if (evenMask < 0) {
          evenMask += 256
        }
        var oddMask = ((mixed and 0xffff) ushr 8) - shift
        if (oddMask < 0) {
          oddMask += 256
        }
        for (i in chars.indices) {
          if (i % 2 == 0) {
            chars[i] = (chars[i].code xor evenMask).toChar()
            // Each mask is rotated right by 3 within 8 bits, so 1 becomes 32, then XOR-ed with the
            // character just produced. Even and odd positions keep separate masks.
            evenMask = (((evenMask ushr 3) or (evenMask shl 5)) xor chars[i].code) and 0xff
          } else {
            chars[i] = (chars[i].code xor oddMask).toChar()
            oddMask = (((oddMask ushr 3) or (oddMask shl 5)) xor chars[i].code) and 0xff
          }
        }
        stringCache[slot] = String(chars).intern()
      }
      return stringCache[slot]!!
    }
  }
}
