// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the protocol model of the clients active in a
// Code With Me session, by client id.
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.util.reactive.ViewableSet

class CwmActiveClientsModel {
  val activeClients: ViewableSet<String> = ViewableSet()
}

val Solution.cwmActiveClientsModel: CwmActiveClientsModel
  get() = getOrCreateExtension(CwmActiveClientsModel::class) { CwmActiveClientsModel() }
