package com.jetbrains.rdserver.requests

import com.intellij.openapi.extensions.ExtensionPointName
import com.jetbrains.rd.ide.model.RdRequest
import java.lang.reflect.ParameterizedType

/** Finds the registered processor of a request: the one whose type argument is the request's class. */
object BackendAsyncRequestDelegates {
  @JvmField val EP_NAME: ExtensionPointName<BackendRdRequestProcessor<*>> = ExtensionPointName("com.intellij.rdserver.rdRequestProcessor")

  @Suppress("UNCHECKED_CAST")
  fun getDelegate(request: RdRequest): BackendRdRequestProcessor<RdRequest>? = EP_NAME.extensionList.firstOrNull { processor ->
    processor.javaClass.genericInterfaces.filterIsInstance<ParameterizedType>()
      .firstOrNull { it.rawType == BackendRdRequestProcessor::class.java }?.actualTypeArguments?.single() == request.javaClass
  } as BackendRdRequestProcessor<RdRequest>?
}
