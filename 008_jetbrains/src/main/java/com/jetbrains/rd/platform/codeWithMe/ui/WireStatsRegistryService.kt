package com.jetbrains.rd.platform.codeWithMe.ui

import com.intellij.openapi.components.service
import com.jetbrains.rd.framework.IWire
import com.jetbrains.rd.util.lifetime.Lifetime
import java.util.concurrent.CopyOnWriteArrayList

/** The wires of the running sessions, each kept while its lifetime lives, for the widgets that show them (an application service). */
class WireStatsRegistryService {
  private val wires = CopyOnWriteArrayList<IWire>()

  val registeredWires: List<IWire> get() = wires.toList()

  fun registerWire(lifetime: Lifetime, wire: IWire) {
    wires.add(wire)
    lifetime.onTermination { wires.remove(wire) }
  }

  companion object {
    @JvmStatic fun getInstance(): WireStatsRegistryService = service()
  }
}

/** The text a widget shows for the registered wires: one line each. */
object WireStatsPresentationUtil {
  fun getWireStatsPresentableText(wires: List<IWire>): String = wires.joinToString("\n")
}
