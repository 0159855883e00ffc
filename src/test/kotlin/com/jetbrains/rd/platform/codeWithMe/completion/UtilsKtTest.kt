package com.jetbrains.rd.platform.codeWithMe.completion

import com.intellij.codeInsight.lookup.LookupElement
import com.intellij.codeInsight.lookup.LookupElementDecorator
import com.jetbrains.rd.ide.completion.IProtocolLookupItem
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test

class UtilsKtTest {
  private class ProtocolItem : LookupElement(), IProtocolLookupItem
  private class Plain : LookupElement()
  private class Decorator(delegate: LookupElement) : LookupElementDecorator<LookupElement>(delegate)

  @Test
  fun `J008-21 the protocol item is found through any number of decorators`() {
    val item = ProtocolItem()
    assertSame(item, tryGetProtocolItem(item))
    assertSame(item, tryGetProtocolItem(Decorator(Decorator(item))))
    assertNull(tryGetProtocolItem(Decorator(Plain())))
    assertNull(tryGetProtocolItem(null))
  }
}
