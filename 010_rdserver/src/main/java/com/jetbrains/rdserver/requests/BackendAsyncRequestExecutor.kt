/*
 * Executes requests that a remote client sends through the request/response model and sends the
 * responses back. When the model extension is created, MyModelListener binds the session's
 * executor, and from then on each incoming RdRequests value runs through executeRequests under a
 * mutex that every executor shares. executeRequests runs on the EDT under a short-lived lifetime,
 * notifies operation listeners, suppresses markup and passes each request to executeRequest.
 * executeRequest runs the request's delegate inside a patch-accumulating session and a telemetry
 * span, then maps the outcome to a success, retry or failure response. After each request it
 * records the request id in a state flow, which awaitRequest watches.
 */
package com.jetbrains.rdserver.requests

import com.intellij.codeWithMe.ClientId
import com.intellij.ide.ActivityTracker
import com.intellij.ide.IdleTracker
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.client.ClientSession
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.getOrLogException
import com.intellij.openapi.diagnostic.logger
import com.intellij.openapi.diagnostic.trace
import com.intellij.openapi.progress.ProcessCanceledException
import com.intellij.openapi.rd.util.adviseSuspendPreserveClientId
import com.intellij.remoteDev.tracing.RequestTelemetryData
import com.intellij.remoteDev.tracing.currentTimeWithAdjustment
import com.intellij.remoteDev.tracing.rdctTracer
import com.intellij.util.ExceptionUtil
import com.intellij.util.SmartList
import com.intellij.util.application
import com.intellij.util.concurrency.ThreadingAssertions
import com.jetbrains.codeWithMe.model.MemberNameTable
import com.jetbrains.rd.ide.model.DocumentsOperationModel
import com.jetbrains.rd.ide.model.RdFailureResponse
import com.jetbrains.rd.ide.model.RdRequestHolder
import com.jetbrains.rd.ide.model.RdRequests
import com.jetbrains.rd.ide.model.RdResponse
import com.jetbrains.rd.ide.model.RdResponses
import com.jetbrains.rd.ide.model.RdRetryResponse
import com.jetbrains.rd.ide.model.RdSuccessResponse
import com.jetbrains.rd.ide.model.RequestResponseModel
import com.jetbrains.rd.ide.model.documentsOperationModel
import com.jetbrains.rd.ide.model.requestResponseModel
import com.jetbrains.rd.ide.requests.PatchEngine
import com.jetbrains.rd.ide.requests.PatchEngineFailedException
import com.jetbrains.rd.ide.requests.PatchEngineRetryException
import com.jetbrains.rd.ide.requests.RdPatchEngine
import com.jetbrains.rd.protocol.AppExtListener
import com.jetbrains.rd.tracing.getRemoteContext
import com.jetbrains.rd.tracing.getTelemetryMap
import com.jetbrains.rd.tracing.toModel
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdserver.core.protocol
import com.jetbrains.rdserver.daemon.BackendMarkupSuppressors
import com.jetbrains.rdserver.rdPatchHandlers.BackendRdPatchContext
import com.jetbrains.rdserver.rdPatchHandlers.BackendRdPatchHandlerRegistry
import io.opentelemetry.api.trace.SpanKind
import io.opentelemetry.context.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

// A per-[ClientAppSession] service that executes the requests sent through the request/response model
class BackendAsyncRequestExecutor(private val session: ClientAppSession) {
  /**
   * Id of the most recently handled request, or -1 before any. executeRequest writes it after each
   * request whether the outcome is success, retry or failure, and also when an error escapes the
   * response mapping. As a StateFlow it does not emit again when the same id is written twice in a
   * row.
   */
  private val _lastProcessedRequest = MutableStateFlow(-1L)

  /**
   * Suspends until the flow holds a value accepted by the predicate built from requestId. first
   * also checks the current value, so the call returns at once if that value already matches.
   * Cancelling the caller ends the wait.
   */
  suspend fun awaitRequest(requestId: Long) {
    _lastProcessedRequest.first(BackendAsyncRequestExecutorAwaitRequestClosure2(requestId))
  }

  /**
   * Runs when the request/response model extension is created for a client app session, and binds
   * that session's executor to the model for the extension's lifetime.
   */
  class MyModelListener : AppExtListener<DocumentsOperationModel, RequestResponseModel> {
    override fun extensionCreated(lifetime: Lifetime, session: ClientAppSession, parent: DocumentsOperationModel, model: RequestResponseModel) {
      // getInstance fails with an error if the session has no executor service.
      val pair = BackendAsyncRequestExecutor.getInstance(session)
      pair.bindWithModel(lifetime, model)
    }
  }

