package com.intellij.cwm.plugin.common.connection

import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import com.intellij.cwm.plugin.common.connection.requests.Request
import com.intellij.idea.AppMode
import com.intellij.remoteDev.downloader.exceptions.ErrorHttpResponseException
import java.io.StringWriter
import java.net.HttpURLConnection

/**
 * Sends requests to the Code With Me server over HTTP: each request is a POST of its data as JSON to its path under
 * the server's URI; an error status is thrown as [ErrorHttpResponseException].
 */
abstract class BaseConnection(private val settings: ConnectionSettings) {
  /** Whether this side is the host (the server's peer that serves the session). */
  fun isServer(): Boolean = AppMode.isRemoteDevHost()

  fun isClient(): Boolean = !isServer()

  protected inline fun <reified T : Any> execute(request: Request): Pair<T, Int> = execute(request, T::class.java)

  @PublishedApi internal fun <T : Any> execute(request: Request, responseType: Class<T>): Pair<T, Int> {
    // under the server's path: resolving against a URI without a trailing slash would replace its last segment
    val base = request.serverUri.toString().let { if (it.endsWith("/")) request.serverUri else java.net.URI("$it/") }
    val connection = base.resolve(request.path).toURL().openConnection() as HttpURLConnection
    try {
      connection.requestMethod = "POST"
      connection.doOutput = true
      connection.setRequestProperty("Content-Type", "application/json")
      connection.outputStream.use { it.write(toJson(request.data).toByteArray()) }
      val status = connection.responseCode
      if (status >= 400) throw ErrorHttpResponseException(status, connection.responseMessage ?: "$status")
      connection.inputStream.use { it.readBytes() }
      return responseType.getDeclaredConstructor().newInstance() to status
    }
    finally {
      connection.disconnect()
    }
  }

  private fun toJson(data: Any?): String = StringWriter().also { out ->
    JsonFactory().createGenerator(out).use { write(it, data) }
  }.toString()

  private fun write(json: JsonGenerator, value: Any?) {
    when (value) {
      null -> json.writeNull()
      is String -> json.writeString(value)
      is Number -> json.writeNumber(value.toString())
      is Boolean -> json.writeBoolean(value)
      else -> {
        json.writeStartObject()
        for (field in value.javaClass.declaredFields.filterNot { java.lang.reflect.Modifier.isStatic(it.modifiers) }) {
          field.isAccessible = true
          json.writeFieldName(field.name)
          write(json, field.get(value))
        }
        json.writeEndObject()
      }
    }
  }
}
