package com.intellij.cwm.plugin.common.control.oldUi

import com.intellij.cwm.plugin.common.control.createMoreUsersIconText
import com.intellij.cwm.plugin.common.control.getCircleTooltipText
import com.intellij.cwm.plugin.common.control.getUserCountForUserPane
import com.intellij.cwm.plugin.common.control.getUsersForCirclePanel
import com.intellij.cwm.plugin.common.control.icons.CircleFactories
import com.intellij.cwm.plugin.common.users.UserManager
import com.intellij.openapi.application.EDT
import com.jetbrains.codeWithMe.model.RdUserModel
import com.jetbrains.rd.util.lifetime.Lifetime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.awt.FlowLayout
import javax.swing.JLabel
import javax.swing.JPanel

/** The old UI's circles of the session's users, with the number of those not shown. */
class CWMCirclesPane : JPanel(FlowLayout(FlowLayout.LEFT, 2, 0)) {
  var visibleUsers: List<RdUserModel> = emptyList()
    private set

  /** Shows the users of [userManager] while [lifetime] lives, redrawn on the event thread when they change. */
  fun show(userManager: UserManager, lifetime: Lifetime, scope: CoroutineScope) {
    val refresh = { _: Any? -> scope.launch(Dispatchers.EDT) { CWMCirclesPaneShowClosure2x1x1(this@CWMCirclesPane, userManager, lifetime)(this) }; Unit }
    userManager.users.change.advise(lifetime, refresh)
    userManager.lead.advise(lifetime, refresh)
  }

  fun update(userManager: UserManager, lifetime: Lifetime) {
    visibleUsers = getUsersForCirclePanel(visibleUsers, userManager)
    removeAll()
    visibleUsers.forEachIndexed { index, user ->
      if (index > 0) add(CWMCirclesPaneSeparatorClosure())
      add(JLabel(CircleFactories.createUsersTabIcon(user)).also { it.toolTipText = getCircleTooltipText(userManager.lead.value, user) })
    }
    val moreUsers = getUserCountForUserPane(userManager) - visibleUsers.size
    if (moreUsers > 0) add(JLabel(createMoreUsersIconText(moreUsers)))
    revalidate()
    repaint()
  }
}
