package com.intellij.cwm.plugin.options

/** Where the lobby server of Code With Me is, as the settings hold it; [Loading] until they are read. */
sealed class LobbyServerConfiguration {
  object Loading : LobbyServerConfiguration()

  object Disabled : LobbyServerConfiguration()

  class Enterprise(val url: LobbyServerUrl) : LobbyServerConfiguration()

  class Public(val url: LobbyServerUrl) : LobbyServerConfiguration()

  /** The lobby server's URL; not editable when it comes from the environment. */
  data class LobbyServerUrl(val serverURL: String, val isEditable: Boolean)

  companion object {
    // Obfuscator flags: read only to choose a branch; they hold their unset default unless the code sets them.
    private var toggleState: Boolean = false
    private var flow: Boolean = false

    @JvmStatic fun getToggleState(): Boolean = toggleState
    @JvmStatic fun setToggleState(value: Boolean) { toggleState = value }
    @JvmStatic fun isToggleArmed(): Boolean = false
    @JvmStatic fun flowFlag(): Boolean = flow
    @JvmStatic fun flowFlag(value: Boolean) { flow = value }
  }
}
