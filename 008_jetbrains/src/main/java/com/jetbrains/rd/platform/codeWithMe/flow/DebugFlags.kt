package com.jetbrains.rd.platform.codeWithMe.flow

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Debug delays of the connection layer: values queued with a delay are handed on once the delay has passed.
 */
class DebugFlags {
  class Options(val delay: Long, val target: Any?)

  class Item(val options: Options, val callback: (Any?) -> Unit) {
    val delayMillis: Long get() = options.delay
    val value: Any? get() = options.target
  }

  private val items = Channel<Item>(Channel.UNLIMITED)
  private val queued = MutableSharedFlow<Any?>(replay = 1)

  /** The values queued so far, the latest replayed. */
  val source: SharedFlow<Any?> get() = queued

  fun post(delay: Long, target: Any?, callback: (Any?) -> Unit) {
    items.trySend(Item(Options(delay, target), callback))
    queued.tryEmit(target)
  }

  fun openChannel(): ReceiveChannel<Item> = items

  suspend fun pause(delay: Long) = delay(delay)

  suspend fun waitFor(delay: Long) = delay(delay)

  companion object {
    @JvmStatic fun channelOf(flags: DebugFlags): ReceiveChannel<Item> = flags.openChannel()

    @JvmStatic suspend fun pause(flags: DebugFlags, delayMillis: Long) = flags.pause(delayMillis)
  }
}
