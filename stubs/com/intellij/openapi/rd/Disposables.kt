// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a Disposable that is disposed when an rd
// lifetime ends.
package com.intellij.openapi.rd

import com.intellij.openapi.Disposable
import com.intellij.openapi.util.Disposer
import com.jetbrains.rd.util.lifetime.Lifetime

class LifetimeDisposable(val lifetime: Lifetime) : Disposable {
  override fun dispose() {}
}

fun Lifetime.createNestedDisposable(debugName: String = "lifetimeToDisposable"): Disposable =
  LifetimeDisposable(this).also { disposable -> onTermination { Disposer.dispose(disposable) } }

/** A lifetime nested in the disposable's: it ends when the disposable is disposed, or when terminated. */
fun Disposable.defineNestedLifetime(): com.jetbrains.rd.util.lifetime.LifetimeDefinition =
  com.jetbrains.rd.util.lifetime.LifetimeDefinition().also { def -> Disposer.register(this) { def.terminate() } }