  private fun bindWithModel(lifetime: Lifetime, model: RequestResponseModel) {
    // Each RdRequests value is handled in a suspending handler that keeps the client id. The
    // handler holds the companion-wide mutex, so one batch is fully executed and its responses are
    // fired before the next batch starts, even when the batches come from different sessions. The
    // subscription ends with lifetime.
    model.requestsWithTime.adviseSuspendPreserveClientId(lifetime) { requests ->
      mutex.withLock {
        executeRequests(requests)
      }
    }

    // The flag is raised only after the subscription exists, so requests can already be received
    // when the other side sees it.
    model.backendBound.set(true)
  }

  /**
   * Turns one request into a response. inBatch only changes how a retry exception is reported. The
   * wait for pending patches and the trace setup come before the try blocks, so a failure there
   * propagates without updating _lastProcessedRequest.
   */
  private suspend fun executeRequest(context: RequestExecutionContext, request: RdRequestHolder, inBatch: Boolean): RdResponse {
    val key = 107131117323466L
    // The request is not started until the engine has no pending patches.
    context.appSession.getEngine().awaitNoPatches()
    val debugString = request.debugString()
    // The trace message is built only when trace logging is enabled.
    logger.trace { decodeString(1748080590 - 21557, 1748080590 - (-27407).toChar().code, key.toInt()) + debugString }
    // Start reading taken through the reflective call table. It is used only for the elapsed time
    // in trace messages.
    val startTime = invokeResolved(5002792919799995272L, key, null) as Long
    val requestTelemetryData = context.requestTelemetryData
    val remoteContext = request.getRemoteContext()

    val responseKind: RdResponse
    try {
      responseKind = try {
        // Counts the request as user activity.
        ActivityTracker.getInstance().inc()
        // getServiceIfCreated restarts the idle timer only if the idle tracker service already
        // exists, and never creates it. Without an application the call is skipped.
        ApplicationManager.getApplication()?.getServiceIfCreated(IdleTracker::class.java)?.restartIdleTimer()

        // If the request type has no delegate, error throws an IllegalStateException. The generic
        // catch below logs it and returns a failure response, and no span is started in that case.
        val processor = BackendAsyncRequestDelegates.getDelegate(request.request)
                        ?: error(decodeString(1748080590 - 21556, -1748080590 - -(-32316).toChar().code, key.toInt()) +
                                 request::class.simpleName +
                                 decodeString(1748080590 - 21555, -1748080590 - -23751, key.toInt()) +
                                 request.requestId)

        val description = processor.getDescription()
        val delta = requestTelemetryData.delta
        val startTimestamp = currentTimeWithAdjustment(delta)
        // The span is a SERVER span whose parent is the remote context carried by the request. Its
        // start timestamp uses the batch's delta, which is the same adjustment used for the end
        // timestamp and recorded on the span.
        val span = rdctTracer().spanBuilder(decodeString(1748080590 - 21554, -1748080590 - -6285, key.toInt()) + description)
          .setSpanKind(SpanKind.SERVER)
          .setParent(remoteContext)
          .setAttribute(decodeString(1748080590 - 21553, -1748080590 - -29570, key.toInt()), startTimestamp)
          .setStartTimestamp(startTimestamp, TimeUnit.NANOSECONDS)
          .startSpan()

        // This block yields the success response. Any throwable from it first ends the span and is
        // then rethrown to the outer classification.
        val successResponse = try {
          val engine = context.appSession.getEngine()
          val sessionName = decodeString(1748080590 - 21551, -1748080590 - -22660, key.toInt()) + debugString
          // This is only a soft assertion. If a patch is still active afterwards, the check below
          // skips the processor entirely and answers with a null patch.
          engine.softAssertThereIsNoActivePatch(decodeString(1748080590 - 21566, -1748080590 - -13988, key.toInt()))

          val patch = if (engine.hasActivePatch) {
            null
          }
          else {
            val accumulatedPatch = try {
              // use closes the session token when the block ends, even on an exception. The patch
              // is read inside the block, before the close.
              engine.openAccumulatingSession(false, sessionName).use { closeable ->
                val token = closeable as RdPatchEngine.ChangeAccumulatingSessionToken
                // The result of the first reflective call is the receiver of the second. The class
                // that the second call returns selects the logger for processor failures.
                val lookup = invokeResolved(5069339264515155112L, key, null)
                val loggerClass = invokeResolved(5168348768456975939L, key, lookup) as Class<*>
                val processorLogger = Logger.getInstance(loggerClass)
                // The processor's return value is discarded. A failure goes to getOrLogException
                // with that logger instead of leaving the block unhandled, and token.session.patch
                // is read afterwards.
                runCatching {
                  processor.execute(context, token.session.changeScope, request.request)
                }.getOrLogException(processorLogger)
                token.session.patch
              }
            }
            catch (t: Throwable) {
              // Close sessions that were left open by the processor
              if (engine.hasActivePatch) {
                Logger.getInstance(PatchEngine::class.java).error(decodeString(1748080590 - 21561, -1748080590 - -15503, key.toInt()))
                // Each call closes one nesting level. The loop repeats until no patch is active,
                // and each close is labelled with sessionName.
                while (engine.hasActivePatch) {
                  engine.closeCurrentSession(decodeString(1748080590 - 21560, -1748080590 - -18454, key.toInt()) + sessionName)
                }
              }
              throw t
            }

            // Close sessions that were left open by the processor
            if (engine.hasActivePatch) {
              Logger.getInstance(PatchEngine::class.java).error(decodeString(1748080590 - 21563, 1748080590 - 20537, key.toInt()))
              while (engine.hasActivePatch) {
                engine.closeCurrentSession(decodeString(1748080590 - 21562, -1748080590 - -26067, key.toInt()) + sessionName)
              }
            }
            accumulatedPatch
          }

          // The span is put into the current telemetry context, and that context is serialized
          // into the success response's telemetry map.
          val telemetryContext = Context.current().with(span)
          RdSuccessResponse(patch, request.requestId, telemetryContext.getTelemetryMap().toModel())
        }
        catch (t: Throwable) {
          // On failure the span still gets its end timestamp and the delta before the throwable is
          // rethrown.
          val endTimestamp = currentTimeWithAdjustment(delta)
          span.setAttribute(decodeString(1748080590 - 21572, 1748080590 - 26077, key.toInt()), endTimestamp)
          span.setAttribute(decodeString(1748080590 - 21571, 1748080590 - 30273, key.toInt()), delta)
          span.end(endTimestamp, TimeUnit.NANOSECONDS)
          throw t
        }

        // On success the end attributes are set and the span ends before the response is returned.
        val endTimestamp = currentTimeWithAdjustment(delta)
        span.setAttribute(decodeString(1748080590 - 21574, 1748080590 - 28492, key.toInt()), endTimestamp)
        span.setAttribute(decodeString(1748080590 - 21573, -1748080590 - -21401, key.toInt()), delta)
        span.end(endTimestamp, TimeUnit.NANOSECONDS)

        // Recorded here because the return below exits directly and skips the recording after the
        // try.
        _lastProcessedRequest.value = request.requestId
        logger.trace {
          val endTime = invokeResolved(5002792919799995272L, key, null) as Long
          decodeString(1748080590 - 21570, -1748080590 - -19617, key.toInt()) + debugString +
          decodeString(1748080590 - 21569, -1748080590 - -31281, key.toInt()) + (endTime - startTime) / 1E06 +
          decodeString(1748080590 - 21568, 1748080590 - 31010, key.toInt()) + ClientId.current
        }
        return successResponse
      }
      catch (e: PatchEngineRetryException) {
        // Inside a batch, a retry exception becomes a success with no patch and no telemetry. A
        // request run alone gets a retry response with the exception's message.
        if (inBatch) RdSuccessResponse(null, request.requestId)
        else RdRetryResponse(e.message, null, request.requestId)
      }
      catch (e: PatchEngineFailedException) {
        // Engine failures are reported with their message and are not logged here.
        RdFailureResponse(e.message, request.requestId)
      }
      catch (t: Throwable) {
        // Cancellation is answered with a retry response that carries the full throwable text. It
        // is traced, not logged as an error.
        if (t is ProcessCanceledException || t is CancellationException) {
          val reason = ExceptionUtil.getThrowableText(t)
          logger.trace {
            decodeString(1748080590 - 21579, 1748080590 - 11905, key.toInt()) + debugString +
            decodeString(1748080590 - 21578, -1748080590 - -26065, key.toInt()) + ClientId.current +
            decodeString(1748080590 - 21577, -1748080590 - -(-31534).toChar().code, key.toInt()) + reason
          }
          RdRetryResponse(reason, null, request.requestId)
        }
        else {
          // Any other throwable is logged as an error and answered with a failure response that
          // carries its stack text.
          val stackText = ExceptionUtil.getThrowableText(t)
          logger.error(t)

          RdFailureResponse(stackText, request.requestId)
        }
      }
    }
    catch (t: Throwable) {
      // The inner try catches every throwable, so this branch runs only when a catch handler
      // itself throws. The id is still recorded and the elapsed time traced before the throwable
      // is rethrown.
      _lastProcessedRequest.value = request.requestId
      logger.trace {
        val endTime = invokeResolved(5002792919799995272L, key, null) as Long
        decodeString(1748080590 - 21567, -1748080590 - -18714, key.toInt()) + debugString +
        decodeString(1748080590 - 21582, -1748080590 - -26715, key.toInt()) + (endTime - startTime) / 1E06 +
        decodeString(1748080590 - 21581, -1748080590 - -(-28839).toChar().code, key.toInt()) + ClientId.current
      }
      throw t
    }

    // Reached after any of the catch branches has produced responseKind.
    _lastProcessedRequest.value = request.requestId
    logger.trace {
      val endTime = invokeResolved(5002792919799995272L, key, null) as Long
      decodeString(1748080590 - 21567, -1748080590 - -18714, key.toInt()) + debugString +
      decodeString(1748080590 - 21582, -1748080590 - -26715, key.toInt()) + (endTime - startTime) / 1E06 +
      decodeString(1748080590 - 21581, -1748080590 - -(-28839).toChar().code, key.toInt()) + ClientId.current
    }
    return responseKind
  }

