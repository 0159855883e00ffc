// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a test of the test runner's tree, with its location.
package com.intellij.execution.testframework.sm.runner

import com.intellij.execution.testframework.AbstractTestProxy

open class SMTestProxy(val name: String, override val locationUrl: String?) : AbstractTestProxy()
