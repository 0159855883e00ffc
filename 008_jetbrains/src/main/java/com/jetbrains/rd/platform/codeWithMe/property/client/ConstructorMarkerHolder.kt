/*
 * Declares an empty internal class whose private constructor means no outside code can instantiate
 * it.
 */
package com.jetbrains.rd.platform.codeWithMe.property.client

internal class ConstructorMarkerHolder private constructor()
