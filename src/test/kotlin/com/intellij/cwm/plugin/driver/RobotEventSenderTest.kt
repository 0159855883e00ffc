package com.intellij.cwm.plugin.driver

import com.intellij.openapi.client.ClientAppSessionImpl
import com.intellij.openapi.client.ClientKind
import com.jetbrains.rd.framework.base.ProtocolNotBoundException
import com.jetbrains.rd.ide.model.LxRobotEvent
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test
import testkit.startApplication

class RobotEventSenderTest {
  @Test
  fun `J006-01 with the control flags unset no robot event is sent`() {
    val app = startApplication()
    try {
      val host = ClientAppSessionImpl(app, ClientKind.GUEST).getService(RobotHostServiceImpl::class.java)
      // the model's call is bound to no protocol: a send throws, so the sender's return shows that it sent nothing
      assertThrows(ProtocolNotBoundException::class.java) { runBlocking { host.luxRobotModel.robotEvent.startSuspending(LxRobotEvent()) } }
      runBlocking { RobotEventSender(host, LxRobotEvent()).sendEvent() }
    }
    finally {
      app.dispose()
    }
  }
}
