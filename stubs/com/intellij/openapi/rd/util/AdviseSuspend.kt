// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): handles each value of an rd source in a
// coroutine on the event thread, for the client the source fired for; a failure is logged, as the IDE logs it.
package com.intellij.openapi.rd.util

import com.intellij.codeWithMe.ClientId
import com.intellij.codeWithMe.asContextElement
import com.intellij.openapi.diagnostic.Logger
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.ISource
import kotlinx.coroutines.CoroutineExceptionHandler

fun <T> ISource<T>.adviseSuspendPreserveClientId(lifetime: Lifetime, handler: suspend (T) -> Unit) {
  advise(lifetime) { value ->
    val context = ClientId.current.asContextElement() + CoroutineExceptionHandler { _, t -> Logger.getInstance(ISource::class.java).error(t) }
    lifetime.launchOnUi(context) { handler(value) }
  }
}
