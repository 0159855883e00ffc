package com.intellij.cwm.plugin.driver

import com.jetbrains.rd.ide.model.LxRobotModel

/** A client's UI-robot endpoint on the host. */
class RobotHostServiceImpl {
  val luxRobotModel: LxRobotModel = LxRobotModel()
}
