/*
 * Sealed root type; IntValue implements it in this package.
 */
package com.jetbrains.rdserver.idle

sealed interface SessionBase
