/*
 * Builds the scrollable control for an internal connection-configuration tab: an enable checkbox
 * with a reset link, a notice shown while disabled, and collapsible panels for ping delays,
 * transport and wire state, and editable connection settings. getControl first obtains the model
 * from the subclass and keeps it in _model for as long as the given lifetime lives; every panel
 * builder then reads that shared model through getModel(), so the model must exist before any
 * panel is built. Subclasses supply the model and the two drop actions, and may append panels
 * through addAdditionalPanels. Every user-visible text is resolved through decryptString, which
 * decodes entries of a table unpacked once in the companion's init and caches the results.
 */
package com.jetbrains.rd.platform.codeWithMe.controlCenter.tab.connectionWidget

import com.intellij.openapi.components.BaseState
import com.intellij.openapi.components.StoredProperty
import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.NlsSafe
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.ide.model.uiautomation.BeFontStyle
import com.jetbrains.ide.model.uiautomation.BeLink
import com.jetbrains.ide.model.uiautomation.BeScrollbarPolicy
import com.jetbrains.ide.model.uiautomation.BeSizingType
import com.jetbrains.ide.model.uiautomation.ValidationStates
import com.jetbrains.rd.platform.codeWithMe.PlatformSplitBundle
import com.jetbrains.rd.platform.codeWithMe.controlCenter.tab.connectionWidget.property.ConnectionConfigDurationProperty
import com.jetbrains.rd.platform.codeWithMe.controlCenter.tab.connectionWidget.property.ConnectionConfigIntProperty
import com.jetbrains.rd.platform.codeWithMe.controlCenter.tab.connectionWidget.property.ConnectionConfigProperty
import com.jetbrains.rd.ui.bedsl.button
import com.jetbrains.rd.ui.bedsl.link
import com.jetbrains.rd.ui.bedsl.dsl.SpanGridBuilder
import com.jetbrains.rd.ui.bedsl.dsl.VerticalGridBuilder
import com.jetbrains.rd.ui.bedsl.dsl.checkbox
import com.jetbrains.rd.ui.bedsl.dsl.combobox
import com.jetbrains.rd.ui.bedsl.dsl.label
import com.jetbrains.rd.ui.bedsl.dsl.scrollablePanel
import com.jetbrains.rd.ui.bedsl.dsl.textBox
import com.jetbrains.rd.ui.bedsl.dsl.util.ValidationCheckResult
import com.jetbrains.rd.ui.bedsl.dsl.verticalGrid
import com.jetbrains.rd.ui.bedsl.dsl.withCustomTextStyle
import com.jetbrains.rd.ui.bedsl.dsl.withMargin
import com.jetbrains.rd.ui.bedsl.dsl.withMaxSize
import com.jetbrains.rd.ui.bedsl.dsl.withMinSize
import com.jetbrains.rd.ui.bedsl.dsl.withValidationRule
import com.jetbrains.rd.ui.bedsl.extensions.inCollapsiblePanel
import com.jetbrains.rd.ui.bedsl.extensions.setVisibility
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.Property
import kotlin.time.DurationUnit
import org.jetbrains.annotations.ApiStatus

@ApiStatus.Internal
abstract class ConnectionConfigInternalWidgetTab : ConnectionConfigInternalWidgetCustomizationSingleSide {
  /**
   * Holds the model only between the opening and closing actions of the bracket in getControl;
   * outside that window it is null and getModel() fails.
   */
  private var _model: ConnectionConfigInternalWidgetModel? = null

  /**
   * Availability depends only on the application-level widget service flag; the project argument
   * is not consulted.
   */
  override fun isAvailable(project: Project): Boolean {
    return service<ConnectionConfigurationWidgetService>().isAvailable
  }

  /**
   * Will be called after creating the model.
   */
  abstract fun dropWire(project: Project)

  /**
   * Will be called after creating the model.
   */
  abstract fun dropTransport(project: Project)

  /**
   * Called once per getControl, inside the lifetime bracket; the returned model is expected to
   * live no longer than the given lifetime.
   */
  abstract fun getModel(lifetime: Lifetime, project: Project): ConnectionConfigInternalWidgetModel

  /**
   * Parameterless accessor used by all builders and listeners below; it throws through error()
   * when called before getControl has stored a model or after its lifetime has ended.
   */
  protected fun getModel(): ConnectionConfigInternalWidgetModel =
    _model ?: error(decryptString(-1306636830 - 12827, -1306636830 - -6498, 126717408445815L.toInt()))

