// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): rd lifetimes of the IDE's containers, and
// coroutines launched on the event thread for as long as a lifetime lives.
package com.intellij.openapi.rd.util

import com.intellij.openapi.application.EDT
import com.intellij.openapi.components.ComponentManager
import com.intellij.openapi.components.ComponentManagerImpl
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.threading.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Lives until the container (the application or a project) is disposed. */
val ComponentManager.lifetime: Lifetime get() = (this as ComponentManagerImpl).serviceLifetime

fun Lifetime.launchOnUi(context: kotlin.coroutines.CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
  launch(Dispatchers.EDT + context, block)

fun Lifetime.launchOnUi(block: suspend CoroutineScope.() -> Unit): Job = launch(Dispatchers.EDT, block)

fun Lifetime.launchBackground(block: suspend CoroutineScope.() -> Unit): Job = launch(Dispatchers.Default, block)

fun Lifetime.launchNonUrgentBackground(block: suspend CoroutineScope.() -> Unit): Job = launchBackground(block)

/** Launches [block] on the event thread as a child of this scope. */
fun CoroutineScope.launchChildOnUi(block: suspend CoroutineScope.() -> Unit): Job = launch(Dispatchers.EDT, block = block)
