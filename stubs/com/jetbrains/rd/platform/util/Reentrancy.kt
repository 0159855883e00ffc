// Stand-in for the IntelliJ Platform's rd glue (shipped with the IDE): guards against re-entering a block on the same
// thread while it runs.
@file:JvmName("ReentrancyKt")
package com.jetbrains.rd.platform.util

private val running = ThreadLocal.withInitial { HashSet<Any>() }

/** Runs [action] unless this thread is already inside a block guarded by [key]. */
fun noReenter(key: Any, action: () -> Unit) {
  val keys = running.get()
  if (!keys.add(key)) return
  try {
    action()
  }
  finally {
    keys.remove(key)
  }
}
