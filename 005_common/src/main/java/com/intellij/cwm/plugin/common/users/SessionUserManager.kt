package com.intellij.cwm.plugin.common.users

import com.intellij.openapi.project.Project
import com.jetbrains.codeWithMe.model.RdUserId
import com.jetbrains.codeWithMe.model.RdUserModel
import com.jetbrains.codeWithMe.model.RdUserProperties
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.Property
import java.util.concurrent.ConcurrentHashMap

/**
 * The users of this project's session as this client keeps them: users are added as they join, and following is
 * kept here. The session's protocol, which would carry the other users' positions and answers, is not in this build:
 * a jump has no position to go to, and a request to follow is taken as accepted.
 */
class SessionUserManager(project: Project) : UserManager(project) {
  private val properties = ConcurrentHashMap<RdUserId, RdUserProperties>()

  init {
    lead.advise(serviceLifetime) { if (it != null) (recentLead as Property<RdUserModel?>).set(it) }
  }

  /** A user joins the session for as long as [lifetime] lives. */
  fun addUser(lifetime: Lifetime, user: RdUserModel) {
    properties[user.userId] = RdUserProperties().also { it.connected.set(true) }
    lifetime.onTermination { properties.remove(user.userId) }
    registerUser(lifetime, user)
  }

  override fun jumpTo(user: RdUserModel) {}

  override fun startFollowing(user: RdUserModel) {
    leadProperty.set(user)
  }

  override fun stopFollowing() {
    leadProperty.set(null)
  }

  override fun requestFollowing(user: RdUserModel, force: Boolean) {
    if (user !in followersList) followersList.add(user)
  }

  override fun requestStopFollowing(user: RdUserModel) {
    followersList.remove(user)
  }

  override fun getUserById(id: RdUserId): RdUserModel? = (listOfNotNull(me.value) + users).firstOrNull { it.userId == id }

  override fun getUserProperties(user: RdUserModel): RdUserProperties? = properties[user.userId]
}
