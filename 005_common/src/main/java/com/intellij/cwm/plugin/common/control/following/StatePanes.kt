package com.intellij.cwm.plugin.common.control.following

import com.jetbrains.codeWithMe.model.RdUserModel
import java.awt.FlowLayout
import javax.swing.JButton
import javax.swing.JComponent
import javax.swing.JLabel
import javax.swing.JPanel

/** A small pane in the corner of the marked component: who is followed or following, and a button to stop or resume. */
abstract class StatePane {
  protected val label: JLabel = JLabel()
  val view: JComponent = JPanel(FlowLayout(FlowLayout.RIGHT, 4, 2)).apply { add(label) }

  protected fun button(onClick: () -> Unit): JButton = JButton().also { it.addActionListener { onClick() }; view.add(it) }
}

class FollowingPane(onStop: () -> Unit) : StatePane() {
  init { button(onStop) }

  fun setUser(user: RdUserModel?) {
    label.text = user?.name
  }
}

class FullSyncPane(onStop: () -> Unit) : StatePane() {
  init { button(onStop) }
}

class FollowedByPane : StatePane() {
  fun setFollowers(followers: List<RdUserModel>) {
    label.text = followers.joinToString(", ") { it.name }
  }
}

/** The pane after following stopped: resumes following the last lead within the resume window. */
class FollowingStoppedPane(private val onResume: (RdUserModel) -> Unit) : StatePane() {
  private var user: RdUserModel? = null

  init { button { user?.let(onResume) } }

  fun setUser(user: RdUserModel?) {
    this.user = user
    label.text = user?.name
  }
}

class FullSyncStoppedPane(private val onResume: (RdUserModel) -> Unit) : StatePane() {
  private var user: RdUserModel? = null

  init { button { user?.let(onResume) } }

  fun setUser(user: RdUserModel?) {
    this.user = user
    label.text = user?.name
  }
}

object ActionPane {
  // Obfuscator table: set only where the code sets it
  private var table: Array<Any?>? = null

  @JvmStatic fun setTable(table: Array<Any?>) {
    this.table = table
  }
}
