/*
 * Builds a dialog that asks the user how to answer an SSH agent request from another process. It
 * shows that process's pid and executable and offers two choices: forward through the local agent,
 * or use a key file. It also offers an access type and a link that reveals the requester's process
 * tree or full command line. The UI DSL panel binds every control to `authDialogState` through
 * helper closure classes, and `applyChangesToState` pushes the edited values back into it. The
 * companion holds a shared flow-state integer that several branches test, and a string table whose
 * entries are decoded on first use and then cached.
 */
package com.jetbrains.thinclient.sshAgentProxy.ui

import com.intellij.icons.AllIcons
import com.intellij.ide.i.U
import com.intellij.openapi.observable.properties.AtomicProperty
import com.intellij.openapi.ui.DialogBuilder
import com.intellij.openapi.ui.DialogPanel
import com.intellij.openapi.ui.ValidationInfo
import com.intellij.ui.ScrollPaneFactory
import com.intellij.ui.dsl.builder.AlignX
import com.intellij.ui.dsl.builder.RightGap
import com.intellij.ui.dsl.builder.TopGap
import com.intellij.ui.dsl.builder.bindItem
import com.intellij.ui.dsl.builder.bindText
import com.intellij.ui.dsl.builder.panel
import com.intellij.ui.dsl.builder.selected
import com.intellij.ui.dsl.builder.toMutableProperty
import com.intellij.ui.dsl.builder.toNullableProperty
import com.jetbrains.codeWithMe.model.SshRequesterProcessInfo
import com.jetbrains.thinclient.PlatformFrontendSplitBundle
import com.jetbrains.thinclient.sshAgentProxy.ForwardingType
import com.jetbrains.thinclient.sshAgentProxy.ProvideAccessType
import com.jetbrains.thinclient.sshAgentProxy.state.AuthDialogState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.awt.BorderLayout
import java.awt.Dimension
import java.nio.file.Files
import java.nio.file.Path
import javax.swing.JPanel
import javax.swing.JTextArea
import javax.swing.ScrollPaneConstants
import javax.swing.SwingUtilities

/**
 * `authDialogState` is both the source of the initial control values and the target of the
 * bindings. `requesterProcess` supplies the pid, the executable and the process tree or command
 * line that are displayed.
 */
