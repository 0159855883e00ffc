package com.intellij.cwm.plugin.common.carets

import com.intellij.cwm.plugin.common.control.CodeWithMeColors
import com.intellij.openapi.Disposable
import com.intellij.openapi.editor.ex.RangeHighlighterEx
import com.jetbrains.codeWithMe.model.RdUserId
import com.jetbrains.codeWithMe.model.RdUserModel
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.lifetime.LifetimeStatus
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import javax.swing.JLabel

class RemoteCaretTest {
  private fun highlighter() = object : RangeHighlighterEx {
    override val startOffset = 0
    override val endOffset = 1
  }

  @Test
  fun `J005-06 removing the caret's highlighter ends its lifetime and its listener`() {
    val target = highlighter()
    val lifetime = LifetimeDefinition()
    var disposed = 0
    val listener = RemoteCaretHighlighterServiceShowFromLocalCaretClosure(target, lifetime, Disposable { disposed++ })
    listener.afterRemoved(highlighter())
    assertEquals(LifetimeStatus.Alive, lifetime.status)
    listener.afterRemoved(target)
    assertEquals(LifetimeStatus.Terminated, lifetime.status)
    assertEquals(1, disposed)
  }

  @Test
  fun `J005-07 a remote caret's label shows the user's name in the user's colour`() {
    val user = RdUserModel(RdUserId("bob"), "bob", 3)
    val type = Class.forName("com.intellij.cwm.plugin.common.carets.UsernameComponent")
    val label = type.getDeclaredConstructor(RemoteCaret::class.java).apply { isAccessible = true }
      .newInstance(RemoteCaret(RemoteCaret.Data(user))) as JLabel
    assertEquals(" bob ", label.text)
    assertEquals(CodeWithMeColors.getMarkerAttributes(user).backgroundColor, label.background)
  }
}
