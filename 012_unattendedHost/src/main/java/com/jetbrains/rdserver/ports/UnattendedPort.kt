package com.jetbrains.rdserver.ports

/** The port an unattended host listens on: the ports to try, in order, until one is free. */
abstract class UnattendedPort {
  abstract val candidates: IntRange
}

/** The port given on the command line (`-p`); 0 lets the system choose a free one. */
class FixedUnattendedPort(val port: Int) : UnattendedPort() {
  override val candidates: IntRange get() = port..port
  override fun toString(): String = "$port"
}

object PortConstants {
  /** Without `-p`: the first free port from 5990 on. */
  @JvmField
  val DEFAULT_PORT: UnattendedPort = object : UnattendedPort() {
    override val candidates: IntRange = 5990..5999
    override fun toString(): String = "$candidates"
  }
}
