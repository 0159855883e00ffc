// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the protocol model of a project session, to
// which the plug-ins' extension models attach, one per class.
package com.jetbrains.rd.ide.model

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

class Solution {
  private val extensions = ConcurrentHashMap<KClass<*>, Any>()

  /** Whether the backend has set up everything the client's session in this project needs. */
  val isLoaded: com.jetbrains.rd.util.reactive.IProperty<Boolean> = com.jetbrains.rd.util.reactive.Property(false)

  /** Tells the client who held the backend's write lock. */
  val writeLockAcquired: com.jetbrains.rd.util.reactive.Signal<WriteLockInfo> = com.jetbrains.rd.util.reactive.Signal()

  @Suppress("UNCHECKED_CAST")
  fun <T : Any> getOrCreateExtension(clazz: KClass<T>, create: () -> T): T =
    (extensions[clazz] ?: create().let { extensions.putIfAbsent(clazz, it) ?: it }) as T
}
