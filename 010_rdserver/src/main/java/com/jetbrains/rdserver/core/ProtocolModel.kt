package com.jetbrains.rdserver.core

import com.intellij.openapi.client.ClientProjectSession
import com.jetbrains.rd.ide.model.Solution
import java.util.Collections
import java.util.WeakHashMap

private val protocolModels: MutableMap<ClientProjectSession, Solution> = Collections.synchronizedMap(WeakHashMap())

/** The protocol model of the client's session in a project, to which the extension models attach. */
val ClientProjectSession.protocolModel: Solution
  get() = (this as? RemoteProjectSessionImpl)?.solution ?: protocolModels.getOrPut(this) { Solution() }
