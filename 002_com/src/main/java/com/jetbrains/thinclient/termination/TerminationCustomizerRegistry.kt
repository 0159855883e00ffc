/*
 * Names the extension point under which TerminationCustomizer implementations are registered and
 * found.
 */
package com.jetbrains.thinclient.termination

import com.intellij.openapi.extensions.ExtensionPointName

/**
 * Holds the extension point for [TerminationCustomizer]s.
 */
object TerminationCustomizerRegistry {
  val extensionPoint = ExtensionPointName.create<TerminationCustomizer>("com.intellij.thinClient.terminationCustomizer")
}