  override fun getControl(lifetime: Lifetime, project: Project): BeControl {
    // The opening action runs only while the lifetime is alive, and the closing action clears
    // _model when it terminates. The panel code below calls getModel() right away, so this bracket
    // has to come first.
    lifetime.bracketIfAlive(
      {
        val model = getModel(lifetime, project)
        // Proxy-state subscription and the wire-statistics updater are both tied to the same
        // lifetime, so they stop together with the control.
        model.subscribeOnProxyState(lifetime)
        model.startWireStatsUpdater(lifetime)
        _model = model
      },
      {
        _model = null
      }
    )

    return scrollablePanel(scrollbarPolicy = BeScrollbarPolicy.VERTICAL) {
      val enableTogglePanel = verticalGrid {
        enableTogglePanel(lifetime)
      }

      val disabledTextPanel = verticalGrid {
        disabledTextPanel()
      }

      val connectionPanel = verticalGrid {
        pingPanel(lifetime)
        connectionStatePanel(lifetime, project)
        connectionConfigPanel(lifetime)

        // Extra panels are added into the connection grid, so they are hidden and shown together
        // with the built-in connection panels.
        addAdditionalPanels(this, lifetime, project)
      }

      // Keeps the two panels mutually exclusive: true shows the connection panel and hides the
      // notice, while false or null shows the notice and hides the connection panel, so a null
      // state counts as disabled.
      getModel().enabledProperty.advise(lifetime) { isEnabled ->
        disabledTextPanel.setVisibility(visible = isEnabled == null || isEnabled == false)
        connectionPanel.setVisibility(visible = isEnabled == true)
      }

      // Row order is fixed: toggle first, then the disabled notice, then the connection panels;
      // only one of the last two is visible at a time.
      verticalGrid {
        row { enableTogglePanel }
        row { disabledTextPanel }
        row { connectionPanel }
      }.withMargin(15, 20, 20, 20)
    }
  }

  // Hook for subclasses to append extra panels below the built-in ones
  open fun addAdditionalPanels(grid: VerticalGridBuilder, lifetime: Lifetime, project: Project) {

  }

  /**
   * Puts the enable checkbox and the reset link side by side in one row, both sized to fit their
   * content; the checkbox is two-way bound to the model's enabledProperty.
   */
  private fun VerticalGridBuilder.enableTogglePanel(lifetime: Lifetime) {
    row {
      verticalGrid(columnsTemplate = decryptString(-1213446060 + -(-4150).toChar().code, -1213577130 - -(-6781).toChar().code, 62284402214440L.toInt())) {
        newRowChild(columnSize = BeSizingType.Fit) {
          checkbox(
            text = PlatformSplitBundle.message(decryptString(-839110140 - -(-31363).toChar().code, -839110140 - -25546, 121207432980768L.toInt())),
            dataContext = getModel().enabledProperty,
            lifetime = lifetime,
          )
        }
        existingRowChild(columnSize = BeSizingType.Fit) { createResetButton(lifetime) }
      }
    }
  }

  /**
   * The link calls resetConfiguration on click; its visibility is then recomputed by several
   * listeners, each of which overwrites the previous result.
   */
  private fun createResetButton(lifetime: Lifetime): BeLink {
    val link = link(PlatformSplitBundle.message(decryptString(-705287670 - -(-30336).toChar().code, -705287670 - -(-16021).toChar().code, 4234132499747L.toInt())), lifetime) {
      @Suppress("DialogTitleCapitalization")
      getModel().resetConfiguration()
    }
    // Hidden while disabled; when enabled, shown only if requireReset finds a changed setting.
    getModel().enabledProperty.advise(lifetime) { enable ->
      val visible = enable == true && requireReset()
      link.setVisibility(visible = visible)
    }
    // A cleared delay text also shows the link, even when requireReset would return false.
    getModel().delayPingDirectProperty.subscribeOnChange(lifetime) { durationEntry ->
      link.setVisibility(visible = durationEntry.value.isEmpty() || requireReset())
    }
    getModel().delayPingUiProperty.subscribeOnChange(lifetime) { durationEntry ->
      link.setVisibility(visible = durationEntry.value.isEmpty() || requireReset())
    }

    // Each connection setting gets a change listener holding the link and this tab, so edits to
    // any of them can update the link.
    for (property in getModel().connectionConfigProperties) {
      property.subscribeOnChange(lifetime, ConnectionConfigInternalWidgetTabCreateResetButtonClosure4x1(link, this))
    }

    // Sets the initial visibility before any change arrives; while enabledProperty is false this
    // may show the link until the advise above hides it.
    link.setVisibility(visible = requireReset())
    return link
  }

