/*
 * Builds and paints a translucent overlay that marks which parts of a window are backed by
 * BeControl-driven panels and which by LuxFrontendPanel panels. Callers feed components to
 * handleComponent. It adds the visible bounds of each outermost marked component, converted into
 * drawComponent coordinates, to one of two Area accumulators and cuts nested regions of the other
 * kind out. For unmarked trees, tables and lists it inspects their cell renderers instead. paint
 * then fills both areas with colors taken from the registry and outlines Lux regions nested in Be
 * controls, so all handleComponent calls on an instance must come before paint.
 */
package com.jetbrains.thinclient.lux.service

import com.intellij.ide.i.U
import com.intellij.openapi.util.registry.Registry
import com.intellij.openapi.util.registry.RegistryValue
import com.intellij.ui.JBColor
import com.intellij.util.containers.JBIterable
import com.intellij.util.ui.UIUtil
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.rd.ui.bindable.views.utils.BeControlsAccessibleJPanel
import com.jetbrains.thinclient.lux.swing.LuxFrontendPanel
import java.awt.Color
import java.awt.Component
import java.awt.Graphics2D
import java.awt.Rectangle
import java.awt.geom.Area
import java.awt.geom.GeneralPath
import javax.swing.JComponent
import javax.swing.JList
import javax.swing.JTable
import javax.swing.JTree
import javax.swing.ListCellRenderer
import javax.swing.SwingUtilities

/**
 * Holds the geometry gathered in one pass over drawComponent; g is only drawn on in paint.
 */
private class AreaPainter(val drawComponent: Component, val g: Graphics2D) {
  /**
   * Union of Be-backed regions in drawComponent coordinates, shrunk later by nested Lux controls
   * and by unmarked children of Lux controls.
   */
  private val beControlShape: Area = Area()
  private val luxControlShape: Area = Area()

  /**
   * Outlines of Lux controls found directly inside Be controls, appended unconnected so each
   * rectangle stays its own closed subpath.
   */
  private val beControlLine = GeneralPath()

  /**
   * Classifies a component by its own marker and by its nearest marked ancestor; the first element
   * of parents is skipped so the search starts above it when parents begins with the component
   * itself.
   */
  fun handleComponent(component: JComponent, parents: JBIterable<Component>) {
    LuxHighlighterService.loadMarkers()

    val first = parents.skip(1).find {
      isLuxControl(it) || isBeControl(it)
    }
    val isBeControl = isBeControl(component)
    val isLuxControl = isLuxControl(component)

    val isParentBeControl = isBeControl(first)
    val isParentLuxControl = isLuxControl(first)

    // A marked component inside an ancestor of the same kind adds nothing, because the ancestor's
    // area already covers it.
    if (isBeControl && isParentBeControl) return
    if (isLuxControl && isParentLuxControl) return

    if (isBeControl) {
      val rect = visibleBounds(component, drawComponent)
      beControlShape.add(Area(rect))
      // A Be control inside a Lux control cuts a hole in the Lux area, so the inner kind wins
      // where they overlap.
      if (isParentLuxControl) {
        luxControlShape.subtract(Area(rect))
      }
    }
    else if (isLuxControl) {
      val rect = visibleBounds(component, drawComponent)
      luxControlShape.add(Area(rect))
      if (isParentBeControl) {
        // Lux inside Be is both outlined and cut from the Be area; a Be control inside Lux gets no
        // outline.
        beControlLine.append(rect, false)
        beControlShape.subtract(Area(rect))
      }
    }
    else if (isParentLuxControl) {
      val rect = visibleBounds(component, drawComponent)
      luxControlShape.subtract(Area(rect))
      beControlShape.subtract(Area(rect))
    }
    else if (!isParentBeControl) {
      handleRenderersIfNeeded(component)
    }
  }

