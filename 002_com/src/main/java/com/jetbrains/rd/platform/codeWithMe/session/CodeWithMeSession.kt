package com.jetbrains.rd.platform.codeWithMe.session

import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/** The guest's Code With Me session in this application: the scope its connection work runs in. */
@Service(Service.Level.APP)
class CodeWithMeSession(private val scope: CoroutineScope) {
  fun scope(): CoroutineScope = scope

  fun isActive(): Boolean = scope.isActive

  companion object {
    @JvmStatic
    fun getInstance(): CodeWithMeSession = service()
  }
}
