// Stand-in for the IntelliJ Platform's rd layer (the IDE that hosts this plug-in): an rd property that can also be
// watched as a flow.
package com.intellij.openapi.rd

import kotlinx.coroutines.flow.Flow

interface IPropertyViewWithFlow<T> {
  fun asFlow(): Flow<T>
}