  /**
   * Renderer components are not part of the Swing hierarchy, so each cell's renderer is
   * configured, given the cell bounds and passed to handleRenderer. When the registry flag read
   * into preciseHighlighting is false, only the first row is examined; for a 3x4 table that means
   * the 4 cells of row 0 instead of 12.
   */
  fun handleRenderersIfNeeded(component: JComponent) {
    LuxHighlighterService.loadMarkers()
    val preciseHighlighting = Registry.get(decryptString(-1665170812, 1665151341, 21837278898406L.toInt())).asBoolean()
    if (component is JTree) {
      for (i in 0 until component.rowCount) {
        val node = component.getPathForRow(i).lastPathComponent
        val rendererComponent = component.cellRenderer.getTreeCellRendererComponent(
          component,
          node, false, false, true, i, false)
        // The renderer's bounds hold the cell position inside the tree, which handleRenderer adds
        // back when it maps child rectangles.
        rendererComponent.bounds = component.getRowBounds(i)
        handleRenderer(component, rendererComponent, node, preciseHighlighting)
        if (!preciseHighlighting) {
          break
        }
      }
    }
    else if (component is JTable) {
      for (i in 0 until component.rowCount) {
        for (j in 0 until component.columnCount) {
          val node = component.getValueAt(i, j)
          val rendererComponent = component.getCellRenderer(i, j).getTableCellRendererComponent(
            component, node, false, false, i, j)
          rendererComponent.bounds = component.getCellRect(i, j, false)
          handleRenderer(component, rendererComponent, node, preciseHighlighting)
        }
        if (!preciseHighlighting) {
          break
        }
      }
    }
    else if (component is JList<*>) {
      for (i in 0 until component.model.size) {
        val node = component.model.getElementAt(i)
        // The cast lets the renderer take the model element, whose type is unknown here.
        val cellRenderer = component.cellRenderer as ListCellRenderer<Any>
        val rendererComponent = cellRenderer.getListCellRendererComponent(component,
                                                                          node, i, false, false)
        rendererComponent.bounds = component.getCellBounds(i, i)
        handleRenderer(component, rendererComponent, node, preciseHighlighting)
        if (!preciseHighlighting) {
          break
        }
      }

    }
  }

  /**
   * In precise mode each visible marked child of the renderer is mapped through the cell offset
   * into drawComponent coordinates and added to the area of its kind. Otherwise the visible part
   * of the whole component goes to the area chosen by the first marked renderer child, or to the
   * Be area if the cell value is a BeControl.
   */
  fun handleRenderer(
    component: JComponent,
    rendererComponent: Component,
    nodeValue: Any?,
    preciseHighlighting: Boolean
  ) {
    LuxHighlighterService.loadMarkers()

    val children = UIUtil.uiTraverser(rendererComponent).preOrderDfsTraversal()
    val visibleChildren = children.filter { it.isVisible }
    val filter = visibleChildren.filter { isLuxControl(it) || isBeControl(it) }

    // Cells whose value is a BeControl skip the per-child path and are handled as a whole.
    if (preciseHighlighting && !isBeControlData(nodeValue)) {
      // Layout is forced because a freshly configured renderer has no child sizes until it is laid
      // out.
      UIUtil.layoutRecursively(rendererComponent)
      // Cells scrolled outside the visible part of the component are skipped.
      val compBounds = rendererComponent.bounds.intersection(component.visibleRect)
      if (compBounds.isEmpty) return

      for (child in filter) {

        val shape = when {
          isBeControl(child) -> beControlShape
          isLuxControl(child) -> luxControlShape
          else -> continue
        }

        // Child bounds are moved into renderer space and clipped to the renderer's size; a child
        // at x=90 with width 30 in a 100-wide renderer keeps 10 pixels.
        val rectangle = SwingUtilities.convertRectangle(child, child.bounds, rendererComponent)
          .intersection(Rectangle(0, 0, rendererComponent.width, rendererComponent.height))

        if (rectangle.isEmpty) continue

        // Adding the renderer's offset turns renderer-space coordinates into coordinates of
        // component, since the renderer was placed at the cell bounds.
        rectangle.apply {
          x += rendererComponent.x
          y += rendererComponent.y
        }
        val resRect = SwingUtilities.convertRectangle(component, rectangle, drawComponent)
        shape.add(Area(resRect))
      }
    }
    else {
      val rect = visibleBounds(component, drawComponent)
      val first = filter.first()
      if (isBeControl(first) || isBeControlData(nodeValue)) {
        beControlShape.add(Area(rect))
      }
      else if (isLuxControl(first)) {
        luxControlShape.add(Area(rect))
      }
    }
    if (U.w() == null) {
      LuxHighlighterService.storeMarkers(arrayOfNulls(3))
    }
  }

