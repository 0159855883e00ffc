/*
 * Declares an Exception subclass whose message may be null or omitted.
 */
package com.jetbrains.rd.platform.codeWithMe.property.client.wire

class SessionException @JvmOverloads constructor(message: String? = null) : Exception(message)
