package com.jetbrains.rdserver.requests

import com.intellij.openapi.client.ClientAppSession
import com.jetbrains.rd.ide.model.RdRequestHolder
import com.jetbrains.rd.ide.requests.RdPatchEngine
import java.util.Collections
import java.util.WeakHashMap

private val engines: MutableMap<ClientAppSession, RdPatchEngine> = Collections.synchronizedMap(WeakHashMap())

/** The patch engine that gathers this client's document changes. */
fun ClientAppSession.getEngine(): RdPatchEngine = engines.getOrPut(this) { RdPatchEngine() }

/** Obfuscator flag: unset until the code sets it. */
private var patchEngineFlagValue: String? = null

fun patchEngineFlag(): String? = patchEngineFlagValue

fun setPatchEngineFlag(value: String?) {
  patchEngineFlagValue = value
}

/** Obfuscator flag: nothing in the code sets it, so it holds its unset default. */
fun patchEngineToken(): String? = null

/** How a client's request shows in logs. */
fun RdRequestHolder.debugString(): String = toString()
