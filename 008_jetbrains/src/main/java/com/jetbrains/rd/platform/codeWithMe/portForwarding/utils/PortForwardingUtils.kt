package com.jetbrains.rd.platform.codeWithMe.portForwarding.utils

import com.jetbrains.codeWithMe.model.RdConnection
import com.jetbrains.codeWithMe.model.RdPortState
import com.jetbrains.codeWithMe.model.RdSocketAddress
import com.jetbrains.rd.util.reactive.IScheduler
import java.net.InetSocketAddress

fun RdSocketAddress.toSocketAddress(): InetSocketAddress = InetSocketAddress(host, port)

fun InetSocketAddress.toRdSocketAddress(): RdSocketAddress = RdSocketAddress(address.hostAddress, port)

/** The port state as a log line shows it. */
fun RdPortState.readable(): String = "$state ${socketAddress?.host}:${socketAddress?.port}"

/** Has the connection's messages delivered on [scheduler]. */
fun RdConnection.setScheduler(scheduler: IScheduler) {
  this.scheduler = scheduler
}
