// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the rd model of a data-context timestamp
// (a generated model without fields: equal to any of its class).
package com.jetbrains.rd.ide.model

open class TransientTimestampModel {
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = 0
}
