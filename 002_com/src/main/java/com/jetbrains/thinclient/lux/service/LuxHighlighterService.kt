package com.jetbrains.thinclient.lux.service

/** Keeps the obfuscator's marker array of the Lux highlighting, an opaque hook: read on each step, stored empty while the flag holder is unset. */
class LuxHighlighterService {
  companion object {
    private var markers: Array<Any?>? = null

    @JvmStatic
    fun loadMarkers(): Array<Any?>? = markers

    @JvmStatic
    fun storeMarkers(value: Array<Any?>) {
      markers = value
    }
  }
}
