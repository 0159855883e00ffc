package com.dalvarel.ui.dialog

import java.lang.reflect.InvocationTargetException
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test

class LicenseServerPanelTest {
  @Test
  fun `J001-15 the licence-server panel loads, and building it stops at its emptied string table`() {
    val ctor = Class.forName("com.dalvarel.ui.dialog.LicenseServerPanel").declaredConstructors.single()
    val thrown = assertThrows(InvocationTargetException::class.java) { ctor.newInstance(null, null, 0L, null) }
    assert(thrown.targetException !is ExceptionInInitializerError)
  }
}
