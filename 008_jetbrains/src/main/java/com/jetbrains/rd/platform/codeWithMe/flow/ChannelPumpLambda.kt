package com.jetbrains.rd.platform.codeWithMe.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consume

internal class ChannelPumpLambda(private val flags: DebugFlags) {
    // Drains the channel: waits each item's delay, then hands its target to the callback.
    suspend operator fun invoke(scope: CoroutineScope) {
        flags.openChannel().consume {
            for (item in this) {
                flags.pause(item.options.delay)
                item.callback.invoke(item.options.target)
            }
        }
    }
}
