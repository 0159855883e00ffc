package com.jetbrains.rd.platform.codeWithMe

import com.intellij.openapi.components.Service
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/** Gives each object a number for the protocol, the same number each time it is asked for, from any thread. */
@Service
class ThreadSafeIdHolder {
  private val ids = ConcurrentHashMap<Any, Long>()
  private val lastId = AtomicLong()

  fun getId(value: Any): Long = ids.computeIfAbsent(value) { lastId.incrementAndGet() }
}