  /**
   * Executes one incoming RdRequests value and fires all of its responses in a single RdResponses
   * message.
   */
  private suspend fun executeRequests(reqList: RdRequests) {
    val key = 44073326374324L
    // Built from the batch timestamp. Its delta is used for the span timestamps, and
    // deltaAdjustedTime is sent back with the responses.
    val requestTelemetryData = RequestTelemetryData(reqList.timestamp)

    val requests = reqList.requests
    // Precondition: the call must run on the EDT, and the assertion reports it otherwise.
    ThreadingAssertions.assertEventDispatchThread()

    // Lifetime scoped to this call. The markup suppression and the lifetime given to
    // BackendRequestsListener end when it is terminated in the finally block.
    val requestLifetime = LifetimeDefinition()
    try {
      val context = RequestExecutionContext(session, requestTelemetryData, requestLifetime.lifetime)
      // Only more than one request counts as a batch. The list must not be empty, because single()
      // would throw before any listener is called.
      val isBatch = requests.size > 1
      val operationName = if (isBatch) decodeString(-1628020470 - -2492, 1628020470 + 9109, key.toInt())
                          else requests.single().debugString()
      // syncPublisher calls the subscribed listeners synchronously on this thread.
      val listener = application.messageBus.syncPublisher(BackendClientOperationListener.TOPIC)
      try {
        // beforeClientOperation is inside the try, so afterClientOperation runs even if it throws.
        listener.beforeClientOperation(session, operationName)
        // The global markup suppressor stays active for the whole call and is released when
        // context.lifetime terminates.
        BackendMarkupSuppressors.getInstance(context.appSession).globalSuppressor
          .suppress(context.lifetime, decodeString(-1628020470 - -2493, -1628020470 - 13553, key.toInt()))

        if (!isBatch) {
          val response = executeRequest(context, requests.single(), false)

          // Apply the patch of a successful response before it is sent back
          if (response is RdSuccessResponse) {
            val patch = response.patch
            if (patch != null) {
              val patchContext = BackendRdPatchContext(session, patch)
              // The patch is passed to the handler registry together with its expected item
              // versions before the response is fired.
              BackendRdPatchHandlerRegistry.getInstance().update(patch.expectedItemVersions, patchContext)
            }
          }

          val model = session.protocol.documentsOperationModel.requestResponseModel
          // The single response is sent alone, stamped with the delta-adjusted time.
          val rdResponses = RdResponses(SmartList(response), requestTelemetryData.deltaAdjustedTime())
          model.responsesWithTime.fire(rdResponses)
        }
        else {
          val startTime = invokeResolved(7787626306111517430L, key, null) as Long
          val responses = SmartList<RdResponse>()
          // Published once per batch, before any of the requests runs, with the batch lifetime.
          application.messageBus.syncPublisher(BackendRequestsListener.TOPIC).requestExecuted(session, context.lifetime)

          // Requests run one after another in list order. Because executeRequest turns most
          // failures into responses, a failing request does not stop the ones after it.
          for (request in requests) {
            responses.add(executeRequest(context, request, true))
          }

          // Traces the batch size and the elapsed time, which is the difference of the two
          // readings divided by 1E06; a difference of 2500000 is shown as 2.5.
          logger.trace {
            val endTime = invokeResolved(7787626306111517430L, key, null) as Long
            decodeString(-1628020470 - -2490, 1628020470 + 5561, key.toInt()) + requests.size +
            decodeString(-1628020470 - -2491, -1628020470 - 20059, key.toInt()) + (endTime - startTime) / 1E06
          }

          // The responses are fired together, in request order. Unlike the single branch, this
          // branch does not pass their patches to the handler registry.
          val model = session.protocol.documentsOperationModel.requestResponseModel
          val rdResponses = RdResponses(responses, requestTelemetryData.deltaAdjustedTime())
          model.responsesWithTime.fire(rdResponses)
        }
      }
      finally {
        listener.afterClientOperation(session, operationName)
      }
    }
    finally {
      // Always terminated, even when execution or the response firing throws.
      requestLifetime.terminate()
    }
  }


