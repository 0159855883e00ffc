/*
 * Holds one connection's settings as a kotlinx-serializable value, with both URI fields encoded
 * through UriSerializer.
 */
package com.jetbrains.codeWithMe.config

import java.net.URI
import kotlinx.serialization.Serializable

/**
 * When decoding, name, both URIs, tags and endpoints must be present, while the properties that
 * default to null may be omitted.
 */
@Serializable
data class ConnectionConfig(
    val name: String,
    val displayName: String? = null,
    @Serializable(with = UriSerializer::class) val primaryUri: URI,
    @Serializable(with = UriSerializer::class) val secondaryUri: URI,
    val credentials: Credentials? = null,
    val tags: Set<ConfigTag>,
    val token: String? = null,
    val endpoints: List<Endpoint>,
    val port: Int? = null,
    val settings: ConfigNode? = null,
)
