// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the application starters that the IDE runs
// from its command line (registered as appStarter in plugin.xml), and the IDE's home and config folders.
package com.intellij.openapi.application

import com.intellij.ide.CliResult
import java.nio.file.Path
import java.nio.file.Paths

interface ApplicationStarter {
  val requiredModality: Int get() = NOT_IN_EDT
  val isHeadless: Boolean get() = true
  fun premain(args: List<String>) {}
  fun main(args: List<String>)
  fun canProcessExternalCommandLine(): Boolean = false
  suspend fun processExternalCommandLine(args: List<String>, currentDirectory: String?): CliResult =
    throw UnsupportedOperationException("${javaClass.name} takes no second command line")

  companion object {
    const val NON_MODAL: Int = 1
    const val ANY_MODALITY: Int = 2
    const val NOT_IN_EDT: Int = 3
  }
}

abstract class ModernApplicationStarter : ApplicationStarter {
  final override fun main(args: List<String>) = throw UnsupportedOperationException("${javaClass.name} starts through start()")

  abstract suspend fun start(args: List<String>)
}

object PathManager {
  @JvmStatic
  fun getHomePath(): String = System.getProperty("idea.home.path") ?: Paths.get("").toAbsolutePath().toString()

  @JvmStatic
  fun getConfigDir(): Path = Paths.get(System.getProperty("idea.config.path") ?: "${getHomePath()}/config")

  @JvmStatic
  fun getSystemDir(): Path = Paths.get(System.getProperty("idea.system.path") ?: "${getHomePath()}/system")

  @JvmStatic
  fun getLogDir(): Path = getSystemDir().resolve("log")
  @JvmStatic fun getLogPath(): String = getLogDir().toString()
}
