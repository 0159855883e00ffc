// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): what a command line handed to the IDE returns.
package com.intellij.ide

class CliResult(private val exitCode: Int, private val message: String?) {
  fun exitCode(): Int = exitCode
  fun message(): String? = message

  override fun toString(): String = "CliResult($exitCode, $message)"

  companion object {
    @JvmField val OK: CliResult = CliResult(0, null)
  }
}
