package com.intellij.cwm.plugin.editors

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.components.Service
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.project.Project
import com.intellij.openapi.rd.util.lifetime
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.SequentialLifetimes
import com.jetbrains.rd.util.reactive.ViewableMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/** Keeps the carets of all users in sync: each client's caret is registered in the editor it is in. */
@Service(Service.Level.PROJECT)
class MultiUserCaretSynchronizerProjectService(val project: Project, scope: CoroutineScope) {
  private val caretLifetimes = ConcurrentHashMap<ClientId, SequentialLifetimes>()

  /** The editor of each registered client's caret. */
  val carets: ViewableMap<ClientId, Editor> = ViewableMap()

  init {
    attachListeners(scope)
  }

  private fun attachListeners(scope: CoroutineScope) {
    scope.launch(block = MultiUserCaretSynchronizerProjectServiceAttachListenersClosure3(this))
  }

  /** A new lifetime for the session's caret in [editor]; it ends the one before, and ends with the project. */
  fun getNextCaretLifetime(session: ClientProjectSession, editor: Editor): Lifetime =
    caretLifetimes.computeIfAbsent(session.clientId) { SequentialLifetimes(project.lifetime) }.next()

  /** Registers the caret of [clientId] in [editor] for [lifetime]. */
  fun register(lifetime: Lifetime, clientId: ClientId, editor: Editor) {
    synchronized(carets) { carets[clientId] = editor }
    lifetime.onTermination { synchronized(carets) { if (carets[clientId] === editor) carets.remove(clientId) } }
  }
}
