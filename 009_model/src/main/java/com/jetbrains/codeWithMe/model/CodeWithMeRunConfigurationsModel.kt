package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.IRdCall
import com.jetbrains.rd.framework.impl.RdCall
import com.jetbrains.rd.framework.impl.RdSignal
import com.jetbrains.rd.util.reactive.ISignal
import com.jetbrains.rd.ide.model.Solution
import com.jetbrains.rd.util.reactive.IOptProperty
import com.jetbrains.rd.util.reactive.OptProperty

/** An execution target of the backend. */
class ExecutionTargetModel(val id: String, val displayName: String)

/** Asks the backend to run a configuration with an executor, as the client's execution [executionId]. */
data class StartRunArgs(val executorId: String, val executionId: Long, val taskNames: List<String>)

/** A run configuration of the backend; [canRunDefaultTarget] is false when it can't run on the local machine. */
class CodeWithMeRunConfigurationModel(val canRunDefaultTarget: Boolean, val startRun: ISignal<StartRunArgs> = RdSignal())

/** The backend's run configurations: the execution targets of a configuration, by its unique id. */
class CodeWithMeRunConfigurationsModel(
  val isExecutionTargetListEmpty: IOptProperty<Boolean> = OptProperty(),
  val getExecutionTargets: IRdCall<String, List<ExecutionTargetModel>> = RdCall(),
)

val Solution.codeWithMeRunConfigurationsModel: CodeWithMeRunConfigurationsModel
  get() = getOrCreateExtension(CodeWithMeRunConfigurationsModel::class) { CodeWithMeRunConfigurationsModel() }
