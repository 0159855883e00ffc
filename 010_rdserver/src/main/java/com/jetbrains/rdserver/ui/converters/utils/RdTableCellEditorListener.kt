/*
 * A listener bound to one fixed table cell. When editing stops it writes the editor's value into
 * the table; when editing is cancelled it hands the cancel to the table.
 */
package com.jetbrains.rdserver.ui.converters.utils

import javax.swing.JTable
import javax.swing.event.CellEditorListener
import javax.swing.event.ChangeEvent

class RdTableCellEditorListener(
  private val row: Int,
  private val column: Int,
  private val component: JTable
): CellEditorListener {
  override fun editingStopped(e: ChangeEvent?) {
    // Если редактор не был отменен, нужно получить из него значение
    val cellEditor = component.getCellEditor(row, column)
    component.setValueAt(cellEditor.cellEditorValue, row, column)
    // Once unregistered, this editor no longer calls the listener, so each instance handles only
    // one edit.
    cellEditor.removeCellEditorListener(this)
  }

  override fun editingCanceled(e: ChangeEvent?) {
    component.editingCanceled(e)
    component.getCellEditor(row, column).removeCellEditorListener(this)
  }
}
