// Stand-in for the IDE's protocol model (shipped with the IDE): the UI-robot model, over which the host sends input
// events for the client to replay.
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.IRdCall
import com.jetbrains.rd.framework.impl.RdCall

/** An input event for the client's UI robot. */
class LxRobotEvent

class LxRobotModel {
  val robotEvent: IRdCall<LxRobotEvent, Unit> = RdCall()
}
