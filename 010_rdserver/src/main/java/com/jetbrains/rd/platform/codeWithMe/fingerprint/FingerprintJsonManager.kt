package com.jetbrains.rd.platform.codeWithMe.fingerprint

import com.intellij.openapi.application.PathManager
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import java.nio.file.Path
import kotlin.io.path.exists
import kotlin.io.path.readText

/** A program the project was opened with, by its fingerprint. */
@Serializable
data class ProgramFingerprint(val fingerprint: String)

/** Keeps the fingerprints of the programs a project was opened with in a JSON file. */
class FingerprintJsonManager {
  val projectFingerprintFilePath: Path = PathManager.getSystemDir().resolve("fingerprints.json")

  /** The fingerprints the file holds; none when there is no file, or, with [ignoreErrors], when it can't be read. */
  fun getFingerprints(path: Path, ignoreErrors: Boolean): List<ProgramFingerprint> {
    if (!path.exists()) return emptyList()
    return try {
      Json.decodeFromString(ListSerializer(ProgramFingerprint.serializer()), path.readText())
    }
    catch (e: Exception) {
      if (ignoreErrors) emptyList() else throw e
    }
  }
}