  /**
   * Uses only the currently visible part of the component, so content scrolled out of view is
   * never painted.
   */
  private fun visibleBounds(
    component: JComponent,
    drawComponent: Component
  ): Rectangle {
    val visibleRect = SwingUtilities.convertRectangle(component, component.visibleRect, drawComponent)
    return visibleRect
  }

  /**
   * Registry values are read on every call, so changes to the colors or alpha show on the next
   * repaint.
   */
  fun paint() {
    val luxControlColor = getColor(
      Registry.get(decryptString(-1617931842, 1617936493, 42805262007249L.toInt())),
      Registry.get(decryptString(-1617931843, 1617921575, 42805262007249L.toInt())),
    )

    LuxHighlighterService.loadMarkers()
    val beControlColor = getColor(
      Registry.get(decryptString(-1617931844, 1617952035, 42805262007249L.toInt())),
      Registry.get(decryptString(-1617931845, 1617923495, 42805262007249L.toInt())),
    )

    // Lux is filled first, so where both areas still overlap the Be fill is drawn on top.
    if (!luxControlShape.isEmpty) {
      g.color = luxControlColor
      g.fill(luxControlShape)
    }
    if (!beControlShape.isEmpty) {
      g.color = beControlColor
      g.fill(beControlShape)
    }

    // The outline reuses the Be color at full opacity so that nested Lux borders show against the
    // translucent fill.
    g.color = UIUtil.toAlpha(beControlColor, 255)
    g.draw(beControlLine)
  }

  /**
   * A component counts as Be-backed when it carries the client property whose key comes from
   * decryptString, or when it is a BeControlsAccessibleJPanel.
   */
  private fun isBeControl(component: Component?): Boolean {
    LuxHighlighterService.loadMarkers()
    return if (component is JComponent &&
               component.getClientProperty(decryptString(-1728074688, 1728079744, 11469290751531L.toInt())) != null) {
      true
    }
    else {
      component is BeControlsAccessibleJPanel
    }
  }

  private fun isLuxControl(component: Component?): Boolean {
    return component is LuxFrontendPanel
  }

  /**
   * Applied to cell values, where a BeControl model object marks the cell even if its renderer has
   * no marked child.
   */
  private fun isBeControlData(data: Any?): Boolean {
    LuxHighlighterService.loadMarkers()
    return data is BeControl
  }

  /**
   * Falls back to magenta when the registry value cannot be read as a color; the alpha registry
   * value replaces the color's alpha.
   */
  private fun getColor(color: RegistryValue, alpha: RegistryValue): Color {
    return UIUtil.toAlpha(color.asColor(JBColor.MAGENTA)!!, alpha.asInteger())
  }

