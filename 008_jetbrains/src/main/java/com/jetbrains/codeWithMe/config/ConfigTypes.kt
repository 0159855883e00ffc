package com.jetbrains.codeWithMe.config

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/** A tag of a configuration, by name. */
@Serializable
@JvmInline
value class ConfigTag(val name: String)

/** Where a launched program or its host finds its files, as configured. */
@Serializable
data class PathStrategy(val content: JsonObject)

/** How a client is downloaded, as configured. */
@Serializable
data class DownloadConfig(val content: JsonObject)

/** The credentials of a connection, as configured. */
@Serializable
data class Credentials(val content: JsonObject)

/** One endpoint of a connection, as configured. */
@Serializable
data class Endpoint(val content: JsonObject)

/** The model that goes over the wire, as configured. */
@Serializable
data class WireModel(val content: JsonObject)
