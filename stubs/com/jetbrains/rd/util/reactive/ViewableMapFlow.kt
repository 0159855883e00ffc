// Stand-in for the rd framework's newer members that rd-core 2023.2.0 lacks: a map flowing into a map of other values.
package com.jetbrains.rd.util.reactive

import com.jetbrains.rd.util.lifetime.Lifetime

/** Keeps [target] holding, for each key of this map, its value transformed by [tf]. */
fun <K : Any, S : Any, D : Any> ISource<IViewableMap.Event<K, S>>.flowInto(lifetime: Lifetime, target: IMutableViewableMap<K, D>, tf: (S) -> D) {
  advise(lifetime) { event ->
    when (event) {
      is IViewableMap.Event.Add -> target[event.key] = tf(event.newValue)
      is IViewableMap.Event.Update -> target[event.key] = tf(event.newValue)
      is IViewableMap.Event.Remove -> target.remove(event.key)
    }
  }
}