  companion object {
    // Per-position keys applied to the stored string chunks
    private val CHUNK_KEYS = intArrayOf(80, 97, 20, 61, 100, 24, 123)

    // Substitution table indexed by the low byte of a stored string's first character
    private val SUBSTITUTION = intArrayOf(
      166, 71, 12, 139, 126, 223, 162, 90, 185, 87,
      106, 31, 68, 242, 74, 249, 222, 230, 254, 98,
      76, 158, 194, 59, 214, 23, 247, 161, 5, 41,
      92, 57, 191, 132, 54, 16, 78, 52, 89, 11,
      216, 94, 174, 122, 173, 26, 200, 29, 237, 251,
      24, 80, 212, 119, 114, 60, 93, 183, 186, 145,
      95, 2, 4, 46, 252, 192, 178, 210, 182, 3,
      13, 97, 66, 236, 120, 137, 144, 189, 246, 211,
      129, 51, 202, 96, 81, 177, 234, 176, 157, 82,
      37, 99, 168, 15, 112, 49, 187, 179, 213, 121,
      228, 75, 86, 50, 217, 55, 25, 127, 229, 130,
      164, 241, 30, 136, 45, 199, 69, 135, 38, 155,
      159, 115, 44, 85, 180, 32, 204, 138, 100, 195,
      22, 17, 143, 193, 167, 151, 117, 140, 110, 149,
      232, 116, 102, 175, 156, 118, 245, 48, 172, 84,
      10, 224, 142, 207, 248, 165, 43, 72, 65, 14,
      201, 123, 62, 101, 209, 1, 35, 128, 33, 39,
      18, 215, 0, 47, 218, 244, 61, 108, 8, 34,
      221, 250, 28, 205, 141, 67, 226, 153, 88, 63,
      147, 181, 184, 208, 169, 83, 171, 170, 91, 190,
      227, 58, 103, 203, 188, 152, 235, 196, 239, 19,
      253, 79, 36, 243, 198, 107, 7, 104, 113, 124,
      125, 56, 197, 231, 64, 150, 233, 219, 42, 206,
      77, 6, 105, 148, 163, 220, 111, 134, 109, 240,
      154, 133, 53, 21, 40, 73, 20, 70, 146, 9,
      160, 238, 255, 131, 225, 27,
    )

    /**
     * encryptedStrings holds the unpacked entries and decryptedStrings caches each decoded slot;
     * both have 15 slots.
     */
    private val encryptedStrings: Array<String?>
    private val decryptedStrings: Array<String?>

    /**
     * The second unpackStrings call continues at the count returned by the first, so both blobs
     * fill one shared array.
     */
    init {
      val strings = arrayOfNulls<String>(15)
      val count = unpackStrings("", 13, 33, strings, 0)
      unpackStrings("", 17, 109, strings, count)
      encryptedStrings = strings
      decryptedStrings = arrayOfNulls(15)
    }

    // Splits a blob into length-prefixed chunks (the first length is given) and stores them after the first pass of decoding
    private fun unpackStrings(blob: String, firstLength: Int, key: Int, target: Array<String?>, start: Int): Int {
      // Chunk characters are XORed with key combined with CHUNK_KEYS, cycling every 7 positions.
      // After each chunk, the next character's code gives the length of the following chunk. The
      // return value is the index after the last filled slot.
      var count = start
      if (blob.isEmpty()) return target.size.also { target.fill("", start) } // the packed table is emptied in this build: its entries are ""
      var pos = 0
      var length = firstLength
      while (true) {
        val chars = blob.substring(pos, pos + length).toCharArray()
        for (j in chars.indices) {
          chars[j] = (chars[j].code xor (key xor CHUNK_KEYS[j % 7])).toChar()
        }
        target[count++] = String(chars).intern()
        pos += length
        if (pos >= blob.length) {
          return count
        }
        length = blob[pos].code
        pos++
      }
    }

    // Decodes a stored string on first use and caches the result
    private fun decryptString(index: Int, seed: Int, key: Int): String {
      // The slot is the low 16 bits of index, key and a fixed mask XORed together, so it also
      // serves as the cache index.
      val slot = (index xor key xor 0xffffea66.toInt()) and 0xffff
      if (decryptedStrings[slot] == null) {
        val chars = encryptedStrings[slot]!!.ifEmpty { return "" }.toCharArray()
        // The low byte of the first stored character picks a shift from SUBSTITUTION, which is
        // subtracted modulo 256 from two byte keys taken from seed xor key.
        val shift = SUBSTITUTION[chars[0].code and 0xff]
        val mixed = seed xor key
        var evenKey = (mixed and 0xff) - shift
        if (evenKey < 0) {
          evenKey += 256
        }
        var oddKey = ((mixed and 0xffff) ushr 8) - shift
        if (oddKey < 0) {
          oddKey += 256
        }
        // Even and odd positions use separate running keys. After each character, its key is
        // rotated right by 3 within a byte and mixed with the decoded character, so each output
        // depends on the earlier ones of the same parity.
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
        // The result is interned and cached, so later lookups of the same slot skip decoding.
        decryptedStrings[slot] = String(chars).intern()
      }
      return decryptedStrings[slot]!!
    }
  }
}
