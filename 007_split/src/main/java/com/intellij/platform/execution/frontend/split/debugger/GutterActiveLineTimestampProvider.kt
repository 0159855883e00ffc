/*
 * Reads the active line number kept as a client property on the editor's gutter component and
 * sends it as a timestamp model.
 */
package com.intellij.platform.execution.frontend.split.debugger

import com.intellij.openapi.actionSystem.CommonDataKeys
import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.editor.ex.EditorGutterComponentEx
import com.jetbrains.rd.ide.model.ActionTimestampModel
import com.jetbrains.rd.ide.model.GutterActiveLineTimestampModel
import com.jetbrains.rdclient.actions.cwm.ActionTimestampModelProvider

internal class GutterActiveLineTimestampProvider : ActionTimestampModelProvider {
  override fun createTimestampModel(actionId: String, dataContext: DataContext): ActionTimestampModel? {
    val editor = dataContext.getData(CommonDataKeys.EDITOR) ?: return null
    // Only a gutter of type EditorGutterComponentEx can be read here; any other gutter gives null.
    val gutterComponent = editor.gutter as? EditorGutterComponentEx ?: return null
    // The property must hold an Int; if it is missing or holds another type, no model is made.
    val line: Int = gutterComponent.getClientProperty("active.line.number") as? Int ?: return null
    return GutterActiveLineTimestampModel(line)
  }
}
