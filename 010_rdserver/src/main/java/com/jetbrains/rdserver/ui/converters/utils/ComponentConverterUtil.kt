/*
 * Converts Swing component state into BeControl properties for the remote UI model: visibility,
 * enabled and focus flags, tooltips, margins taken from insets and borders, size constraints, and
 * label text with its mnemonic. Border and size handling depend on a BeConversionContext, so the
 * same component can convert differently in a scroll pane, popup or tree grid. It also dispatches
 * synthetic left clicks to components and checks whether a component sits in a modal or
 * settings-host window. A few string constants are kept encoded and decoded on first use into a
 * cache that all callers share.
 */
package com.jetbrains.rdserver.ui.converters.utils

import com.intellij.codeInsight.codeVision.ui.popup.layouter.getCenter
import com.intellij.ide.IdeEventQueue
import com.intellij.openapi.actionSystem.ActionToolbar
import com.intellij.openapi.editor.impl.EditorComponentImpl
import com.intellij.ui.ClickListener
import com.intellij.ui.border.IdeaTitledBorder
import com.intellij.ui.border.NamedBorder
import com.intellij.util.ui.JBInsets
import com.intellij.util.ui.JBUI
import com.intellij.util.ui.UIUtil
import com.jetbrains.codeWithMe.model.ReflectiveInvoker
import com.jetbrains.ide.model.uiautomation.BeAbstractText
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.ide.model.uiautomation.BeLabel
import com.jetbrains.ide.model.uiautomation.BeMargin
import com.jetbrains.ide.model.uiautomation.BeRichText
import com.jetbrains.ide.model.uiautomation.BeTitledBorder
import com.jetbrains.ide.model.uiautomation.ControlVisibility
import com.jetbrains.rd.ui.bedsl.dsl.util.BeMarginsBuilder
import com.jetbrains.rd.ui.bedsl.dsl.withBorder
import com.jetbrains.rd.ui.bedsl.dsl.withMargin
import com.jetbrains.rd.ui.bedsl.dsl.withMaxSize
import com.jetbrains.rd.ui.bedsl.dsl.withMinSize
import com.jetbrains.rd.ui.bedsl.dsl.withPreferredSize
import com.jetbrains.rd.ui.bedsl.util.BeUtil
import com.jetbrains.rdserver.options.BackendRemoteSettingsHost
import com.jetbrains.rdserver.toRichText
import com.jetbrains.rdserver.ui.converters.BeConversionContext
import org.jetbrains.annotations.Nls
import java.awt.Color
import java.awt.Component
import java.awt.Dialog
import java.awt.Dimension
import java.awt.Insets
import java.awt.Point
import java.awt.Rectangle
import java.awt.Window
import java.awt.event.InputEvent
import java.awt.event.MouseEvent
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import javax.swing.JComponent
import javax.swing.JRootPane
import javax.swing.JTree
import javax.swing.RootPaneContainer
import javax.swing.SwingUtilities
import javax.swing.plaf.UIResource

internal object ComponentConverterUtil {

  // Encoded string constants and their lazily decoded forms
  private val encodedStrings: Array<String> = loadEncodedStrings()
  /**
   * Cache of decoded strings, indexed by the same slot as encodedStrings; decodeString fills a
   * slot the first time it is asked for.
   */
  private val decodedStrings: Array<String?> = arrayOfNulls(19)

  // Per-string key shift, chosen by the first encoded character
  private val charShifts = intArrayOf(
    164, 222, 5, 123, 244, 208, 216, 192, 175, 28,
    60, 82, 86, 39, 139, 10, 142, 173, 3, 239,
    51, 189, 8, 236, 182, 98, 217, 134, 100, 72,
    6, 74, 143, 33, 242, 171, 145, 203, 116, 53,
    24, 56, 115, 11, 68, 235, 150, 99, 79, 185,
    166, 131, 253, 161, 50, 251, 59, 162, 225, 26,
    118, 43, 160, 132, 81, 120, 196, 190, 106, 224,
    63, 234, 130, 169, 66, 133, 249, 219, 211, 247,
    129, 178, 46, 110, 181, 147, 18, 140, 49, 30,
    184, 230, 67, 246, 94, 111, 0, 159, 105, 29,
    207, 202, 148, 76, 32, 17, 101, 124, 214, 87,
    121, 2, 144, 40, 127, 206, 165, 104, 27, 193,
    168, 243, 20, 209, 48, 14, 4, 41, 220, 71,
    47, 241, 12, 197, 154, 136, 227, 152, 146, 174,
    1, 125, 226, 199, 170, 254, 31, 213, 85, 204,
    126, 62, 25, 138, 156, 73, 61, 179, 107, 155,
    70, 88, 177, 34, 137, 23, 90, 117, 205, 194,
    122, 52, 183, 96, 195, 200, 13, 54, 93, 212,
    158, 167, 78, 233, 232, 22, 92, 112, 84, 45,
    15, 210, 119, 191, 21, 65, 186, 223, 35, 180,
    141, 151, 36, 37, 97, 102, 9, 69, 89, 218,
    248, 201, 221, 16, 58, 157, 237, 229, 198, 19,
    64, 245, 128, 114, 103, 215, 240, 75, 252, 187,
    80, 55, 255, 163, 44, 228, 188, 135, 108, 95,
    172, 38, 57, 83, 238, 176, 153, 7, 149, 77,
    42, 250, 231, 113, 109, 91,
  )