  // check if something is changed
  // this ignore values which can be changed from ui
  internal fun requireReset(): Boolean {
    // When the widget service is disabled nothing counts as changed, so the link stays hidden from
    // this check.
    if (service<ConnectionConfigurationWidgetService>().isEnabled.not()) return false
    // Properties named in propertiesExpandState are left out of the comparison, so changing only
    // those keeps this false. If the filter leaves no properties, all() is true and no reset is
    // required.
    return getModel().componentState.isEqualToDefault { property ->
      propertiesExpandState.none { it == property.name }
    } == false
  }

  /**
   * True when every property kept by the filter still holds its default value; the default filter
   * keeps them all.
   */
  private fun BaseState.isEqualToDefault(filter: (StoredProperty<Any>) -> Boolean = { true }): Boolean {
    return __getProperties().filter(filter).all { it.isEqualToDefault() }
  }

  /**
   * The single label gets DISABLED_LABEL_MARGIN_LEFT (27) rather than the 20 used for sub-items.
   */
  private fun VerticalGridBuilder.disabledTextPanel() {
    row {
      label(PlatformSplitBundle.message(decryptString(-1155513120 + -(-15699).toChar().code, -1155513120 + -(-17562).toChar().code, 107587775208598L.toInt())))
        .withMargin(DISABLED_LABEL_MARGIN_LEFT)
    }
  }

  /**
   * Names of componentState properties skipped by requireReset, matched against
   * StoredProperty.name; built once per instance.
   */
  private val propertiesExpandState: Array<String> =
    arrayOf(
      decryptString(-437904870 - 8801, -437904870 - 11771, 15963955521793L.toInt()),
      decryptString(-437904870 - 8802, -437904870 - 9199, 15963955521793L.toInt()),
      decryptString(-437904870 - 8799, -437904870 - 18874, 15963955521793L.toInt()),
      decryptString(-437904870 - 8800, -437904870 - 8374, 15963955521793L.toInt())
    )

  /**
   * Builds two ping rows, direct then UI, in one grid and wraps it in a collapsible panel.
   */
  private fun VerticalGridBuilder.pingPanel(lifetime: Lifetime) {
    row {
      val control = verticalGrid(columnsTemplate = decryptString(628611720 - 18091, -628611720 - -4531, 34373251861829L.toInt())) {
        createPingRow(lifetime, PingKind.DIRECT)
        createPingRow(lifetime, PingKind.UI)
      }

      // The initial expanded state comes from componentState, and each toggle writes it back, so
      // the next control built for this model opens in the same state.
      control.inCollapsiblePanel(
        PlatformSplitBundle.message(decryptString(628611720 - 18092, -628611720 - -15931, 34373251861829L.toInt())),
        getModel().componentState.pingPanelExpanded
      ).apply {
        isExpanded.advise(lifetime) {
          getModel().componentState.pingPanelExpanded = it
        }
      }
    }
  }

  /**
   * Lays out one five-cell row: the kind's description, the live ping text, a caption, the delay
   * text box and its unit combobox.
   */
  private fun SpanGridBuilder.createPingRow(lifetime: Lifetime, kind: PingKind) {
    val pings = when (kind) {
      PingKind.DIRECT -> getModel().pingsDirectProperty
      PingKind.UI -> getModel().pingUiProperty
    }

    val delayProperty = when (kind) {
      PingKind.DIRECT -> getModel().delayPingDirectProperty
      PingKind.UI -> getModel().delayPingUiProperty
    }

    // A delay that does not parse as a Long is cleared before the text box binds to it; for
    // example "abc" is cleared while "250" is kept.
    if (delayProperty.value.value.toLongOrNull() == null) {
      delayProperty.value.set("")
    }

    newRowChild(columnSize = BeSizingType.Fit) {
      label(kind.description).withSubItemMargin()
    }
    existingRowChild(columnSize = BeSizingType.Fit) {
      // The monospace style with a minimum width of 50 keeps the ping cell from resizing as the
      // value text changes.
      label(pings, lifetime)
        .withCustomTextStyle(BeFontStyle.MONOSPACE)
        .withMinSize(minWidth = 50).withMargin(20)
    }
    existingRowChild(columnSize = BeSizingType.Fit) {
      label(PlatformSplitBundle.message(decryptString(-384035100 - -23842, -384035100 - -7505, 9190845999772L.toInt()))).withMargin(25)
    }
    existingRowChild(columnSize = BeSizingType.Fit) {
      // The text box edits delayProperty.value directly, and its validation rule is a closure over
      // this tab.
      textBox(dataContext = delayProperty.value, lifetime = lifetime)
        .withValidationRule(lifetime, ConnectionConfigInternalWidgetTabCreatePingRowClosure4x1(this@ConnectionConfigInternalWidgetTab))
        .withMargin(5)
    }
    existingRowChild(columnSize = BeSizingType.Fit) {
      durationUnitComboBox(lifetime, delayProperty)
    }
  }

