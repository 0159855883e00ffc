// Stand-in for JCEF (the Chromium browser the JetBrains Runtime ships, not served by Maven Central): a page's request,
// its posted data, and the response to it.
package org.cef.network

class CefRequest(val url: String, val method: String = "GET", val postData: CefPostData? = null,
                 private val headers: Map<String, String> = emptyMap()) {
  fun getHeaderMap(headerMap: MutableMap<String, String>) {
    headerMap.putAll(headers)
  }
}

class CefPostData(val elements: List<CefPostDataElement>)

class CefPostDataElement(val bytes: ByteArray)

class CefResponse {
  var status: Int = 0
  var mimeType: String? = null
  val headers: MutableMap<String, String> = LinkedHashMap()

  fun setHeaderByName(name: String, value: String, overwrite: Boolean) {
    if (overwrite || name !in headers) headers[name] = value
  }
}