  /**
   * invisibleState lets callers choose which ControlVisibility stands for a component that is not
   * visible; the other three properties are copied as they are.
   */
  fun BeControl.initDefaultProperties(component: JComponent,
                                      invisibleState: ControlVisibility = ControlVisibility.Hidden) {
    visible.set(component.getControlVisibility(invisibleState))

    enabled.set(component.isEnabled)
    focusable.set(component.isFocusable)

    tooltip.set(component.toolTipText)
  }

  /**
   * In case if this component is invisible, then [invisibleState] will be used
   */
  fun Component.getControlVisibility(invisibleState: ControlVisibility = ControlVisibility.Hidden): ControlVisibility {
    // Only the component's own isVisible flag is read, so a visible child of a hidden parent still
    // maps to Visible.
    return if (!isVisible) {
      invisibleState
    }
    else ControlVisibility.Visible
  }

  /**
   * Negative sides count as non-empty; only all four sides at exactly zero return true.
   */
  fun Insets.isEmpty(): Boolean {
    return left == 0 && top == 0 && right == 0 && bottom == 0
  }

  /**
   * Zero insets return the same control, so no margin wrapper is added. JBInsets values go through
   * BeUtil.descale first, while plain Insets are used as they are.
   */
  fun BeControl.withMargin(insets: Insets): BeControl {
    if (insets.isEmpty()) {
      return this
    }
    val margin = if (insets is JBInsets) {
      BeMarginsBuilder.margin(
        left = BeUtil.descale(insets.left),
        top = BeUtil.descale(insets.top),
        right = BeUtil.descale(insets.right),
        bottom = BeUtil.descale(insets.bottom),
      )
    }
    else {
      BeMarginsBuilder.margin(
        left = insets.left,
        top = insets.top,
        right = insets.right,
        bottom = insets.bottom,
      )
    }
    return withMargin(margin)
  }

  /**
   * Unlike withMargin, this neither descales nor skips empty insets, so zero insets give a zero
   * margin.
   */
  fun Insets.toBeMargin(): BeMargin {
    return BeMarginsBuilder.margin(
      left = left,
      top = top,
      right = right,
      bottom = bottom,
    )
  }

  fun String.toBeLabel(): BeLabel {
    return BeLabel(false).apply {
      text.set(this@toBeLabel)
    }
  }

  /**
   * ActionToolbar and EditorComponentImpl always keep their border out of the model. A JTree skips
   * it only inside a scroll pane, and any other component skips it only when it is invisible in a
   * TREE_GRID context.
   */
  private fun Component.doNotConvertBorder(conversionContext: BeConversionContext): Boolean {
    if (this is ActionToolbar) {
      return true
    }

    if (this is EditorComponentImpl) {
      return true
    }

    if (this is JTree) {
      return conversionContext == BeConversionContext.SCROLL_PANE
    }
    return !isVisible && conversionContext == BeConversionContext.TREE_GRID
  }

  /**
   * A null or skipped border returns the control unchanged. An IdeaTitledBorder becomes a
   * BeTitledBorder whose indent is the left inside inset and whose title margin is the outside
   * insets, not descaled. Other borders are reduced to a margin built from their insets.
   */
  fun BeControl.withBorder(component: JComponent, conversionContext: BeConversionContext): BeControl {
    if (component.doNotConvertBorder(conversionContext)) {
      return this
    }

    val border = component.border ?: return this

    return when (border) {
      is IdeaTitledBorder -> {
        withBorder(
          BeTitledBorder(
            title = border.title,
            indent = border.insideInsets.left,
            titleMargin = border.outsideInsets.toBeMargin()
          )
        )
      }
      is NamedBorder -> {
        // The two status bar widget border names come from the current theme; a match leaves the
        // control without any margin from this border.
        if (
          border.name == JBUI.CurrentTheme.StatusBar.Widget.borderName()
          || border.name == JBUI.CurrentTheme.StatusBar.Widget.iconBorderName()
        ) {
          return this@withBorder
        }
        // We don't support NamedBorders, so try to process it by its name. In case of absence, use generic way with Insets.
        withMargin(border.getBorderInsets(component))
      }
      else -> {
        withMargin(border.getBorderInsets(component))
      }
    }
  }

