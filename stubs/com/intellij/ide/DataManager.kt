// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the data context of a place in the UI.
package com.intellij.ide

import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.actionSystem.DataKey
import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import java.awt.Component

@Service
class DataManager {
  /** The stand-in's components carry no data. */
  fun getDataContext(component: Component?): DataContext = object : DataContext {
    override fun <T> getData(key: DataKey<T>): T? = null
  }

  companion object {
    @JvmStatic fun getInstance(): DataManager = service()
  }
}
