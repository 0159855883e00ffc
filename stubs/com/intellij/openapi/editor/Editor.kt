// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): documents, the editors that show them and
// the factory that creates and releases editors.
package com.intellij.openapi.editor

import com.intellij.openapi.Disposable
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.components.Service
import com.intellij.openapi.util.UserDataHolder
import com.intellij.openapi.util.UserDataHolderBase

/** Text, with user data. */
open class Document(text: CharSequence = "") : UserDataHolder by UserDataHolderBase() {
  var text: String = text.toString()
  val textLength: Int get() = text.length
  val lineCount: Int get() = text.count { it == '\n' } + 1
  fun getLineStartOffset(line: Int): Int = if (line == 0) 0 else text.split('\n').take(line).sumOf { it.length + 1 }
  fun getLineEndOffset(line: Int): Int = getLineStartOffset(line) + text.split('\n')[line].length
}

interface EditorGutter

interface Editor : UserDataHolder {
  val document: Document
  val gutter: EditorGutter
  val isDisposed: Boolean
  val component: javax.swing.JComponent

  override fun <T> getUserData(key: com.intellij.openapi.util.Key<T>): T? = editorUserData(this).getUserData(key)

  override fun <T> putUserData(key: com.intellij.openapi.util.Key<T>, value: T?) = editorUserData(this).putUserData(key, value)
}

private val editorsUserData = java.util.Collections.synchronizedMap(java.util.WeakHashMap<Editor, UserDataHolderBase>())

private fun editorUserData(editor: Editor): UserDataHolderBase = synchronized(editorsUserData) { editorsUserData.getOrPut(editor) { UserDataHolderBase() } }

/** Creates editors on documents and releases them. */
@Service
class EditorFactory {
  private val editors = java.util.concurrent.CopyOnWriteArrayList<Editor>()
  val allEditors: Array<Editor> get() = editors.toTypedArray()

  fun createEditor(document: Document): Editor = object : Editor {
    override val document = document
    override val gutter = com.intellij.openapi.editor.ex.EditorGutterComponentEx()
    override val isDisposed get() = this !in editors
    override val component = javax.swing.JPanel()
  }.also { editors.add(it) }

  fun releaseEditor(editor: Editor) {
    editors.remove(editor)
  }

  companion object {
    @JvmStatic fun getInstance(): EditorFactory = ApplicationManager.getApplication().getService(EditorFactory::class.java)
  }
}
