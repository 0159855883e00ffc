/*
 * Turns an IDE new-item popup panel into a backend UI model control for the remote client. convert
 * walks the Swing tree depth-first, converts each JComponent to a model, and picks the first text
 * box and first tree grid from the flattened results. Enter in the text box and double-click in
 * the tree both call the panel's applyAction, and Up/Down in the text box move the tree's
 * selection with wraparound. The companion holds two tables and two string arrays that
 * decryptString uses to produce the fallback label's message key.
 */
package com.jetbrains.rdserver.ui.converters.custom

import com.intellij.ide.ui.newItemPopup.NewItemSimplePopupPanel
import com.intellij.openapi.actionSystem.CommonShortcuts
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.ide.model.uiautomation.BeScrollSettings
import com.jetbrains.ide.model.uiautomation.BeTextBox
import com.jetbrains.ide.model.uiautomation.BeTreeGrid
import com.jetbrains.ide.model.uiautomation.BeTreeGridLine
import com.jetbrains.ide.model.uiautomation.ValidationStyle
import com.jetbrains.rd.platform.util.TreeTraverse
import com.jetbrains.rd.ui.bedsl.dsl.label
import com.jetbrains.rd.ui.bedsl.dsl.verticalGrid
import com.jetbrains.rd.ui.bedsl.extensions.descendants
import com.jetbrains.rd.ui.bedsl.extensions.descendantsOfType
import com.jetbrains.rd.ui.bedsl.withCustomShortcut
import com.jetbrains.rd.ui.bedsl.withDoubleClick
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.SplitBackendBundle
import com.jetbrains.rdserver.ui.converters.RdConverter
import com.jetbrains.rdserver.ui.converters.TrackOptions
import com.jetbrains.rdserver.ui.converters.toBeModel
import javax.swing.JComponent

class NewItemSimplePopupPanelConverter : RdConverter<NewItemSimplePopupPanel> {
  override fun convert(component: NewItemSimplePopupPanel, trackOptions: TrackOptions, lifetime: Lifetime): BeControl {
    // Non-JComponent children are skipped, and each converted model is expanded to all its
    // descendants, so nested text boxes and tree grids can be found.
    val children = TreeTraverse.descendantsDfs<JComponent>(component) { parent ->
      parent.components.mapNotNull { it as? JComponent }.asSequence()
    }.map { it.toBeModel(trackOptions, lifetime).descendants() }.flatten()

    // Only the first text box is used; without one, no Enter or arrow shortcuts are attached.
    val filterBox = children.filterIsInstance(BeTextBox::class.java).firstOrNull()

    filterBox?.validationStyle?.set(ValidationStyle.InnerBorder)

    val tree = children.filterIsInstance(BeTreeGrid::class.java).firstOrNull()
    // The wrapper, not the bare box, is what gets returned, so the Enter handler travels with the
    // control.
    val textBoxBehaviorWrapper = filterBox?.withCustomShortcut(lifetime, CommonShortcuts.ENTER, true) {
      component.applyAction.consume(null)
    }

    // Without a tree holding several items only the text box is shown
    if (tree == null || tree.fakeRoot.children.isEmpty() || tree.fakeRoot.children.size == 1) {
      // With no text box either, a label is returned whose text comes from the bundle, using the
      // key that decryptString produces.
      return textBoxBehaviorWrapper
        ?: label(SplitBackendBundle.message(decryptString(-814032589, 814051848, 64148817484672L.toInt())))
    }
    // A tree with items but no text box is returned bare, with no double-click or arrow-key
    // handling.
    if (textBoxBehaviorWrapper == null) return tree

    // Keeps the selection moved by the arrow-key handlers below in view.
    tree.configuration.autoScroll.set(BeScrollSettings.AUTOSCROLL_TO_SELECTION)

    // The line list is taken once here, so lines added to the tree later are not reached by the
    // arrow keys.
    val lines = tree.descendantsOfType(BeTreeGridLine::class.java).toList()
    textBoxBehaviorWrapper
      .withCustomShortcut(lifetime, CommonShortcuts.getMoveUp(), true) {
        // With nothing selected the key does nothing; with 3 lines and index 0 selected, Up clears
        // index 0 and selects index 2.
        val selectedIndex = lines.indexOfFirst { it.isSelected.value }
        if (selectedIndex < 0) return@withCustomShortcut
        lines[selectedIndex].isSelected.value = false
        val newIndex = if (selectedIndex == 0) lines.size - 1 else selectedIndex - 1
        lines[newIndex].isSelected.value = true
      }
      .withCustomShortcut(lifetime, CommonShortcuts.getMoveDown(), true) {
        val selectedIndex = lines.indexOfFirst { it.isSelected.value }
        if (selectedIndex < 0) return@withCustomShortcut
        lines[selectedIndex].isSelected.value = false
        // With 3 lines and index 2 selected, Down wraps to index 0.
        val newIndex = if (selectedIndex == lines.size - 1) 0 else selectedIndex + 1
        lines[newIndex].isSelected.value = true
      }

    // A double-click applies the same action as Enter in the text box.
    val listBehaviorWrapper = tree.withDoubleClick(lifetime) {
      component.applyAction.consume(null)
    }

    // The text box sits above the list in a two-row grid.
    return verticalGrid {
      row { textBoxBehaviorWrapper }
      row { listBehaviorWrapper }
    }
  }

