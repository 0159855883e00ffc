package com.jetbrains.rdserver.unattendedHost

import com.intellij.openapi.application.PathManager
import com.intellij.openapi.diagnostic.Logger
import java.nio.file.Files
import java.nio.file.Paths

/** Checks the folder the IDE runs from before the host starts: the links that it prints point there. */
internal object CustomInstallPathHelper {
  private val logger = Logger.getInstance(CustomInstallPathHelper::class.java)

  fun checkPath(): Boolean {
    val home = Paths.get(PathManager.getHomePath())
    val isUsable = Files.isDirectory(home)
    if (!isUsable) logger.warn("IDE home is not a folder: $home")
    return isUsable
  }
}
