// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the ids of a plug-in's balloons, which usage
// statistics may record.
package com.intellij.internal.statistic.collectors.fus.ui

interface BalloonIdsHolder {
  fun getBalloonIds(): List<String>
}
