package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.FrameworkMarshallers
import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.framework.ISerializers
import com.jetbrains.rd.framework.base.ISerializersOwner
import com.jetbrains.rd.framework.base.RdExtBase
import com.jetbrains.rd.framework.impl.RdCall
import com.jetbrains.rd.framework.impl.RdSignal

/** The port-forwarding part of the protocol between the backend and its client. */
class PortForwardingModel : RdExtBase() {
  /** Asks the client to open a URL in its browser. */
  val openUrlInBrowser: RdSignal<String> = RdSignal(FrameworkMarshallers.String)

  /** Asks the client's user whether a client port may be forwarded to the host. */
  val askReverseForwardingConfirmation: RdCall<Int, Boolean> = RdCall(FrameworkMarshallers.Int, FrameworkMarshallers.Bool)

  init {
    bindableChildren.add("openUrlInBrowser" to openUrlInBrowser)
    bindableChildren.add("askReverseForwardingConfirmation" to askReverseForwardingConfirmation)
  }

  override val serializersOwner: ISerializersOwner = object : ISerializersOwner {
    override fun registerSerializersCore(serializers: ISerializers) {}
  }
  override val serializationHash: Long get() = 0L
}

val IProtocol.portForwardingModel: PortForwardingModel
  get() = getOrCreateExtension(PortForwardingModel::class) { PortForwardingModel() }

/** A host port offered to the client for forwarding. */
class PortForwardingSuggestion(val hostPortNumber: Int)

/** The action timestamp of a port forwarding suggestion: its id. */
data class SuggestionTimestampModel(val suggestionId: java.util.UUID) : com.jetbrains.rd.ide.model.ActionTimestampModel()
