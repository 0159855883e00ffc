package com.jetbrains.rdserver.requests

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.client.ClientAppSessionImpl
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.client.ClientSessionsManager
import com.intellij.openapi.components.service
import com.jetbrains.rd.framework.IdKind
import com.jetbrains.rd.framework.Identities
import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.framework.Serializers
import com.jetbrains.rd.framework.SocketWire
import com.jetbrains.rd.ide.model.RdRefreshRequest
import com.jetbrains.rd.ide.model.RdRequestHolder
import com.jetbrains.rd.ide.model.RdRequests
import com.jetbrains.rd.ide.model.RdResponses
import com.jetbrains.rd.ide.model.documentsOperationModel
import com.jetbrains.rd.ide.model.requestResponseModel
import com.jetbrains.rd.platform.codeWithMe.patchEngine.PatchEngineSynchronizationData
import com.jetbrains.rd.protocol.AppExtListener
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.reactive.ISource
import com.jetbrains.rd.util.threading.SynchronousScheduler
import com.jetbrains.rdserver.core.protocol
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import testkit.startApplication
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.logging.Handler
import java.util.logging.LogRecord
import kotlin.time.Duration.Companion.seconds

class BackendAsyncRequestExecutorTest {
  @Test
  fun `J010-07 the registered listener binds the client's request model, and a request stops at the time read through MemberNameTable`() {
    val app = startApplication()
    val lifetime = LifetimeDefinition()
    val errors = LinkedBlockingQueue<Throwable>()
    val log = java.util.logging.Logger.getLogger(ISource::class.java.name)
    val handler = object : Handler() {
      override fun publish(record: LogRecord) { record.thrown?.let(errors::add) }
      override fun flush() {}
      override fun close() {}
    }
    log.addHandler(handler)
    try {
      val session = ClientAppSessionImpl(app, ClientKind.GUEST)
      val wire = SocketWire.Server(lifetime, SynchronousScheduler, null as Int?, "J010-07", false)
      session.protocol = Protocol("J010-07", Serializers(), Identities(IdKind.Server), SynchronousScheduler, wire, lifetime)
      val documents = session.protocol.documentsOperationModel
      val model = documents.requestResponseModel
      AppExtListener.extensionCreated(lifetime, session, documents, model)
      assertTrue(model.backendBound.value)
      val responses = mutableListOf<RdResponses>()
      model.responsesWithTime.advise(lifetime) { responses += it }

      model.requestsWithTime.fire(RdRequests(listOf(RdRequestHolder(RdRefreshRequest(), 1)), System.nanoTime()))
      // executeRequest reads its start time through MemberNameTable, whose entries are emptied
      val error = errors.poll(10, TimeUnit.SECONDS)!!
      assertTrue(error.stackTrace.any { it.className.endsWith("MemberNameTable") })
      assertTrue(responses.isEmpty())
    }
    finally {
      log.removeHandler(handler)
      lifetime.terminate()
      app.dispose()
    }
  }

  @Test
  fun `J010-08 with the obfuscator's token unset, awaiting the patch engine neither takes the client's executor nor waits for its last queued request`() {
    val app = startApplication()
    try {
      val guest = ClientAppSessionImpl(app, ClientKind.GUEST)
      app.service<ClientSessionsManager>().addSession(guest)
      // the guest's executor has processed no request, so a wait for request 5 could only end at the timeout
      val returned = ClientId.withClientId(guest.clientId) {
        runBlocking { withContext(PatchEngineSynchronizationData(5)) { withTimeoutOrNull(10.seconds) { awaitPatchEngine(timeout = 5.seconds) } } }
      }
      assertEquals(Unit, returned) // neither the job's own timeout nor the test's one
      assertNull(guest.getServiceIfCreated(BackendAsyncRequestExecutor::class.java)) // it returned before taking the executor
    }
    finally {
      app.dispose()
    }
  }
}