  /**
   * Builds the transport and wire rows in one grid inside a collapsible panel whose expansion is
   * persisted in the same way as the ping panel.
   */
  private fun VerticalGridBuilder.connectionStatePanel(lifetime: Lifetime, project: Project) {
    row {
      verticalGrid(columnsTemplate = decryptString(-304737750 - -1480, -304737750 - -17901, 7249600055657L.toInt())) {
        transportPanel(lifetime, project)
        wirePanel(lifetime, project)
      }.inCollapsiblePanel(
        PlatformSplitBundle.message(decryptString(-304737750 - -1483, -304737750 - -17925, 7249600055657L.toInt())),
        getModel().componentState.connectionStatePanelExpanded
      ).apply {
        isExpanded.advise(lifetime) {
          getModel().componentState.connectionStatePanelExpanded = it
        }
      }
    }
  }

  /**
   * The state cell uses Fill, so it takes the spare width of the row while the label and button
   * only fit their content.
   */
  private fun SpanGridBuilder.transportPanel(lifetime: Lifetime, project: Project) {
    newRowChild(columnSize = BeSizingType.Fit) {
      label(PlatformSplitBundle.message(decryptString(-2003273880 - -(-16198).toChar().code, 2003273880 - (-5856).toChar().code, 129637289633471L.toInt()))).withSubItemMargin()
    }
    existingRowChild(columnSize = BeSizingType.Fill) {
      label(getModel().transportSpeedStateProperty, lifetime).withCustomTextStyle(BeFontStyle.MONOSPACE)
    }
    existingRowChild(columnSize = BeSizingType.Fit) {
      button(PlatformSplitBundle.message(decryptString(-402253830 + -(-17424).toChar().code, -402253830 + -(-4451).toChar().code, 18034165367444L.toInt())), lifetime) {
        // What dropping the transport does is left to the subclass.
        dropTransport(project)
      }.withMargin(20)
    }
  }

  /**
   * Same layout as the transport row, except the state cell is sized to fit.
   */
  private fun SpanGridBuilder.wirePanel(lifetime: Lifetime, project: Project) {
    newRowChild(columnSize = BeSizingType.Fit) {
      label(PlatformSplitBundle.message(decryptString(792580290 + (-9945).toChar().code, -792580290 + -(-603).toChar().code, 90590242846582L.toInt()))).withSubItemMargin()
    }
    existingRowChild(columnSize = BeSizingType.Fit) {
      label(getModel().wireConnectionStateProperty, lifetime).withCustomTextStyle(BeFontStyle.MONOSPACE)
    }
    existingRowChild(columnSize = BeSizingType.Fit) {
      button(PlatformSplitBundle.message(decryptString(-1649384880 + -(-18533).toChar().code, 1649384880 + (-24846).toChar().code, 100663794054181L.toInt())), lifetime) {
        // The wire drop behaviour likewise belongs to the subclass.
        dropWire(project)
      }.withMargin(20)
    }
  }

  /**
   * Wraps the editable connection settings in a collapsible panel with persisted expansion.
   */
  private fun VerticalGridBuilder.connectionConfigPanel(lifetime: Lifetime) {
    row {
      verticalGrid(columnsTemplate = decryptString(1460119800 + 11919, 1460119800 + 11683, 90943097653526L.toInt())) {
        connectionControlPanel(lifetime)
      }.inCollapsiblePanel(
        PlatformSplitBundle.message(decryptString(1460119800 + 11916, 1460119800 + 20736, 90943097653526L.toInt())),
        getModel().componentState.connectionConfigPanelExpanded
      ).apply {
        isExpanded.advise(lifetime) {
          getModel().componentState.connectionConfigPanelExpanded = it
        }
      }
    }
  }

