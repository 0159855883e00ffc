package com.jetbrains.rd.platform.codeWithMe.network

/** A datagram socket a connection runs over (the code base uses it only as a type). */
class DatagramSocketWrapper
