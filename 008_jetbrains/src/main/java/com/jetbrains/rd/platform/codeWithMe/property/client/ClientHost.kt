package com.jetbrains.rd.platform.codeWithMe.property.client

import com.intellij.codeWithMe.ClientId
import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.util.reactive.IScheduler

/** A connected client as the wire sees it: its id, its session's protocol and its own scheduler, if it has one. */
interface ClientHost {
  interface Session {
    val protocol: IProtocol?
  }

  val session: Session
  val clientId: ClientId

  fun clientScheduler(): IScheduler?
}
