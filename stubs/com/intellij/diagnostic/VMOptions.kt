// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the IDE's VM options files (the bundled one
// beside the IDE, the user's one in its config folder) and the memory settings the IDE edits in them.
package com.intellij.diagnostic

import com.intellij.openapi.application.PathManager
import java.nio.file.Files
import java.nio.file.Path

object VMOptions {
  enum class MemoryKind(val option: String, val unit: String) {
    HEAP("-Xmx", "m"), MIN_HEAP("-Xms", "m"), METASPACE("-XX:MaxMetaspaceSize=", "m"), CODE_CACHE("-XX:ReservedCodeCacheSize=", "m")
  }

  private const val FILE_NAME = "ide.vmoptions"

  @JvmStatic fun getPlatformOptionsFile(): Path? = Path.of(PathManager.getHomePath(), "bin", FILE_NAME)

  @JvmStatic fun getUserOptionsFile(): Path? = PathManager.getConfigDir().resolve(FILE_NAME)

  /** Writes [kind] = [value] into [file], replacing the line that set it before. */
  @JvmStatic fun setOption(file: Path, kind: MemoryKind, value: Int) {
    val lines = if (Files.exists(file)) Files.readAllLines(file).filterNot { it.trim().startsWith(kind.option) } else emptyList()
    Files.createDirectories(file.parent)
    Files.write(file, lines + "${kind.option}$value${kind.unit}")
  }
}

/** Edits the memory settings in the user's VM options file. */
open class EditMemorySettingsServiceImpl {
  open fun getUserOptionsFile(): Path? = VMOptions.getUserOptionsFile()

  open fun save(option: VMOptions.MemoryKind, value: Int) {
    VMOptions.setOption(getUserOptionsFile()!!, option, value)
  }
}
