/*
 * Holds one serializable launch entry with five required values; every other property defaults to
 * null or false, so decoding fills in any optional key that the input leaves out.
 */
package com.jetbrains.codeWithMe.config

import kotlinx.serialization.Serializable

/**
 * Decoding fails if a required property is missing, and ClientRole, ConfigNode, PathStrategy and
 * ConfigTag must be serializable for this class to compile.
 */
@Serializable
data class LaunchDescriptor(
    val name: String,
    val displayName: String,
    val kind: ClientRole,
    val hint: String? = null,
    val comment: String? = null,
    val source: ConfigNode,
    val target: ConfigNode,
    val isDefault: Boolean = false,
    val items: List<ConfigNode>? = null,
    val fallback: ConfigNode? = null,
    val strategy: PathStrategy? = null,
    val tags: Set<ConfigTag>? = null,
    val enabled: Boolean? = null,
    val label: String? = null,
    val options: Map<String, String>? = null,
    val version: String? = null,
    val flag: Boolean? = null
)