  companion object {
    /**
     * encodedStrings is filled by the first init block. decodedStrings is a cache that starts all
     * null and is filled on first use by decodeString. The two instance-message arrays follow the
     * same scheme for decodeInstanceMessage.
     */
    private val encodedStrings: Array<String?>
    private val decodedStrings: Array<String?>
    private val instanceMessages: Array<String?>
    private val decodedInstanceMessages: Array<String?>

    // Unpacks the scrambled string table read by decodeString
    init {
      // Table with 37 entries; count is the next free slot.
      val strings = Array<String?>(37) { "" }
      var count = 0
      var packed = ""
      var packedLength = "".length
      var segmentLength = 7
      var seed = 118
      var lastPart = false
      var position = -1
      // Each pass reads segmentLength characters starting after the current position. The
      // character that follows the segment holds the length of the next segment.
      while (packed.isNotEmpty()) {
        position++
        val chars = packed.substring(position, position + segmentLength).toCharArray()
        var k = 0
        do {
          val mask = when (k % 7) {
            0 -> 44
            1 -> 100
            2 -> 49
            3 -> 109
            4 -> 104
            5 -> 57
            else -> 117
          }
          // Each character is xored with the seed combined with a mask that cycles through seven
          // values by position.
          chars[k] = (chars[k].code xor (seed xor mask)).toChar()
          k++
        }
        while (k < chars.size)
        strings[count++] = String(chars).intern()
        position += segmentLength
        // While characters remain, the next segment length is read from the current position.
        if (position < packedLength) {
          segmentLength = packed[position].code
          continue
        }
        // Once the first part is used up, a second part is read with its own seed and first
        // segment length. After that second part the loop ends.
        if (lastPart) break
        packed = ""
        packedLength = "".length
        segmentLength = 29
        seed = 3
        lastPart = true
        position = -1
      }
      encodedStrings = strings
      // The cache has the same size as the table, so every slot index is valid for both arrays.
      decodedStrings = arrayOfNulls(37)
    }

    // Unpacks the scrambled string table read by decodeInstanceMessage
    init {
      // Two-entry table, read in a single part with a fixed seed.
      val strings = Array<String?>(2) { "" }
      var count = 0
      val packed = ""
      val packedLength = "".length
      var segmentLength = 7
      var position = -1
      while (packed.isNotEmpty()) {
        position++
        val chars = packed.substring(position, position + segmentLength).toCharArray()
        var k = 0
        do {
          val mask = when (k % 7) {
            0 -> 64
            1 -> 9
            2 -> 120
            3 -> 64
            4 -> 85
            5 -> 43
            else -> 6
          }
          // Same per-character unmasking as the first table, with its own seven-value mask cycle
          // and seed.
          chars[k] = (chars[k].code xor (73 xor mask)).toChar()
          k++
        }
        while (k < chars.size)
        strings[count++] = String(chars).intern()
        position += segmentLength
        // Unlike the first table, there is no second part: the loop stops when the characters run
        // out.
        if (position >= packedLength) break
        segmentLength = packed[position].code
      }
      instanceMessages = strings
      decodedInstanceMessages = arrayOfNulls(2)
    }

    /**
     * Belongs to the companion, so a single mutex serializes request batches for every session's
     * executor.
     */
    private val mutex = Mutex()
    private val logger = logger<BackendAsyncRequestExecutor>()

    /**
     * The session must be a ClientSession or the cast throws. A missing service raises an error
     * whose message ends with the session.
     */
    fun getInstance(session: ClientAppSession): BackendAsyncRequestExecutor =
      (session as ClientSession).getService(BackendAsyncRequestExecutor::class.java)
      ?: error(decodeInstanceMessage(1554752340 - (-18723).toChar().code, -1554752340 - -(-22038).toChar().code,
                                     62428904341947L.toInt()) + session)

    // Calls a method taken from the reflective call table and unwraps the exception it throws
    private fun invokeResolved(id: Long, seed: Long, receiver: Any?): Any? {
      // Every method called through here takes no arguments. A null receiver is used for static
      // methods.
      val arguments = MemberNameTable.noArgs()
      val method = MemberNameTable.resolveMethod(id, seed)
      try {
        return method.invoke(receiver, *arguments)
      }
      catch (e: InvocationTargetException) {
        // Rethrows the exception that the called method itself threw, so callers see it and not
        // the reflection wrapper.
        throw e.targetException
      }
    }

    // Decodes an entry of the scrambled string table on first use and caches it
    private fun decodeString(selector: Int, keyBits: Int, seed: Int): String {
      // The slot comes from xoring the selector, the seed and a constant, masked to 16 bits.
      // Callers must pass values that combine to an index below 37.
      val slot = (selector xor seed xor 0x752) and 0xffff
      // Each slot is decoded at most once; later calls return the cached string.
      if (decodedStrings[slot] == null) {
        // An empty entry returns at once and leaves its cache slot null.
        val chars = encodedStrings[slot]!!.ifEmpty { return "" }.toCharArray()
        // The shift is looked up from the low byte of the first character in a fixed 256-entry
        // table.
        val shift = when (chars[0].code and 0xff) {
          0 -> 45
          1 -> 249
          2 -> 127
          3 -> 113
          4 -> 148
          5 -> 105
          6 -> 213
          7 -> 22
          8 -> 112
          9 -> 147
          10 -> 228
          11 -> 41
          12 -> 185
          13 -> 35
          14 -> 140
          15 -> 203
          16 -> 116
          17 -> 222
          18 -> 133
          19 -> 145
          20 -> 215
          21 -> 226
          22 -> 132
          23 -> 159
          24 -> 11
          25 -> 82
          26 -> 66
          27 -> 247
          28 -> 31
          29 -> 194
          30 -> 26
          31 -> 29
          32 -> 237
          33 -> 153
          34 -> 171
          35 -> 181
          36 -> 234
          37 -> 8
          38 -> 246
          39 -> 121
          40 -> 212
          41 -> 160
          42 -> 83
          43 -> 14
          44 -> 109
          45 -> 20
          46 -> 30
          47 -> 52
          48 -> 48
          49 -> 100
          50 -> 53
          51 -> 23
          52 -> 93
          53 -> 209
          54 -> 210
          55 -> 58
          56 -> 205
          57 -> 174
          58 -> 158
          59 -> 179
          60 -> 248
          61 -> 183
          62 -> 7
          63 -> 19
          64 -> 196
          65 -> 12
          66 -> 235
          67 -> 39
          68 -> 107
          69 -> 242
          70 -> 252
          71 -> 144
          72 -> 233
          73 -> 111
          74 -> 15
          75 -> 34
          76 -> 155
          77 -> 70
          78 -> 182
          79 -> 114
          80 -> 6
          81 -> 166
          82 -> 202
          83 -> 150
          84 -> 130
          85 -> 56
          86 -> 219
          87 -> 24
          88 -> 25
          89 -> 1
          90 -> 108
          91 -> 243
          92 -> 165
          93 -> 81
          94 -> 186
          95 -> 178
          96 -> 142
          97 -> 51
          98 -> 167
          99 -> 169
          100 -> 75
          101 -> 200
          102 -> 172
          103 -> 21
          104 -> 50
          105 -> 131
          106 -> 238
          107 -> 190
          108 -> 184
          109 -> 134
          110 -> 87
          111 -> 250
          112 -> 193
          113 -> 254
          114 -> 221
          115 -> 38
          116 -> 76
          117 -> 54
          118 -> 231
          119 -> 2
          120 -> 122
          121 -> 27
          122 -> 201
          123 -> 9
          124 -> 63
          125 -> 98
          126 -> 216
          127 -> 28
          128 -> 208
          129 -> 187
          130 -> 198
          131 -> 195
          132 -> 154
          133 -> 94
          134 -> 128
          135 -> 176
          136 -> 68
          137 -> 96
          138 -> 65
          139 -> 67
          140 -> 232
          141 -> 211
          142 -> 18
          143 -> 137
          144 -> 120
          145 -> 217
          146 -> 138
          147 -> 71
          148 -> 89
          149 -> 4
          150 -> 129
          151 -> 139
          152 -> 61
          153 -> 3
          154 -> 78
          155 -> 157
          156 -> 239
          157 -> 253
          158 -> 16
          159 -> 69
          160 -> 199
          161 -> 47
          162 -> 110
          163 -> 115
          164 -> 135
          165 -> 88
          166 -> 161
          167 -> 170
          168 -> 42
          169 -> 99
          170 -> 224
          171 -> 60
          172 -> 10
          173 -> 141
          174 -> 59
          175 -> 143
          176 -> 146
          177 -> 5
          178 -> 151
          179 -> 80
          180 -> 244
          181 -> 126
          182 -> 175
          183 -> 37
          184 -> 57
          185 -> 104
          186 -> 189
          187 -> 197
          188 -> 90
          189 -> 64
          190 -> 124
          191 -> 0
          192 -> 95
          193 -> 173
          194 -> 206
          195 -> 230
          196 -> 77
          197 -> 74
          198 -> 85
          199 -> 241
          200 -> 192
          201 -> 102
          202 -> 229
          203 -> 163
          204 -> 245
          205 -> 84
          206 -> 86
          207 -> 97
          208 -> 43
          209 -> 125
          210 -> 223
          211 -> 123
          212 -> 49
          213 -> 117
          214 -> 79
          215 -> 101
          216 -> 17
          217 -> 118
          218 -> 92
          219 -> 136
          220 -> 207
          221 -> 13
          222 -> 191
          223 -> 255
          224 -> 240
          225 -> 236
          226 -> 36
          227 -> 103
          228 -> 91
          229 -> 227
          230 -> 180
          231 -> 149
          232 -> 106
          233 -> 177
          234 -> 188
          235 -> 119
          236 -> 46
          237 -> 44
          238 -> 251
          239 -> 218
          240 -> 73
          241 -> 33
          242 -> 40
          243 -> 225
          244 -> 168
          245 -> 164
          246 -> 55
          247 -> 32
          248 -> 62
          249 -> 204
          250 -> 220
          251 -> 162
          252 -> 214
          253 -> 152
          254 -> 72
          else -> 156
        }
        // The even-position key is the low byte of keyBits xor seed minus the shift, and the
        // odd-position key is the second byte minus the shift. Both wrap into 0..255: for example,
        // a low byte of 10 with a shift of 45 gives -35, which becomes 221.
        val mixed = keyBits xor seed
        var evenKey = (mixed and 0xff) - shift
        if (evenKey < 0) evenKey += 256
        var oddKey = ((mixed and 0xffff) ushr 8) - shift
        if (oddKey < 0) oddKey += 256
        for (k in chars.indices) {
          if (k % 2 == 0) {
            chars[k] = (chars[k].code xor evenKey).toChar()
            // After each character, its key is rotated right by 3 bits within 8 bits and xored
            // with the decoded character, so every position depends on the ones before it. For
            // example, 0x81 rotates to 0x30 before that xor.
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[k].code) and 0xff
          }
          else {
            chars[k] = (chars[k].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[k].code) and 0xff
          }
        }
        // The decoded string is interned and cached in its slot.
        decodedStrings[slot] = String(chars).intern()
      }
      return decodedStrings[slot]!!
    }