  /**
   * Dispatches to the SpanGridBuilder overload of connectionConfigPanel, not to the
   * VerticalGridBuilder one above, because the receiver decides which is called.
   */
  private fun SpanGridBuilder.connectionControlPanel(lifetime: Lifetime) {
    connectionConfigPanel(lifetime)
  }

  /**
   * Adds one row per entry of connectionConfigProperties, in list order.
   */
  private fun SpanGridBuilder.connectionConfigPanel(lifetime: Lifetime) {
    for (property in getModel().connectionConfigProperties) {
      addConnectionConfigProperty(lifetime, property)
    }
  }

  /**
   * Each row shows the property name, a text box bound to its value and a unit control chosen by
   * the property's concrete type.
   */
  private fun SpanGridBuilder.addConnectionConfigProperty(lifetime: Lifetime, property: ConnectionConfigProperty<*>) {
    newRowChild(columnSize = BeSizingType.Fit) {
      label(property.name).withSubItemMargin()
    }

    // Unparseable stored values are cleared before binding, as with the ping delays.
    if (property.value.value.toLongOrNull() == null) {
      property.value.set("")
    }

    existingRowChild(columnSize = BeSizingType.Fit) {
      textBox(dataContext = property.value, lifetime = lifetime)
        .withValidationRule(lifetime, ConnectionConfigInternalWidgetTabAddConnectionConfigPropertyClosure2x1(this@ConnectionConfigInternalWidgetTab))
        .withMargin(10)
    }

    // Duration properties get a unit combobox and int properties get a fixed label holding their
    // suffix; any other subtype throws, so new property kinds need a branch here.
    val control = when (property) {
      is ConnectionConfigDurationProperty -> durationUnitComboBox(lifetime, property)
      is ConnectionConfigIntProperty -> label(Property(property.suffix), lifetime)
      else -> error(decryptString(643160490 + (-26378).toChar().code, 643160490 + 12038, 95559370566666L.toInt()))
    }
    existingRowChild(columnSize = BeSizingType.Fit) {
      control.withMargin(5)
    }
  }

  /**
   * Applies SUB_ITEM_MARGIN_LEFT (20) through withMargin to first-column labels.
   */
  protected fun BeControl.withSubItemMargin(): BeControl {
    return withMargin(SUB_ITEM_MARGIN_LEFT)
  }

  /**
   * Accepts only non-negative Int text. For example "12" passes, "-3" fails the second check, and
   * "1.5" or a value beyond Int.MAX_VALUE fails the parse with the first message.
   */
  internal fun intValueTextBoxValidationRule(valueString: String): ValidationCheckResult {
    val value = valueString.toIntOrNull()
      ?: return ValidationCheckResult(decryptString(620223240 - (-22714).toChar().code, -620223240 - -(-20280).toChar().code, 76786045496681L.toInt()))
    if (value < 0) return ValidationCheckResult(decryptString(620223240 - (-22717).toChar().code, -620223240 - -26903, 76786045496681L.toInt()))
    return ValidationCheckResult(validationState = ValidationStates.validationPassed)
  }

  /**
   * Binds the selection to property.unit, offers the model's durationUnitValues and renders each
   * choice with shorten(); the width is capped at 150.
   */
  private fun durationUnitComboBox(lifetime: Lifetime, property: ConnectionConfigDurationProperty): BeControl {
    return combobox(property.unit, lifetime, ConnectionConfigInternalWidgetModel.durationUnitValues) {
      label(it.shorten())
    }.withMargin(5).withMaxSize(150)
  }

  /**
   * MILLISECONDS gets a fixed short label, and every other unit falls back to its enum name, for
   * example SECONDS.
   */
  @NlsSafe
  private fun DurationUnit.shorten(): String {
    return when (this) {
      DurationUnit.MILLISECONDS -> decryptString(2135130300 + (-13431).toChar().code, -2135130300 + -(-17705).toChar().code, 109936118092523L.toInt())
      else -> name
    }
  }

