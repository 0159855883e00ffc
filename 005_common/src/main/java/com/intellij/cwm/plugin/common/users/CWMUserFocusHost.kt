package com.intellij.cwm.plugin.common.users

import com.intellij.openapi.components.Service
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.project.Project
import java.util.concurrent.CopyOnWriteArraySet

/** Where the lead (the followed user) is: the editors and the tool window they are in, as the session reports them. */
@Service(Service.Level.PROJECT)
class CWMUserFocusHost(private val project: Project) {
  val leadEditors: MutableSet<Editor> = CopyOnWriteArraySet()
  @Volatile private var leadToolWindowId: String? = null

  fun isLeadEditor(editor: Editor): Boolean = editor in leadEditors

  fun getLeadActiveToolWindowId(): String? = leadToolWindowId

  /** The session reports the tool window the lead is in. */
  fun setLeadActiveToolWindowId(id: String?) {
    leadToolWindowId = id
  }

  companion object {
    fun getInstance(project: Project): CWMUserFocusHost = project.getService(CWMUserFocusHost::class.java)
  }
}
