// Stand-in for JCEF (the Chromium browser the JetBrains Runtime ships, not served by Maven Central): out-parameters.
package org.cef.misc

class IntRef(private var value: Int = 0) {
  fun get(): Int = value
  fun set(value: Int) {
    this.value = value
  }
}

class StringRef(private var value: String? = null) {
  fun get(): String? = value
  fun set(value: String?) {
    this.value = value
  }
}