  /**
   * Only POPUP and TREE_GRID contexts carry size constraints; every other context returns the
   * control untouched.
   */
  private fun BeConversionContext.shouldConvertSizeConstraints(): Boolean {
    return this == BeConversionContext.POPUP || this == BeConversionContext.TREE_GRID
  }

  fun BeControl.withSizeConstraints(component: JComponent, conversionContext: BeConversionContext): BeControl {
    // A size with zero or negative width or height is ignored; for example, a preferred size of
    // 200x0 adds nothing.
    fun Dimension.isNotEmpty(): Boolean = width > 0 && height > 0

    if (!conversionContext.shouldConvertSizeConstraints()) {
      return this
    }

    var newControl = this
    // Only sizes set explicitly on the component are copied, not ones computed by its layout.
    // Preferred, maximum and minimum are applied in that order, each wrapping the control returned
    // by the step before.
    if (component.isPreferredSizeSet) {
      if (component.preferredSize.isNotEmpty()) {
        newControl = newControl.withPreferredSize(
          width = component.preferredSize.width,
          height = component.preferredSize.height,
        )
      }
    }
    if (component.isMaximumSizeSet) {
      if (component.maximumSize.isNotEmpty()) {
        newControl = newControl.withMaxSize(
          width = component.maximumSize.width,
          height = component.maximumSize.height,
        )
      }
    }
    if (component.isMinimumSizeSet) {
      if (component.minimumSize.isNotEmpty()) {
        newControl = newControl.withMinSize(
          width = component.minimumSize.width,
          height = component.minimumSize.height,
        )
      }
    }
    return newControl
  }

  /**
   * The mnemonic is handled first. BeRichText gets rich text whose foreground is kept only for a
   * non-theme color, BeLabel gets plain text, and other subtypes get no text even though
   * processMnemonic may already have set shortcutIndex.
   */
  internal fun BeAbstractText.setTextFrom(
    @Nls text: String?,
    currentForeground: Color? = null,
    mnemonicIndex: Int = -1,
  ) {
    val processedText = processMnemonic(text, mnemonicIndex)

    when (this) {
      is BeRichText -> {
        this.text.set(processedText.toRichText(foregroundColor = currentForeground.getCustomForeground()))
      }
      is BeLabel -> {
        this.text.set(processedText)
      }
    }
  }

  /**
   * Null text is treated as an empty string. Text that starts with a particular prefix, compared
   * ignoring case, is returned whole and leaves shortcutIndex unchanged. Otherwise a negative
   * mnemonicIndex means the index is read from the mnemonic marker in the text and the marker is
   * removed; a non-negative index is used as given and the text is kept.
   */
  private fun BeAbstractText.processMnemonic(@Nls text: String?, mnemonicIndex: Int): String {
    val text1 = text ?: ""
    if (text1.startsWith(decodeString(-189444850, 189454303, 118146149819853L.toInt()), ignoreCase = true)) {
      return text1
    }
    val displayedMnemonicIndex = if (mnemonicIndex < 0) UIUtil.getDisplayMnemonicIndex(text1) else mnemonicIndex
    val result = if (mnemonicIndex < 0) UIUtil.removeMnemonic(text1) else text1
    shortcutIndex.set(displayedMnemonicIndex)
    return result
  }

  internal fun Color?.getCustomForeground(): Color? {
    // Theme-supplied UIResource colors map to null, so the default foreground applies; a null
    // color stays null.
    return takeIf { it !is UIResource }
  }

  internal fun BeControl.getControlOrDataId(): String {
    // controlId wins unless it is empty; otherwise dataId as a string, or an empty string when
    // dataId has no value.
    return controlId.value.takeIf { it.isNotEmpty() }
           ?: dataId.valueOrNull?.toString().orEmpty()
  }

