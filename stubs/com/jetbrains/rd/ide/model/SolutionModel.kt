// Stand-in for the IntelliJ Platform's generated protocol model: the host's open solutions (project sessions), by id.
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.util.reactive.IMutableViewableMap
import com.jetbrains.rd.util.reactive.ViewableMap

class SolutionModel {
  val solutions: IMutableViewableMap<Int, Solution> = ViewableMap()
}
