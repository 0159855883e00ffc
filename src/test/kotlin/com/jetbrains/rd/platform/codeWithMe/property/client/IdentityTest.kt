package com.jetbrains.rd.platform.codeWithMe.property.client

import com.jetbrains.rd.platform.codeWithMe.connection.SessionConfig
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test

class IdentityTest {
  @Test
  fun `J008-15 the anonymous identity loads and equals only itself, a session's identity holds its session`() {
    val anonymous: Identity = AnonymousIdentity
    assertEquals(AnonymousIdentity, anonymous)
    assertEquals("", anonymous.toString())
    val session = object : SessionConfig {
      override val name = "s"
      override val transport: com.jetbrains.rd.platform.codeWithMe.property.network.FrameTransport get() = error("not used")
      override suspend fun awaitConnection(): Any = error("not used")
      override fun protocolSettings() = ByteArray(0)
      override fun configSink() = SessionConfig.ConfigSink {}
    }
    val holder: Identity = SessionHolder(session)
    assertNotEquals(anonymous, holder)
    assertSame(session, (holder as SessionHolder).session)
  }
}
