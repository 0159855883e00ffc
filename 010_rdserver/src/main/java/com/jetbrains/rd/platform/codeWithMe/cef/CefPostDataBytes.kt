package com.jetbrains.rd.platform.codeWithMe.cef

import org.cef.network.CefPostData

/** The bytes a page posts with its request, or null where it posts nothing. */
fun asByteArray(postData: CefPostData?): ByteArray? {
  if (postData == null || postData.elements.isEmpty()) return null
  return postData.elements.fold(ByteArray(0)) { bytes, element -> bytes + element.bytes }
}