    // Decodes an entry of the scrambled message table used by getInstance
    private fun decodeInstanceMessage(selector: Int, keyBits: Int, seed: Int): String {
      // Same scheme as decodeString, with its own constant and shift table. The slot must fall
      // within the two-entry table.
      val slot = (selector xor seed xor 0x2dcd) and 0xffff
      if (decodedInstanceMessages[slot] == null) {
        val chars = instanceMessages[slot]!!.ifEmpty { return "" }.toCharArray()
        // The shift comes from this function's own 256-entry table, indexed by the first
        // character's low byte.
        val shift = when (chars[0].code and 0xff) {
          0 -> 12
          1 -> 71
          2 -> 143
          3 -> 73
          4 -> 32
          5 -> 3
          6 -> 39
          7 -> 50
          8 -> 90
          9 -> 134
          10 -> 173
          11 -> 15
          12 -> 98
          13 -> 215
          14 -> 44
          15 -> 70
          16 -> 116
          17 -> 249
          18 -> 2
          19 -> 235
          20 -> 6
          21 -> 175
          22 -> 69
          23 -> 88
          24 -> 18
          25 -> 176
          26 -> 105
          27 -> 209
          28 -> 140
          29 -> 31
          30 -> 149
          31 -> 58
          32 -> 35
          33 -> 201
          34 -> 197
          35 -> 117
          36 -> 220
          37 -> 163
          38 -> 80
          39 -> 106
          40 -> 26
          41 -> 179
          42 -> 53
          43 -> 167
          44 -> 0
          45 -> 139
          46 -> 62
          47 -> 211
          48 -> 157
          49 -> 108
          50 -> 128
          51 -> 20
          52 -> 145
          53 -> 28
          54 -> 30
          55 -> 203
          56 -> 130
          57 -> 187
          58 -> 180
          59 -> 202
          60 -> 200
          61 -> 177
          62 -> 126
          63 -> 9
          64 -> 133
          65 -> 204
          66 -> 107
          67 -> 188
          68 -> 100
          69 -> 150
          70 -> 213
          71 -> 85
          72 -> 232
          73 -> 48
          74 -> 184
          75 -> 131
          76 -> 82
          77 -> 189
          78 -> 115
          79 -> 56
          80 -> 138
          81 -> 123
          82 -> 122
          83 -> 83
          84 -> 97
          85 -> 93
          86 -> 246
          87 -> 66
          88 -> 148
          89 -> 243
          90 -> 76
          91 -> 190
          92 -> 38
          93 -> 151
          94 -> 217
          95 -> 231
          96 -> 250
          97 -> 57
          98 -> 118
          99 -> 230
          100 -> 7
          101 -> 248
          102 -> 1
          103 -> 252
          104 -> 154
          105 -> 193
          106 -> 158
          107 -> 55
          108 -> 206
          109 -> 224
          110 -> 25
          111 -> 219
          112 -> 153
          113 -> 113
          114 -> 228
          115 -> 46
          116 -> 192
          117 -> 171
          118 -> 241
          119 -> 174
          120 -> 14
          121 -> 120
          122 -> 114
          123 -> 42
          124 -> 63
          125 -> 178
          126 -> 137
          127 -> 33
          128 -> 135
          129 -> 45
          130 -> 166
          131 -> 225
          132 -> 247
          133 -> 245
          134 -> 77
          135 -> 251
          136 -> 49
          137 -> 164
          138 -> 125
          139 -> 23
          140 -> 221
          141 -> 52
          142 -> 101
          143 -> 86
          144 -> 142
          145 -> 4
          146 -> 161
          147 -> 95
          148 -> 94
          149 -> 227
          150 -> 182
          151 -> 237
          152 -> 109
          153 -> 136
          154 -> 102
          155 -> 72
          156 -> 205
          157 -> 91
          158 -> 8
          159 -> 155
          160 -> 87
          161 -> 218
          162 -> 11
          163 -> 27
          164 -> 36
          165 -> 210
          166 -> 170
          167 -> 194
          168 -> 81
          169 -> 78
          170 -> 238
          171 -> 207
          172 -> 65
          173 -> 75
          174 -> 208
          175 -> 104
          176 -> 212
          177 -> 99
          178 -> 233
          179 -> 41
          180 -> 54
          181 -> 240
          182 -> 152
          183 -> 195
          184 -> 103
          185 -> 89
          186 -> 74
          187 -> 254
          188 -> 144
          189 -> 147
          190 -> 16
          191 -> 79
          192 -> 253
          193 -> 129
          194 -> 141
          195 -> 127
          196 -> 37
          197 -> 160
          198 -> 5
          199 -> 96
          200 -> 10
          201 -> 132
          202 -> 22
          203 -> 19
          204 -> 186
          205 -> 159
          206 -> 51
          207 -> 223
          208 -> 40
          209 -> 17
          210 -> 124
          211 -> 21
          212 -> 156
          213 -> 24
          214 -> 214
          215 -> 121
          216 -> 199
          217 -> 191
          218 -> 68
          219 -> 229
          220 -> 84
          221 -> 110
          222 -> 255
          223 -> 146
          224 -> 67
          225 -> 60
          226 -> 92
          227 -> 13
          228 -> 236
          229 -> 165
          230 -> 244
          231 -> 43
          232 -> 183
          233 -> 61
          234 -> 162
          235 -> 34
          236 -> 59
          237 -> 239
          238 -> 181
          239 -> 112
          240 -> 119
          241 -> 216
          242 -> 196
          243 -> 169
          244 -> 47
          245 -> 242
          246 -> 29
          247 -> 185
          248 -> 222
          249 -> 64
          250 -> 168
          251 -> 111
          252 -> 172
          253 -> 226
          254 -> 234
          else -> 198
        }
        // The two keys are derived and wrapped exactly as in decodeString.
        val mixed = keyBits xor seed
        var evenKey = (mixed and 0xff) - shift
        if (evenKey < 0) evenKey += 256
        var oddKey = ((mixed and 0xffff) ushr 8) - shift
        if (oddKey < 0) oddKey += 256
        for (k in chars.indices) {
          if (k % 2 == 0) {
            chars[k] = (chars[k].code xor evenKey).toChar()
            // Same rolling update: rotate right by 3 within a byte, then xor with the decoded
            // character.
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[k].code) and 0xff
          }
          else {
            chars[k] = (chars[k].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[k].code) and 0xff
          }
        }
        // Cached after the first decode, so getInstance's error message is built once per slot.
        decodedInstanceMessages[slot] = String(chars).intern()
      }
      return decodedInstanceMessages[slot]!!
    }
  }
}