class SshAuthRequestDialog(private val coroutineScope: CoroutineScope,
                           private val authDialogState: AuthDialogState,
                           requesterProcess: SshRequesterProcessInfo) : DialogBuilder() {

  /**
   * Starts false, so the command-line area is hidden at first. The link toggles it, and listeners
   * in both the link and the scroll pane react to each change.
   */
  private val commandLineVisible = AtomicProperty(false)

  /**
   * Kept separately because the center panel is a wrapper around it, while `apply()` must be
   * called on the DSL panel itself.
   */
  private val dialogPanel: DialogPanel

  init {
    // The flow state is read once before the panel is built and tested after the buttons are
    // added.
    val state = flowState()
    // `toInt()` keeps the low 32 bits of the literal. The result is the third argument for the
    // button and title lookups below.
    val key = 23221774339277L.toInt()
    val (panel, dialogPanelValue) = createAuthRequestPanel(authDialogState, requesterProcess)
    dialogPanel = dialogPanelValue
    setCenterPanel(panel)
    // Each label is a bundle message whose key comes from the decoded string table.
    addCancelAction().setText(PlatformFrontendSplitBundle.message(decryptString(-1113825420, -1113829797, key)))
    addOkAction().setText(PlatformFrontendSplitBundle.message(decryptString(-1113825421, -1113832154, key)))
    setTitle(PlatformFrontendSplitBundle.message(decryptString(-1113825422, -1113841574, key)))
    // This branch runs only when the flow state was nonzero when the dialog was constructed.
    if (state != 0) {
      U.w(IntArray(4))
    }
  }

  // Writes the values entered in the panel back into the dialog state.
  fun applyChangesToState() {
    // Until this runs, user edits live only in the Swing components. `apply()` writes them through
    // each `bind*` property into `authDialogState`.
    dialogPanel.apply()
  }

  /**
   * Returns the wrapper to use as the center panel (the DSL panel plus the scrollable command
   * text) and the DSL panel itself for later `apply()` calls.
   */
  private fun createAuthRequestPanel(authDialogState: AuthDialogState, requesterProcess: SshRequesterProcessInfo): Pair<JPanel, DialogPanel> {
    // Supplies the BorderLayout constraint lookups for the two `wrapperPanel.add` calls.
    val key = 8060877064820L.toInt()
    // Sampled once and used only to pick the horizontal scrollbar policy.
    val token = flowToken()
    val dialogPanel = panel {
      row {
        @Suppress("DialogTitleCapitalization")
        label(PlatformFrontendSplitBundle.message(decryptString(1494953756, -1494966580, 90062664187051L.toInt())))
      }

      // The custom spacing configuration groups the pid and executable rows more tightly than the
      // surrounding rows.
      panel {
        customizeSpacingConfiguration(SshAuthRequestDialogCreateAuthRequestPanelPanelSpacingConfigurationClosure1x2x1()) {
          row {
            comment(PlatformFrontendSplitBundle.message(decryptString(-480379048, -480401771, 77661118262509L.toInt()))).gap(RightGap.SMALL)
            label(requesterProcess.pid.toString())
          }
          row {
            comment(PlatformFrontendSplitBundle.message(decryptString(-1722942529, -1722960181, 107011682199573L.toInt()))).gap(RightGap.SMALL)
            label(requesterProcess.executable.toString())
          }
        }
      }

      // The group is bound through a closure built from `connectionParams`, so the selected
      // `ForwardingType` radio button is read from and written to that object.
      buttonsGroup("") {
        row {
          radioButton(PlatformFrontendSplitBundle.message(decryptString(-1081742257, -1081743951, 52182770909152L.toInt())),
                      ForwardingType.LocalAgent).gap(RightGap.SMALL)
          icon(AllIcons.General.ContextHelp).applyToComponent {
            toolTipText = PlatformFrontendSplitBundle.message(decryptString(1990349378, 1990348019, 127309115965932L.toInt()))
          }
        }
        row {
          val specifyKeyButton = radioButton(PlatformFrontendSplitBundle.message(decryptString(924016788, -924017688, 100670662472501L.toInt())),
                                             ForwardingType.SpecifiedKey).gap(RightGap.SMALL)
          val keyPathInput = textFieldWithBrowseButton(
            PlatformFrontendSplitBundle.message(decryptString(924016787, -924001133, 100670662472501L.toInt()))
          ).align(AlignX.FILL)
            .onChanged { specifyKeyButton.selected(true) }
            .validationOnApply {
              // Validation reads `forwardingType` from the state object, not from the live radio
              // selection. It returns no error unless that field is `SpecifiedKey`.
              if (authDialogState.connectionParams.forwardingType != ForwardingType.SpecifiedKey) {
                return@validationOnApply null
              }
              validateKeyPathInput(it.text, authDialogState.connectionParams.autodetectedKeyPath)
            }
          // The field's text is bound to `connectionParams` through the closure, and the returned
          // cell is handed to the background block below.
          val keyTextField = keyPathInput.bindText(
            SshAuthRequestDialogCreateAuthRequestPanelPanelKeyTextFieldClosure1x3x2x3(authDialogState.connectionParams))
          // The block receives the state and the bound key cell and runs on the IO dispatcher, off
          // the Swing event thread.
          coroutineScope.launch(Dispatchers.IO,
                                block = SshAuthRequestDialogCreateAuthRequestPanelPanelClosure1x3x2x1(authDialogState, keyTextField))
        }
      }.bind(SshAuthRequestDialogCreateAuthRequestPanelPanelClosure1x4(authDialogState.connectionParams).toMutableProperty())

      row(PlatformFrontendSplitBundle.message(decryptString(-55649007, 55662034, 87046046535305L.toInt()))) {
        // Lists every `ProvideAccessType` entry. The selection is bound as a nullable property
        // through a closure over `authDialogState`.
        comboBox(ProvideAccessType.entries).align(AlignX.FILL).bindItem(SshAuthRequestDialogCreateAuthRequestPanelPanelClosure1x5x1(authDialogState).toNullableProperty())
      }.topGap(TopGap.SMALL)

      row {
        link(getLinkText()) {
          // Sampled on each click. The visibility flips only while the state is 0; otherwise the
          // value is set back unchanged.
          val state = flowState()
          val visible = commandLineVisible.get()
          commandLineVisible.set(if (state == 0) !visible else visible)
        }.applyToComponent {
          // Refreshes the link text after every change, so it always matches the current
          // visibility.
          commandLineVisible.afterChange { text = getLinkText() }
        }
      }
    }

    val wrapperPanel = JPanel(BorderLayout())

    wrapperPanel.add(dialogPanel, decryptString(-776545848, -776541654, key))

    // When there is no process tree, the full command line is shown with word wrapping. A process
    // tree is shown unwrapped.
    val wrapText = requesterProcess.processTree == null
    val textArea = JTextArea(requesterProcess.processTree ?: requesterProcess.fullCommandLine).apply {
      lineWrap = wrapText
      wrapStyleWord = wrapText
      // Five rows set the visible height. The text is read-only, so it is for display only.
      rows = 5
      isEditable = false
    }

    val scrollPane = ScrollPaneFactory.createScrollPane(textArea, true)
    // The initial visibility matches the property, which is false at construction.
    scrollPane.isVisible = commandLineVisible.get()
    commandLineVisible.afterChange {
      val state = flowState()
      // `windowForComponent` gives null until the panel is inside a window, so toggles made before
      // the dialog is shown change nothing here.
      val window = SwingUtilities.windowForComponent(scrollPane)
      if (state != 0) {
        val showing = if (window.isShowing) 1 else 0
        window.setSize(window.width, showing)
      }
      else if (window != null && window.isShowing) {
        scrollPane.isVisible = it
        scrollPane.revalidate()
        window.revalidate()
        window.setSize(window.width, window.preferredSize.height)
      }
    }

    // With the flow state at 0, the token is 104 and the last two branches apply. For example,
    // wrapped text gets `HORIZONTAL_SCROLLBAR_NEVER`, because lines already fit the width.
    scrollPane.horizontalScrollBarPolicy = if (token == 0) {
      if (wrapText) 1 else 0
    }
    else if (wrapText) {
      ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER
    }
    else {
      ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED
    }
    scrollPane.verticalScrollBarPolicy = ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED
    wrapperPanel.add(scrollPane, decryptString(-776545850, -776559610, key))
    // Fixes the minimum width at 450 pixels. The -1 passes no meaningful minimum height.
    wrapperPanel.minimumSize = Dimension(450, -1)
    return Pair(wrapperPanel, dialogPanel)
  }

  /**
   * Returns null when the input is acceptable and a `ValidationInfo` carrying a bundle message
   * otherwise. The field is called only while the specified-key option is set in the state.
   */
  private fun validateKeyPathInput(text: String, autoDetectedKeyPath: String?): ValidationInfo? {
    // `flowToken()` is 0 only when the flow state is nonzero, so this branch depends on that
    // shared state.
    if (flowToken() == 0) {
      // Alternate check taken while the flow state is set
      val keyPath = if (text.isEmpty()) text else autoDetectedKeyPath!!
      if (Files.exists(Path.of(keyPath))) {
        return null
      }
      return ValidationInfo(PlatformFrontendSplitBundle.message(decryptString(-320904739, -320900503, 5458582532716L.toInt())))
    }
    // An empty field is accepted when the autodetected key file exists, so the user may leave it
    // blank.
    if (text.isEmpty()
        && autoDetectedKeyPath != null
        && Files.exists(Path.of(autoDetectedKeyPath))) {
      return null
    }
    // Otherwise the typed path must exist. For example, "/tmp/missing_key", if absent, produces
    // the error message.
    if (Files.exists(Path.of(text))) {
      return null
    }
    return ValidationInfo(PlatformFrontendSplitBundle.message(decryptString(-320904739, -320900503, 5458582532716L.toInt())))
  }

  /**
   * Picks one of two bundle messages depending on whether the command-line area is currently
   * visible.
   */
  private fun getLinkText(): String {
    val token = flowToken()
    return if (commandLineVisible.get()) {
      // Reached only when `commandLineVisible` is true and the flow state is nonzero.
      if (token == 0) {
        throw NoWhenBranchMatchedException()
      }
      PlatformFrontendSplitBundle.message(decryptString(1363611587, 1363626694, 74351542475879L.toInt()))
    }
    else {
      PlatformFrontendSplitBundle.message(decryptString(1363611586, -1363634249, 74351542475879L.toInt()))
    }
  }

  companion object {
    /**
     * Static and shared by every dialog instance. It is set to 0 in the companion init and changed
     * only through `updateFlowState`.
     */
    private var currentFlowState = 0
    /**
     * Holds the 35 raw entries produced by the init block. `decryptString` indexes it by slot.
     */
    private val encryptedStrings: Array<String?>
    /**
     * A cache parallel to `encryptedStrings`. A slot stays null until that entry is first decoded.
     */
    private val decryptedStrings: Array<String?>

    // Fills the string table from the packed segments.
    init {
      // Resets the shared state before the table is built, so `flowToken()` starts out returning
      // 104.
      updateFlowState(0)
      val strings = arrayOfNulls<String>(35)
      var count = 0
      var data = ""
      var dataLength = data.length
      // The first segment is 14 characters long and is decoded with key 52. Each later length is
      // read from the data.
      var segmentLength = 14
      var position = -1
      var key = 52
      var secondPart = false
      while (true) {
        position++
        val chars = data.substring(position, position + segmentLength).toCharArray()
        var index = 0
        do {
          // The mask repeats with period 7 over a segment's character index. Each character is
          // XORed with `key` xor that mask.
          val mask = when (index % 7) {
            0 -> 62
            1 -> 120
            2 -> 50
            3 -> 25
            4 -> 3
            5 -> 27
            else -> 40
          }
          chars[index] = (chars[index].code xor (key xor mask)).toChar()
          index++
        }
        while (index < chars.size)
        strings[count++] = String(chars).intern()
        position += segmentLength
        // The character right after a segment gives the next segment's length. The `position++` at
        // the top of the loop then skips past it.
        if (position < dataLength) {
          segmentLength = data[position].code
          continue
        }
        if (secondPart) {
          break
        }
        // Switches to the second part: new data, a first segment of 11 characters and key 109.
        // `secondPart` makes the loop stop after this part ends.
        data = ""
        dataLength = data.length
        segmentLength = 11
        position = -1
        key = 109
        secondPart = true
      }
      encryptedStrings = strings
      decryptedStrings = arrayOfNulls(35)
    }

    @JvmStatic
    fun updateFlowState(state: Int) {
      currentFlowState = state
    }

    @JvmStatic
    fun flowState(): Int {
      return currentFlowState
    }

    /**
     * Returns 104 while the flow state is 0 and 0 for any other state. Several branches in the
     * dialog test this value.
     */
    @JvmStatic
    fun flowToken(): Int {
      val state = flowState()
      if (state == 0) {
        return 104
      }
      return 0
    }

    // Decodes one entry of the string table and caches the result.
    private fun decryptString(id: Int, seed: Int, key: Int): String {
      // Combines `id`, `key` and 0x13ba into a slot. The low 16 bits must fall within 0..34, or
      // the array access fails.
      val slot = (id xor key xor 0x13ba) and 0xffff
      // Each slot is decoded at most once. Later calls return the cached string.
      if (decryptedStrings[slot] == null) {
        val chars = encryptedStrings[slot]!!.toCharArray()
        // The low byte of the entry's first character selects a shift from this table. Values
        // above 254 fall to the `else` branch.
        val shift = when (chars[0].code and 0xff) {
          0 -> 67
          1 -> 82
          2 -> 73
          3 -> 145
          4 -> 87
          5 -> 0
          6 -> 197
          7 -> 255
          8 -> 17
          9 -> 44
          10 -> 133
          11 -> 177
          12 -> 192
          13 -> 113
          14 -> 130
          15 -> 141
          16 -> 136
          17 -> 135
          18 -> 85
          19 -> 56
          20 -> 185
          21 -> 59
          22 -> 22
          23 -> 176
          24 -> 252
          25 -> 201
          26 -> 92
          27 -> 95
          28 -> 249
          29 -> 160
          30 -> 183
          31 -> 110
          32 -> 152
          33 -> 86
          34 -> 120
          35 -> 99
          36 -> 54
          37 -> 40
          38 -> 20
          39 -> 76
          40 -> 213
          41 -> 57
          42 -> 224
          43 -> 94
          44 -> 16
          45 -> 66
          46 -> 114
          47 -> 214
          48 -> 51
          49 -> 161
          50 -> 21
          51 -> 147
          52 -> 43
          53 -> 195
          54 -> 55
          55 -> 156
          56 -> 163
          57 -> 108
          58 -> 180
          59 -> 138
          60 -> 88
          61 -> 217
          62 -> 237
          63 -> 159
          64 -> 182
          65 -> 79
          66 -> 232
          67 -> 118
          68 -> 111
          69 -> 233
          70 -> 125
          71 -> 106
          72 -> 190
          73 -> 98
          74 -> 30
          75 -> 236
          76 -> 227
          77 -> 109
          78 -> 193
          79 -> 103
          80 -> 128
          81 -> 179
          82 -> 140
          83 -> 53
          84 -> 248
          85 -> 194
          86 -> 170
          87 -> 203
          88 -> 240
          89 -> 218
          90 -> 199
          91 -> 205
          92 -> 241
          93 -> 202
          94 -> 35
          95 -> 244
          96 -> 234
          97 -> 2
          98 -> 36
          99 -> 212
          100 -> 142
          101 -> 5
          102 -> 31
          103 -> 204
          104 -> 77
          105 -> 200
          106 -> 72
          107 -> 12
          108 -> 245
          109 -> 229
          110 -> 37
          111 -> 100
          112 -> 171
          113 -> 168
          114 -> 175
          115 -> 155
          116 -> 62
          117 -> 115
          118 -> 47
          119 -> 127
          120 -> 74
          121 -> 231
          122 -> 28
          123 -> 206
          124 -> 6
          125 -> 93
          126 -> 107
          127 -> 230
          128 -> 226
          129 -> 164
          130 -> 49
          131 -> 117
          132 -> 207
          133 -> 211
          134 -> 14
          135 -> 46
          136 -> 148
          137 -> 196
          138 -> 132
          139 -> 104
          140 -> 60
          141 -> 123
          142 -> 215
          143 -> 191
          144 -> 24
          145 -> 238
          146 -> 48
          147 -> 186
          148 -> 149
          149 -> 121
          150 -> 178
          151 -> 131
          152 -> 112
          153 -> 162
          154 -> 38
          155 -> 7
          156 -> 97
          157 -> 39
          158 -> 102
          159 -> 166
          160 -> 10
          161 -> 208
          162 -> 251
          163 -> 33
          164 -> 84
          165 -> 189
          166 -> 101
          167 -> 45
          168 -> 91
          169 -> 143
          170 -> 122
          171 -> 4
          172 -> 64
          173 -> 58
          174 -> 172
          175 -> 70
          176 -> 96
          177 -> 68
          178 -> 250
          179 -> 222
          180 -> 32
          181 -> 13
          182 -> 19
          183 -> 184
          184 -> 34
          185 -> 165
          186 -> 187
          187 -> 3
          188 -> 210
          189 -> 23
          190 -> 146
          191 -> 144
          192 -> 50
          193 -> 137
          194 -> 243
          195 -> 27
          196 -> 151
          197 -> 167
          198 -> 52
          199 -> 63
          200 -> 78
          201 -> 75
          202 -> 119
          203 -> 153
          204 -> 105
          205 -> 239
          206 -> 174
          207 -> 169
          208 -> 11
          209 -> 198
          210 -> 225
          211 -> 188
          212 -> 219
          213 -> 69
          214 -> 139
          215 -> 89
          216 -> 216
          217 -> 124
          218 -> 129
          219 -> 26
          220 -> 9
          221 -> 8
          222 -> 42
          223 -> 150
          224 -> 29
          225 -> 116
          226 -> 71
          227 -> 235
          228 -> 41
          229 -> 220
          230 -> 1
          231 -> 134
          232 -> 209
          233 -> 154
          234 -> 90
          235 -> 221
          236 -> 158
          237 -> 65
          238 -> 25
          239 -> 254
          240 -> 173
          241 -> 126
          242 -> 18
          243 -> 61
          244 -> 242
          245 -> 253
          246 -> 246
          247 -> 228
          248 -> 83
          249 -> 80
          250 -> 181
          251 -> 15
          252 -> 247
          253 -> 223
          254 -> 157
          else -> 81
        }
        // The low byte and the second byte of `seed` xor `key`, each minus the shift and wrapped
        // into 0..255, become the starting keys for even and odd positions.
        val mixed = seed xor key
        var evenKey = (mixed and 0xff) - shift
        if (evenKey < 0) {
          evenKey += 256
        }
        var oddKey = ((mixed and 0xffff) ushr 8) - shift
        if (oddKey < 0) {
          oddKey += 256
        }
        // Even and odd positions keep separate running keys. After each character, its key is
        // rotated right by 3 within 8 bits and XORed with the decoded character, so each output
        // depends on the ones before it.
        for (index in chars.indices) {
          if (index % 2 == 0) {
            chars[index] = (chars[index].code xor evenKey).toChar()
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[index].code) and 0xff
          }
          else {
            chars[index] = (chars[index].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[index].code) and 0xff
          }
        }
        // The interned result is stored in the cache, and the non-null assertion below relies on
        // that store.
        decryptedStrings[slot] = String(chars).intern()
      }
      return decryptedStrings[slot]!!
    }
  }
}
