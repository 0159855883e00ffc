package com.jetbrains.rd.platform.codeWithMe.flow

import kotlinx.coroutines.channels.consume

/**
 * Consumes the service's [kotlinx.coroutines.channels.ReceiveChannel]: for every received
 * item it first waits for the item's delay, then hands the item's value to the consumer.
 */
internal class ChannelPollLoop(
  private val service: DebugFlags,
  private val consumer: ResultSink
) {
  suspend fun run() {
    val channel = DebugFlags.channelOf(service)
    channel.consume {
      for (tick in this) {
        DebugFlags.pause(service, tick.delayMillis)
        consumer.accept(tick.value)
      }
    }
  }
}