  /**
   * The click lands at the center of bounds, or at (0, 0) when bounds is null, as a left-button
   * press with the given click count and no popup trigger.
   */
  internal fun JComponent.sendSyntheticClick(clickCount: Int, bounds: Rectangle?) {
    val point = bounds?.getCenter() ?: Point()

    // The event time is obtained through a reflectively resolved method
    val arguments = ReflectiveInvoker.invocationArguments()
    val method: Method = ReflectiveInvoker.resolveMethod(5818055978773695551L, 46581834535284L)
    val eventTime = try {
      // The method is invoked with no receiver, so it has to be static; its result must be a Long
      // or the cast throws.
      method.invoke(null, *arguments) as Long
    }
    catch (e: InvocationTargetException) {
      // Rethrowing the wrapped exception lets callers see the method's own failure rather than the
      // reflection wrapper.
      throw e.targetException
    }

    val mouseEvent = ClickListener.SyntheticClickEvent(
      /* source = */ this,
      /* when = */ eventTime,
      /* modifiers = */ InputEvent.BUTTON1_DOWN_MASK,
      /* x = */ point.x,
      /* y = */ point.y,
      /* clickCount = */ clickCount,
      /* popupTrigger = */ false,
      /* button = */ MouseEvent.BUTTON1
    )

    // The event goes through IdeEventQueue rather than straight to the component, so the queue's
    // usual dispatch handling applies.
    IdeEventQueue.getInstance().dispatchEvent(mouseEvent)
  }

  /**
   * check this [component] belongs to some window in modal state or to the modal-like context (e.g. settings)
   */
  internal fun isComponentInModalWindowLikeContext(component: Component?): Boolean {
    // Returns false for a null component or one with no window. It returns true for a modal window
    // chain, and also when the root pane's settings-host property is exactly Boolean true.
    if (component == null) return false

    val window = SwingUtilities.getWindowAncestor(component) ?: return false
    if (isWindowOrItsAncestorModal(window)) return true

    if (window is RootPaneContainer) {
      val rootPane: JRootPane = window.rootPane ?: return false
      val clientProperty = rootPane.getClientProperty(BackendRemoteSettingsHost.SETTINGS_HOST_WINDOW_KEY)
      if (clientProperty == true) return true
    }

    return false
  }

  /**
   * Walks the owner chain recursively. Only a Dialog can report modal, and the walk ends at a
   * window with no owner.
   */
  internal fun isWindowOrItsAncestorModal(window: Window): Boolean {
    if (window is Dialog) {
      if (window.isModal) return true
    }
    val owner = window.owner ?: return false

    return isWindowOrItsAncestorModal(owner)
  }

  // Reads the two encoded blocks; each is a chain of chunks where the char after a chunk gives the next chunk's length
  private fun loadEncodedStrings(): Array<String> {
    // count runs on across both blocks, so the second block's strings follow the first one's in
    // result. Each character is XORed with the block key combined with a key chosen by its
    // position modulo 7.
    val result = arrayOfNulls<String>(19)
    val chunkKeys = intArrayOf(77, 92, 57, 10, 90, 55, 92)
    var count = 0

    fun readBlock(data: String, firstLength: Int, blockKey: Int) {
      var offset = 0
      var length = firstLength
      while (true) {
        val chars = data.substring(offset, offset + length).toCharArray()
        for (index in chars.indices) {
          chars[index] = (chars[index].code xor (blockKey xor chunkKeys[index % 7])).toChar()
        }
        result[count++] = String(chars).intern()
        offset += length
        if (offset >= data.length) break
        length = data[offset].code
        offset++
      }
    }

    readBlock("", 6, 108)
    readBlock("", 19, 93)
    @Suppress("UNCHECKED_CAST")
    return result as Array<String>
  }

  private fun decodeString(index: Int, key: Int, seed: Int): String {
    // Only the low 16 bits of index xor seed xor the constant are kept, and the result must fall
    // between 0 and 18 to address a cached string.
    val slot = (index xor seed xor 0xffffe8d3.toInt()) and 0xffff
    if (decodedStrings[slot] == null) {
      val chars = encodedStrings[slot].toCharArray()
      val shift = charShifts[chars[0].code and 0xff]
      val mixed = key xor seed
      var evenKey = (mixed and 0xff) - shift
      // The subtraction wraps into 0..255; for example, a key byte of 10 with a shift of 30 gives
      // -20, which becomes 236.
      if (evenKey < 0) {
        evenKey += 256
      }
      var oddKey = ((mixed and 0xffff) ushr 8) - shift
      if (oddKey < 0) {
        oddKey += 256
      }
      // Even and odd positions use separate rolling keys, so each character depends on every
      // earlier character of the same parity.
      for (position in chars.indices) {
        if (position % 2 == 0) {
          chars[position] = (chars[position].code xor evenKey).toChar()
          // Rotates the key right by 3 within 8 bits and mixes in the decoded character; for
          // example, a key of 16 and a decoded character of 65 give (2 or 512) xor 65 = 579,
          // masked to 67.
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[position].code) and 0xff
        }
        else {
          chars[position] = (chars[position].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[position].code) and 0xff
        }
      }
      // The interned result is cached, so later calls with the same slot skip decoding.
      decodedStrings[slot] = String(chars).intern()
    }
    return decodedStrings[slot]!!
  }
}
