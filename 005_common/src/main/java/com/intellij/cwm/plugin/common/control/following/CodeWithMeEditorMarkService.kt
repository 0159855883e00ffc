/*
 * Works out the local user's Code With Me collaboration state (none, following a lead, full sync,
 * followed by others, or a paused follow) and picks the UI component that state applies to, which
 * StatePaneController then decorates. Changes to the followers or the lead recompute the state.
 * While the state is not NONE, a 200 ms timer keeps choosing the marked component, either a tool
 * window decorator or the editor tabs container. When the lead goes away but is still connected, a
 * stopped state is held until a five second timer, removal of that user, or another lead change
 * ends it, and then the state is recomputed.
 */
package com.intellij.cwm.plugin.common.control.following

import com.intellij.cwm.plugin.common.users.CWMUserFocusHost
import com.intellij.cwm.plugin.common.users.UserManager
import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.editor.ex.EditorEx
import com.intellij.openapi.fileEditor.FileEditorManager
import com.intellij.openapi.fileEditor.TextEditor
import com.intellij.openapi.fileEditor.impl.FileEditorManagerImpl
import com.intellij.openapi.project.Project
import com.intellij.openapi.wm.ToolWindowManager
import com.intellij.toolWindow.InternalDecoratorImpl
import com.intellij.ui.ComponentUtil
import com.intellij.ui.tabs.impl.JBEditorTabs
import com.intellij.ui.tabs.impl.JBTabsImpl
import com.intellij.util.asSafely
import com.intellij.util.ui.JBUI
import com.jetbrains.codeWithMe.model.RdUserModel
import com.jetbrains.rd.platform.codeWithMe.focus.UserFocusManager
import com.jetbrains.rd.platform.util.lifetime
import com.jetbrains.rd.util.lifetime.SequentialLifetimes
import com.jetbrains.rd.util.reactive.AddRemove
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.reactive.adviseWithPrev

import javax.swing.JComponent
import javax.swing.Timer

@Service(Service.Level.PROJECT)
class CodeWithMeEditorMarkService(project: Project) {
  companion object {
    fun getInstance(project: Project): CodeWithMeEditorMarkService = project.service()
  }

  private val userFocusManager: UserFocusManager = UserFocusManager.getInstance(project)
  private val toolWindowManager: ToolWindowManager = ToolWindowManager.getInstance(project)
  private val userManager = UserManager.getInstance(project)
  private val cwmUserFocusHost = CWMUserFocusHost.getInstance(project)
  private val fileEditorManager = FileEditorManager.getInstance(project) as FileEditorManagerImpl

  /**
   * Shared with StatePaneController and read by both component pickers to decide whose tool window
   * or editor to mark.
   */
  private val state = Property(State.NONE)
  /**
   * True exactly when the state is not NONE, which runs the marking timer.
   */
  private val active = Property(false)
  private var activeComponentUpdater: Timer? = null

  private val markedComponent = Property<JComponent?>(null)

  private val statePaneController: StatePaneController

  init {
    // Gates all subscriptions below: when the last user leaves, the view's lifetime ends and they
    // are all dropped.
    val hasUsers = Property(false)

    val lt = project.lifetime
    userManager.users.advise(lt) {
      hasUsers.set(userManager.users.isNotEmpty())
    }

    val userForResume = Property<RdUserModel?>(null)

    // Supplies the border thickness of the current editor window's tabs, falling back to one
    // scaled pixel.
    statePaneController = StatePaneController(userManager, state, {
      val tabsImpl = (fileEditorManager.splitters.currentWindow?.tabbedPane?.tabs as? JBTabsImpl)
      tabsImpl?.borderThickness ?: JBUI.scale(1)
    }, userForResume)

    hasUsers.view(lt) { lt, hasUsers ->
      if (hasUsers) {
        userManager.followers.advise(lt) {
          checkState()
        }

        // Each lead change takes the next lifetime, which ends any pause opened for the previous
        // lead.
        val lifetimes = SequentialLifetimes(lt)

        userManager.lead.adviseWithPrev(lt) { prevUser, newUser ->
          val next = lifetimes.next()

          val lastUser = prevUser.asNullable
          // Only a lead dropping to null opens a pause, and only while that user is still
          // connected and a component is marked.
          if (newUser == null && lastUser != null) {
            val markedComponent = markedComponent.value
            if (userManager.users.contains(lastUser) && markedComponent != null) {
              // A user still in the followers set means full sync was active, so the matching
              // stopped state is chosen.
              if (userManager.followers.contains(lastUser)) {
                state.set(State.FULL_SYNC_STOPPED)
                userForResume.set(lastUser)
              } else {
                state.set(State.FOLLOWING_STOPPED)
                userForResume.set(lastUser)
              }

              val timer = Timer(5000) {
                // stop following after 5 seconds
                lifetimes.terminateCurrent()
              }

              val ancestorListener = CodeWithMeEditorMarkServiceAncestorListenerClosure3x2x1x1x1x1(lifetimes)
              markedComponent.addAncestorListener(ancestorListener)

              // The forced checkState(true) is needed because checkState otherwise leaves stopped
              // states untouched.
              next.onTermination {
                markedComponent.removeAncestorListener(ancestorListener)
                timer.stop()

                checkState(true)

                userForResume.set(null)
              }
              this@CodeWithMeEditorMarkService.statePaneController.start(markedComponent, next)

              timer.start()

              // Ends the pause at once if the former lead disconnects.
              userManager.users.adviseAddRemove(next) { addRemove, _, user ->
                if (addRemove == AddRemove.Remove && user == lastUser) {
                  lifetimes.terminateCurrent()
                }
              }
              // Skips the recomputation below so the stopped state stays visible.
              return@adviseWithPrev
            }
          }

          // A new lead, or no previous lead, recomputes the state immediately.
          checkState(true)
        }

        active.view(lt) { lt, active ->
          if (active) {
            activeComponentUpdater = Timer(200) {
              checkMarkedComponent()
              // restart timer only after update
              activeComponentUpdater?.start()
            }

            activeComponentUpdater?.start()

            // Deactivation stops the timer and clears the mark, so no pane stays attached.
            lt.onTerminationIfAlive {
              activeComponentUpdater?.stop()
              activeComponentUpdater = null

              markedComponent.set(null)
            }
          }

          // The pane is started for each non-null component in the following, full sync and
          // followed states; stopped states start it from the lead handler instead.
          markedComponent.view(lt) { lt, component ->
            if (component != null) {
              state.view(lt) { lt, state ->
                when (state) {
                  State.FULL_SYNC, State.FOLLOWING, State.FOLLOWED_BY -> {
                    this.statePaneController.start(component, lt)
                  }
                  else -> {}
                }
              }
            }
          }
        }
      }
    }
  }

