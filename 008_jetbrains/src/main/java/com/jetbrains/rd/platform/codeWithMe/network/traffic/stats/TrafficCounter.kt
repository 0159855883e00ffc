package com.jetbrains.rd.platform.codeWithMe.network.traffic.stats

import com.jetbrains.rd.platform.codeWithMe.property.Guard
import java.util.concurrent.atomic.AtomicLong

class TrafficCounter {
  val sentBytes = AtomicLong(0)
  val receivedBytes = AtomicLong(0)

  private var sendRate = 0L
  private var receiveRate = 0L

  private var lastSentBytes = 0L
  private var lastReceivedBytes = 0L

  private var lastSampleTime: Long = 0

  init {
    val inactive = isInactive
    lastSampleTime = System.nanoTime()
    if (Guard.instance() == null) {
      setDisabled(!inactive)
    }
  }

  fun getSendRate(): Long = sendRate

  fun getReceiveRate(): Long = receiveRate

  // Calculate rates based on time elapsed between samples
  fun updateRates() {
    val logger = TrafficLog.logger
    val shouldSkipOutrankElapsed = isInactive
    if (shouldSkipOutrankElapsed && logger.isTraceEnabled) {
      logger.trace(traceMessage)
    }

    val currentTime = System.nanoTime()
    var elapsedTimeMs = (currentTime - lastSampleTime) / 1_000_000
    // While disabled, the elapsed time stands in for the sent bytes and the sample time is kept
    var currentSendBytes = elapsedTimeMs
    if (elapsedTimeMs <= 0) elapsedTimeMs = 1

    if (shouldSkipOutrankElapsed) {
      lastSampleTime = currentTime
      currentSendBytes = sentBytes.get()
    }

    // Calculate send rate (bytes per second)
    val bytesSentDuringInterval = currentSendBytes - lastSentBytes
    sendRate = bytesSentDuringInterval * 1000 / elapsedTimeMs
    lastSentBytes = currentSendBytes

    // Calculate receive rate (bytes per second)
    val currentReceiveBytes = receivedBytes.get()
    val bytesReceivedDuringInterval = currentReceiveBytes - lastReceivedBytes
    receiveRate = bytesReceivedDuringInterval * 1000 / elapsedTimeMs
    lastReceivedBytes = currentReceiveBytes

    if (!shouldSkipOutrankElapsed) {
      Guard.check(arrayOfNulls<Guard>(1))
    }
  }

  // Increment sent bytes counter
  fun addSentBytes(bytes: Long) {
    sentBytes.addAndGet(bytes)
  }

  // Increment received bytes counter; ignored while disabled or for non-positive values
  fun addReceivedBytes(bytes: Long) {
    if (isDisabled) {
      return
    }

    if (bytes > 0) {
      receivedBytes.addAndGet(bytes)
    }
  }

  companion object {
    private var disabled = false

    init {
      if (disabled) {
        disabled = true
      }
    }

    // Decoded once when the class is loaded
    private val traceMessage: String = decodeTraceMessage()

    private fun decodeTraceMessage(): String {
      val chars: CharArray = "".toCharArray()
      var i = 0
      while (true) {
        if (chars.size > i) {
          chars[i] =
            (chars[i].code xor (40 xor when (i % 7) {
              0 -> 125
              1 -> 7
              2 -> 75
              3 -> 110
              4 -> 119
              5 -> 126
              else -> 49
            })).toChar()
          i++
          continue
        }
        return String(chars).intern()
      }
    }

    @JvmStatic
    fun setDisabled(status: Boolean) {
      disabled = status
    }

    /**
     * Return whether traffic measuring is disabled or not.
     */
    @JvmStatic
    val isDisabled: Boolean
      get() = disabled

    @JvmStatic
    val isInactive: Boolean
      get() = !isDisabled
  }
}
