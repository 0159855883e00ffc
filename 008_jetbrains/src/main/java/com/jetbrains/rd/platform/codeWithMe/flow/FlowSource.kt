package com.jetbrains.rd.platform.codeWithMe.flow

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow

/** A named flow. */
class FlowSource<T>(val name: String, val flow: MutableSharedFlow<T>)

/** A named channel. */
class ChannelSource<T>(val name: String, val channel: Channel<T>)