  private fun checkMarkedComponent() {
    // A tool window takes precedence over the editor.
    markedComponent.set(getToolWindowComponent() ?: getEditorComponent())
  }

  private fun getEditorComponent(): JComponent? {
    val editor = fileEditorManager.selectedEditor.asSafely<TextEditor>()?.editor
    // In FOLLOWED_BY and stopped states the local selection is used; otherwise it is the lead's
    // editor, either the selected one or the first open text editor the host reports as the
    // lead's.
    val currentEditor =
      if (isSelectedEditorActive()) editor
      else if (editor != null) {
        if (cwmUserFocusHost.isLeadEditor(editor)) editor
        else fileEditorManager.allEditors
          .filterIsInstance<TextEditor>()
          .map { it.editor }
          .filter { cwmUserFocusHost.isLeadEditor(it) }
          .firstOrNull()
      }
      else null

    // Marks the parent of the JBEditorTabs that holds the editor's scroll pane.
    return currentEditor
      ?.asSafely<EditorEx>()?.scrollPane
      ?.let { scrollPane ->
        ComponentUtil.getParentOfType(JBEditorTabs::class.java, scrollPane)?.parent as? JComponent
      }
  }

  private fun isSelectedEditorActive(): Boolean {
    return when (this@CodeWithMeEditorMarkService.state.value) {
      State.FOLLOWED_BY -> true
      State.FOLLOWING_STOPPED -> true
      State.FULL_SYNC_STOPPED -> true
      else -> false
    }
  }

  private fun getToolWindowComponent(): JComponent? {
    return when (this@CodeWithMeEditorMarkService.state.value) {
      // While following or syncing the lead's tool window is marked, otherwise the local one.
      State.FOLLOWING, State.FULL_SYNC -> cwmUserFocusHost.getLeadActiveToolWindowId()
      State.FOLLOWED_BY, State.FOLLOWING_STOPPED, State.FULL_SYNC_STOPPED -> userFocusManager.currentActiveToolWindowId
      else -> null
    }
      ?.let {
        toolWindowManager.getToolWindow(it)?.let {
          if (!it.isVisible) {
            // A hidden lead tool window is shown inside autoOpen, but only while following or in
            // full sync.
            if (state.value == State.FOLLOWING) CodeWithMeToolWindowCookie.autoOpen {
              it.show()
            }
            if (state.value == State.FULL_SYNC) CodeWithMeToolWindowCookie.autoOpen {
              it.show()
            }
          }

          // Null when the tool window's parent is not an InternalDecoratorImpl.
          it.component.parent as? InternalDecoratorImpl
        }
      }
  }

  private fun checkState(clear: Boolean = false) {
    // Stopped states persist against follower changes unless clear is passed.
    if ((state.value == State.FOLLOWING_STOPPED || state.value == State.FULL_SYNC_STOPPED) && !clear) return

    // For example, users present with a lead in full sync gives FULL_SYNC; no lead with one
    // follower gives FOLLOWED_BY; no users gives NONE.
    val stateValue =
      if (userManager.users.size > 0) {
        userManager.lead.value?.let {
          if (userManager.isFullSyncWith(it)) State.FULL_SYNC
          else State.FOLLOWING
        }
          ?: if (userManager.followers.isEmpty()) State.NONE else State.FOLLOWED_BY
      }
      else State.NONE

    state.set(stateValue)
    active.set(state.value != State.NONE)
  }
}
