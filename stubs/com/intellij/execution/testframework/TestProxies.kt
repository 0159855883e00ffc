// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a node of the test runner's tree.
package com.intellij.execution.testframework

import com.intellij.openapi.actionSystem.DataKey

abstract class AbstractTestProxy {
  abstract val locationUrl: String?

  companion object {
    @JvmField val DATA_KEY: DataKey<AbstractTestProxy> = DataKey.create("testProxy")
  }
}
