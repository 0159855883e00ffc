package com.jetbrains.rdserver.ui.converters

import com.intellij.openapi.client.ClientAppSessionImpl
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.ui.Splitter
import com.jetbrains.ide.model.uiautomation.BeGrid
import com.jetbrains.ide.model.uiautomation.BeSplitter
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.ui.converters.utils.RdTableCellEditorListener
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import testkit.startApplication
import javax.swing.DefaultCellEditor
import javax.swing.JPanel
import javax.swing.JTable
import javax.swing.JTextField
import javax.swing.table.DefaultTableModel

class SplitterConverterTest {
  @Test
  fun `J010-27 a splitter becomes a client splitter of its halves, or its one visible half`() {
    val app = startApplication()
    try {
      val options = TrackOptions(ClientAppSessionImpl(app, ClientKind.GUEST))
      val splitter = Splitter(true, 0.3f).apply { firstComponent = JPanel(); secondComponent = JPanel() }
      val be = splitter.toBeModel(options, Lifetime.Eternal) as BeSplitter
      assertEquals(0.3f, be.proportion)
      assertTrue(be.isVertical)

      splitter.secondComponent!!.isVisible = false
      assertTrue(splitter.toBeModel(options, Lifetime.Eternal) is BeGrid)
    }
    finally {
      app.dispose()
    }
  }

  @Test
  fun `J010-27 a cancelled cell edit leaves its row alone when another row's edit is stopped`() {
    val table = JTable(DefaultTableModel(arrayOf(arrayOf<Any>("a"), arrayOf<Any>("b")), arrayOf("c")))
    val editor = DefaultCellEditor(JTextField()).also { table.columnModel.getColumn(0).cellEditor = it }
    editor.addCellEditorListener(RdTableCellEditorListener(0, 0, table))
    editor.cancelCellEditing()
    editor.addCellEditorListener(RdTableCellEditorListener(1, 0, table))
    (editor.component as JTextField).text = "x"
    editor.stopCellEditing()
    assertEquals(listOf("a", "x"), listOf(table.getValueAt(0, 0), table.getValueAt(1, 0)))
  }
}
