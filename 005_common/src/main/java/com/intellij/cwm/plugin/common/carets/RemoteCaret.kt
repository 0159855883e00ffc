package com.intellij.cwm.plugin.common.carets

import com.jetbrains.codeWithMe.model.RdUserModel

/** The caret of another user of the session, shown in this client's editor. */
class RemoteCaret(val data: Data) {
  /** What the session says about the caret: whose it is. */
  class Data(val user: RdUserModel)

  val userName: String get() = data.user.name

  companion object {
    // Obfuscator flag holder: unset
    @JvmStatic fun flowFlags(): Any? = null
  }
}
