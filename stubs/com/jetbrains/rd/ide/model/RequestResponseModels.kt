// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the rd models through which a client sends its
// document requests to the backend and gets each one's response (with the patch of the changes it made).
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.framework.ISerializers
import com.jetbrains.rd.framework.base.ISerializersOwner
import com.jetbrains.rd.framework.base.RdExtBase
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.reactive.Signal

/** The changes a request made to the documents; the handlers check the item versions it expects before applying it. */
class RdPatch(val expectedItemVersions: List<Any> = emptyList())

class RdTelemetryContext(val map: Map<String, String>)

data class RdRequestHolder(val request: RdRequest, val requestId: Long)

/** Requests the client sent together at [timestamp]. */
class RdRequests(val requests: List<RdRequestHolder>, val timestamp: Long)

abstract class RdResponse(val requestId: Long)

class RdSuccessResponse(val patch: RdPatch?, requestId: Long, val telemetry: RdTelemetryContext? = null) : RdResponse(requestId)

class RdRetryResponse(val reason: String?, val patch: RdPatch?, requestId: Long) : RdResponse(requestId)

class RdFailureResponse(val reason: String?, requestId: Long) : RdResponse(requestId)

class RdResponses(val responses: List<RdResponse>, val timestamp: Long)

class RequestResponseModel {
  val requestsWithTime: Signal<RdRequests> = Signal()
  val responsesWithTime: Signal<RdResponses> = Signal()
  /** Whether the backend listens to the requests. */
  val backendBound: Property<Boolean> = Property(false)
}

class DocumentsOperationModel : RdExtBase() {
  internal val requestResponse: RequestResponseModel = RequestResponseModel()

  override val serializersOwner: ISerializersOwner = object : ISerializersOwner {
    override fun registerSerializersCore(serializers: ISerializers) {}
  }
  override val serializationHash: Long get() = 0L
}

val IProtocol.documentsOperationModel: DocumentsOperationModel
  get() = getOrCreateExtension(DocumentsOperationModel::class) { DocumentsOperationModel() }

val DocumentsOperationModel.requestResponseModel: RequestResponseModel get() = requestResponse
