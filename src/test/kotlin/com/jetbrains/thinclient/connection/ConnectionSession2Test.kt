package com.jetbrains.thinclient.connection

import com.jetbrains.rd.ide.model.Solution
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class ConnectionSession2Test {
  @Test
  fun `J002T-25 a started session returns once the host has loaded each of its solutions`(): Unit = runBlocking {
    val lifetime = LifetimeDefinition()
    val session = ConnectionSession2(ClientConnection(lifetime))
    val first = Solution()
    val second = Solution()
    session.model.solutions[1] = first
    session.model.solutions[2] = second
    val started = async(start = CoroutineStart.UNDISPATCHED) { session.start() }
    first.isLoaded.set(true)
    yield()
    assertFalse(started.isCompleted)
    second.isLoaded.set(true)
    started.await()
    assertTrue(started.isCompleted)
    lifetime.terminate()
  }
}
