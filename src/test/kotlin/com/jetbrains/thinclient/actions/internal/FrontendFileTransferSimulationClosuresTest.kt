package com.jetbrains.thinclient.actions.internal

import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Test

class FrontendFileTransferSimulationClosuresTest {
  @Test
  fun `J002T-18 the simulation makes a test file of the asked size and deletes it afterwards`() = runBlocking {
    val file = FrontendFileTransferSimulationLaunchTransferFileClosure1x1(100_000).invoke(this)
    assertEquals(100_000L, file.length())
    FrontendFileTransferSimulationLaunchTransferClosure1x4(file).invoke(this)
    assertFalse(file.exists())
  }
}