  companion object {
    /**
     * unpackStrings cycles through these seven values by character position modulo 7.
     */
    private val XOR_TABLE = intArrayOf(120, 33, 62, 45, 103, 14, 57)

    /**
     * decryptString indexes this table with the low byte of the first stored character to get a
     * shift that it subtracts from both keys.
     */
    private val SUBSTITUTION_TABLE = intArrayOf(
      237, 236, 62, 26, 31, 227, 172, 80, 49, 97, 222, 58, 34, 69, 132, 224,
      149, 75, 204, 93, 253, 114, 151, 98, 100, 120, 27, 206, 15, 36, 244, 138,
      144, 6, 40, 141, 179, 210, 103, 157, 12, 94, 165, 125, 57, 140, 205, 66,
      74, 2, 4, 170, 228, 219, 164, 246, 215, 168, 190, 153, 155, 238, 85, 241,
      53, 235, 134, 67, 181, 199, 176, 233, 249, 112, 188, 189, 247, 251, 212, 84,
      18, 107, 175, 177, 214, 42, 221, 21, 50, 105, 10, 88, 76, 208, 70, 20,
      245, 154, 198, 191, 145, 71, 118, 213, 7, 52, 16, 131, 5, 23, 11, 156,
      220, 61, 92, 99, 72, 96, 104, 232, 217, 109, 108, 171, 86, 121, 173, 73,
      142, 39, 243, 150, 211, 60, 209, 101, 14, 116, 129, 160, 225, 196, 41, 68,
      37, 54, 200, 242, 197, 29, 91, 161, 87, 180, 239, 130, 46, 223, 8, 64,
      45, 47, 234, 174, 136, 137, 193, 252, 122, 113, 201, 218, 162, 3, 186, 178,
      59, 110, 230, 167, 163, 143, 19, 195, 25, 1, 119, 124, 146, 183, 17, 184,
      248, 95, 55, 159, 147, 106, 203, 44, 250, 56, 48, 63, 89, 255, 126, 51,
      43, 216, 152, 79, 128, 24, 77, 148, 38, 127, 185, 169, 182, 65, 90, 139,
      166, 13, 83, 254, 81, 117, 187, 158, 0, 240, 102, 111, 30, 133, 207, 226,
      123, 192, 28, 32, 22, 202, 35, 194, 33, 9, 135, 115, 229, 231, 78, 82
    )

    /**
     * Both arrays have 11 slots; the first is filled once in init, the second is filled slot by
     * slot as a cache.
     */
    private val encryptedStrings: Array<String?>
    private val decryptedStrings: Array<String?>

    init {
      val strings = arrayOfNulls<String>(11)
      val count = unpackStrings("", 9, 44, strings, 0)
      // This call starts at the index the first call returned, so its parts land after the first
      // call's parts.
      unpackStrings("", 2, 109, strings, count)
      encryptedStrings = strings
      decryptedStrings = arrayOfNulls(11)
    }

    // Splits a length-prefixed blob into its parts, undoing the position-dependent XOR on each part
    private fun unpackStrings(blob: String, firstLength: Int, key: Int, target: Array<String?>, start: Int): Int {
      var index = start
      var length = firstLength
      var offset = 0
      if (blob.isEmpty()) return target.size.also { target.fill("", start) }
      while (true) {
        val chars = blob.substring(offset, offset + length).toCharArray()
        var position = 0
        do {
          // Each character is XORed with the key combined with the table entry for its position.
          chars[position] = (chars[position].code xor (key xor XOR_TABLE[position % 7])).toChar()
          position++
        } while (position < chars.size)
        target[index++] = String(chars).intern()
        offset += length
        if (offset >= blob.length) return index
        // Every part after the first is preceded by one character whose code is that part's
        // length.
        length = blob[offset].code
        offset++
      }
    }

    // Decodes a stored string on first use and caches the result
    private fun decryptString(id: Int, seed: Int, salt: Int): String {
      // The 16-bit masked result is used directly as an index into the 11-slot arrays.
      val index = (id xor salt xor 0x42b7) and 0xffff
      if (decryptedStrings[index] == null) {
        val chars = encryptedStrings[index]!!.ifEmpty { return "" }.toCharArray()
        val shift = SUBSTITUTION_TABLE[chars[0].code and 0xff]
        val mixed = seed xor salt
        // Keys wrap into 0..255: for a low byte of 10 and a shift of 20, 10 − 20 = −10, and adding
        // 256 gives 246.
        var evenKey = (mixed and 0xff) - shift
        if (evenKey < 0) evenKey += 256
        var oddKey = ((mixed and 0xffff) ushr 8) - shift
        if (oddKey < 0) oddKey += 256
        for (i in chars.indices) {
          if (i % 2 == 0) {
            chars[i] = (chars[i].code xor evenKey).toChar()
            // The key is rotated right by 3 within 8 bits and XORed with the character just
            // decoded, so each key depends on the text decoded before it.
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
          } else {
            chars[i] = (chars[i].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
          }
        }
        // Later calls with the same index return this cached value without decoding again.
        decryptedStrings[index] = String(chars).intern()
      }
      return decryptedStrings[index]!!
    }
  }
}
