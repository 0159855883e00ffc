// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the protocol model over which the backend
// reports external-system (build tool) tasks to the frontend.
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.impl.RdSignal
import com.jetbrains.rd.util.reactive.IAsyncSignal
import com.jetbrains.rd.util.reactive.ISignal

data class ExternalSystemTaskIdModel(val id: Long)

abstract class ExternalSystemIdHolder(val id: ExternalSystemTaskIdModel)

class OnTaskOutputArgs(id: ExternalSystemTaskIdModel, val text: String, val stdOut: Boolean) : ExternalSystemIdHolder(id)
class OnStatusChangeArgs(id: ExternalSystemTaskIdModel, val description: String) : ExternalSystemIdHolder(id)
class OnStatusChangeArgs2(id: ExternalSystemTaskIdModel, val description: String) : ExternalSystemIdHolder(id)
class OnFailureArgs(id: ExternalSystemTaskIdModel, val message: String) : ExternalSystemIdHolder(id)
class OnEndArgs(id: ExternalSystemTaskIdModel) : ExternalSystemIdHolder(id)

class CWMExternalSystemModel(
  val onTaskOutput: IAsyncSignal<OnTaskOutputArgs> = RdSignal(),
  val onStatusChange: IAsyncSignal<OnStatusChangeArgs> = RdSignal(),
  val onStatusChangeBuild: IAsyncSignal<OnStatusChangeArgs2> = RdSignal(),
  val onFailure: IAsyncSignal<OnFailureArgs> = RdSignal(),
  val onEnd: IAsyncSignal<OnEndArgs> = RdSignal(),
  val stopTask: ISignal<Long> = RdSignal(),
)

/** Whether the frontend shows the notice that the build scripts changed and the project wants a reload. */
class ExternalSystemNotificationModel {
  val notificationVisible: com.jetbrains.rd.util.reactive.IProperty<Boolean> = com.jetbrains.rd.util.reactive.Property(false)
}

val Solution.externalSystemNotificationModel: ExternalSystemNotificationModel
  get() = getOrCreateExtension(ExternalSystemNotificationModel::class) { ExternalSystemNotificationModel() }
