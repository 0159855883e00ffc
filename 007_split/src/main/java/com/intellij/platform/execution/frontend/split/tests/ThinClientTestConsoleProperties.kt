package com.intellij.platform.execution.frontend.split.tests

/** The test console of a backend run on the client. */
class ThinClientTestConsoleProperties {
  companion object {
    // an obfuscator flag: nothing in the code sets it, so it keeps its unset default
    private var enabled = false

    @JvmStatic fun isEnabled(): Boolean = enabled
  }
}
