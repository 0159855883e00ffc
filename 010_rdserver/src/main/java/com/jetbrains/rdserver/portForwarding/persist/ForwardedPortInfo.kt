package com.jetbrains.rdserver.portForwarding.persist

/** A direct forwarded port as it is kept between sessions: the host port reached from the clients. */
data class ForwardedPortInfo(val targetPortNumber: Int)

/** A reverse forwarded port as it is kept between sessions: the client port reached from the host. */
data class ReverseForwardedPortInfo(val targetPortNumber: Int)
