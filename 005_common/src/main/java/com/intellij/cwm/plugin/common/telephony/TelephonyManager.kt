package com.intellij.cwm.plugin.common.telephony

import com.intellij.openapi.components.Service
import com.intellij.openapi.project.Project
import com.jetbrains.rd.util.reactive.Property

/** The voice call of this project's session: the call, while there is one, and how many users are in it. */
@Service(Service.Level.PROJECT)
class TelephonyManager(private val project: Project) {
  @Volatile var session: TelephonySession? = null
  val userCount: Property<Int> = Property(0)
}
