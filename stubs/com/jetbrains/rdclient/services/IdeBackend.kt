// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a frontend project's backend, reached over the
// rd protocol of the frontend's session, which the connection sets.
package com.jetbrains.rdclient.services

import com.intellij.openapi.project.Project
import com.intellij.openapi.util.Key
import com.jetbrains.rd.framework.IProtocol

class IdeBackend private constructor(val protocol: IProtocol) {
  companion object {
    val PROTOCOL: Key<IProtocol> = Key.create("IdeBackend.PROTOCOL")

    @JvmStatic
    fun getInstance(project: Project): IdeBackend =
      IdeBackend(checkNotNull(project.getUserData(PROTOCOL)) { "no backend for $project" })
  }
}