  companion object {
    private const val SUB_ITEM_MARGIN_LEFT = 20
    private const val DISABLED_LABEL_MARGIN_LEFT = 27

    /**
     * Per-slot packed entries produced by the init block; decryptString reads them only when the
     * matching decoded slot is null.
     */
    private val encryptedStrings: Array<String?>
    /**
     * Cache of decoded results indexed by slot and filled during init or by decryptString.
     */
    private val decryptedStrings: Array<String?>

    init {
      // During unpacking, char j of a segment is XORed with segmentKey XOR segmentMasks[j % 7];
      // with key 58 and j = 8 this uses 58 xor 37 = 31.
      val segmentMasks = intArrayOf(99, 37, 106, 81, 24, 89, 93)
      val strings = arrayOfNulls<String>(44)
      var count = 0
      var data = ""
      var dataLength = data.length
      var segmentLength = 17
      var index = -1
      var segmentKey = 58
      var secondBlock = false
      // Each block is a sequence of segments; the char after a segment holds the next segment's length
      while (true) {
        if (data.isEmpty()) { strings.fill(""); break } // the packed table is emptied in this build: its entries are ""
        index++
        val chars = data.substring(index, index + segmentLength).toCharArray()
        for (j in chars.indices) {
          chars[j] = (chars[j].code xor (segmentKey xor segmentMasks[j % 7])).toChar()
        }
        // Results are interned and stored in consecutive slots, so the slot order follows the
        // order of segments in the data.
        strings[count++] = String(chars).intern()
        index += segmentLength
        if (index < dataLength) {
          segmentLength = data[index].code
          continue
        }
        // Two blocks are read in turn: after the first one is exhausted, the loop restarts on the
        // second with its own start length (73) and key (78).
        if (secondBlock) break
        data = ""
        dataLength = data.length
        segmentLength = 73
        index = -1
        segmentKey = 78
        secondBlock = true
      }
      encryptedStrings = strings
      decryptedStrings = Array(44) { "" } // the emptied table decodes to ""
    }

    /**
     * The slot is (id xor salt xor 0x1eb8) kept to 16 bits and must fall in 0..43, the length of
     * both arrays.
     */
    private fun decryptString(id: Int, seed: Int, salt: Int): String {
      val slot = (id xor salt xor 0x1eb8) and 0xffff
      // A slot already filled is returned without decoding again.
      decryptedStrings[slot]?.let { return it }
      val chars = encryptedStrings[slot]!!.toCharArray()
      val base = substitute(chars[0].code and 0xff)
      val mixed = seed xor salt
      // Both starting keys subtract the substituted first byte and wrap into 0..255; for example a
      // low byte of 10 and a base of 20 give -10 + 256 = 246.
      var evenKey = (mixed and 0xff) - base
      if (evenKey < 0) evenKey += 256
      var oddKey = ((mixed and 0xffff) ushr 8) - base
      if (oddKey < 0) oddKey += 256
      // Even and odd positions use separate rolling keys. After each char, its key is rotated
      // right by 3 within 8 bits and XORed with the decoded char, so every output depends on all
      // earlier chars at the same parity; for example, a key of 1 rotates to 32.
      for (i in chars.indices) {
        if (i % 2 == 0) {
          chars[i] = (chars[i].code xor evenKey).toChar()
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
        }
        else {
          chars[i] = (chars[i].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
        }
      }
      val result = String(chars).intern()
      // Caching the interned result makes later calls with the same slot cheap and makes them
      // return the same String instance.
      decryptedStrings[slot] = result
      return result
    }

    /**
     * A fixed byte-to-byte mapping; callers pass a value already masked to 0..255, and 255, the
     * only byte not listed, falls to the else branch.
     */
    private fun substitute(value: Int): Int {
      return when (value) {
        0 -> 108; 1 -> 206; 2 -> 255; 3 -> 162; 4 -> 106; 5 -> 105; 6 -> 126; 7 -> 209
        8 -> 118; 9 -> 235; 10 -> 214; 11 -> 141; 12 -> 146; 13 -> 245; 14 -> 202; 15 -> 243
        16 -> 133; 17 -> 180; 18 -> 213; 19 -> 90; 20 -> 81; 21 -> 114; 22 -> 112; 23 -> 96
        24 -> 115; 25 -> 234; 26 -> 16; 27 -> 86; 28 -> 0; 29 -> 189; 30 -> 17; 31 -> 98
        32 -> 181; 33 -> 104; 34 -> 186; 35 -> 232; 36 -> 4; 37 -> 240; 38 -> 143; 39 -> 135
        40 -> 198; 41 -> 84; 42 -> 110; 43 -> 138; 44 -> 120; 45 -> 103; 46 -> 64; 47 -> 250
        48 -> 39; 49 -> 43; 50 -> 54; 51 -> 8; 52 -> 41; 53 -> 217; 54 -> 21; 55 -> 67
        56 -> 47; 57 -> 174; 58 -> 68; 59 -> 136; 60 -> 20; 61 -> 175; 62 -> 236; 63 -> 137
        64 -> 78; 65 -> 215; 66 -> 92; 67 -> 140; 68 -> 1; 69 -> 72; 70 -> 194; 71 -> 56
        72 -> 113; 73 -> 144; 74 -> 195; 75 -> 66; 76 -> 251; 77 -> 33; 78 -> 27; 79 -> 2
        80 -> 46; 81 -> 191; 82 -> 246; 83 -> 14; 84 -> 85; 85 -> 161; 86 -> 210; 87 -> 69
        88 -> 212; 89 -> 205; 90 -> 7; 91 -> 5; 92 -> 59; 93 -> 254; 94 -> 156; 95 -> 178
        96 -> 131; 97 -> 185; 98 -> 62; 99 -> 22; 100 -> 221; 101 -> 169; 102 -> 201; 103 -> 197
        104 -> 38; 105 -> 228; 106 -> 147; 107 -> 71; 108 -> 187; 109 -> 15; 110 -> 13; 111 -> 230
        112 -> 182; 113 -> 76; 114 -> 55; 115 -> 32; 116 -> 117; 117 -> 87; 118 -> 241; 119 -> 95
        120 -> 179; 121 -> 224; 122 -> 127; 123 -> 132; 124 -> 53; 125 -> 219; 126 -> 99; 127 -> 26
        128 -> 52; 129 -> 177; 130 -> 97; 131 -> 9; 132 -> 216; 133 -> 34; 134 -> 60; 135 -> 239
        136 -> 24; 137 -> 119; 138 -> 145; 139 -> 74; 140 -> 116; 141 -> 193; 142 -> 172; 143 -> 231
        144 -> 199; 145 -> 3; 146 -> 51; 147 -> 31; 148 -> 218; 149 -> 248; 150 -> 203; 151 -> 91
        152 -> 171; 153 -> 225; 154 -> 70; 155 -> 183; 156 -> 244; 157 -> 40; 158 -> 80; 159 -> 192
        160 -> 211; 161 -> 190; 162 -> 200; 163 -> 226; 164 -> 139; 165 -> 159; 166 -> 242; 167 -> 229
        168 -> 233; 169 -> 124; 170 -> 155; 171 -> 158; 172 -> 220; 173 -> 101; 174 -> 208; 175 -> 166
        176 -> 77; 177 -> 6; 178 -> 89; 179 -> 30; 180 -> 58; 181 -> 252; 182 -> 63; 183 -> 204
        184 -> 207; 185 -> 100; 186 -> 88; 187 -> 168; 188 -> 111; 189 -> 253; 190 -> 107; 191 -> 122
        192 -> 28; 193 -> 82; 194 -> 160; 195 -> 35; 196 -> 79; 197 -> 61; 198 -> 148; 199 -> 109
        200 -> 102; 201 -> 134; 202 -> 154; 203 -> 12; 204 -> 173; 205 -> 247; 206 -> 18; 207 -> 65
        208 -> 57; 209 -> 151; 210 -> 23; 211 -> 123; 212 -> 167; 213 -> 36; 214 -> 196; 215 -> 73
        216 -> 149; 217 -> 142; 218 -> 227; 219 -> 237; 220 -> 129; 221 -> 25; 222 -> 50; 223 -> 164
        224 -> 37; 225 -> 75; 226 -> 19; 227 -> 150; 228 -> 130; 229 -> 188; 230 -> 153; 231 -> 83
        232 -> 157; 233 -> 222; 234 -> 238; 235 -> 44; 236 -> 29; 237 -> 184; 238 -> 49; 239 -> 94
        240 -> 163; 241 -> 42; 242 -> 128; 243 -> 48; 244 -> 152; 245 -> 249; 246 -> 176; 247 -> 11
        248 -> 170; 249 -> 45; 250 -> 165; 251 -> 10; 252 -> 125; 253 -> 121; 254 -> 93
        else -> 223
      }
    }
  }
}
