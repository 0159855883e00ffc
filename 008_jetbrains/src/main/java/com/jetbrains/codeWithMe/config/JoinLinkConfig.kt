/*
 * Describes a join link as one immutable record that kotlinx.serialization can encode and decode.
 * The launcher, download, host and gateway settings are optional and default to null, while the
 * ids, URLs, JRE downloads and backend set must be supplied.
 */
package com.jetbrains.codeWithMe.config

import kotlinx.serialization.Serializable

/**
 * Properties with a default may be absent from decoded input. clientVersion and jreVersion have no
 * default, so with default settings they must be present, even though Kotlin code may not refer to
 * them.
 */
@Serializable
data class JoinLinkConfig(
  val joinId: String,
  val projectName: String,
  val clientLauncher: ConfigNode? = null,
  val jreLauncher: ConfigNode? = null,
  val clientUrl: String,
  val jreUrl: String,
  @Deprecated("Do not use, only compatibleClientUrl defines a unique ID for client", level = DeprecationLevel.ERROR)
  val clientVersion: String?,
  @Deprecated("Do not use, only compatibleJreUrl defines a unique ID for jre", level = DeprecationLevel.ERROR)
  val jreVersion: String?,
  val clientDownload: DownloadConfig? = null,
  val jreDownloads: List<ConfigNode>,
  val jbrInfo: ConfigNode? = null,
  val hostInfo: PathStrategy? = null,
  val backends: Set<ConfigTag>,
  val extraArgs: String? = null,
  val extraEnv: String? = null,
  val gateway: ConfigNode? = null,
)
