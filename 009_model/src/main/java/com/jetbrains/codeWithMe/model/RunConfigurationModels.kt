package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.impl.RdSignal
import com.jetbrains.rd.ide.model.ActionTimestampModel
import com.jetbrains.rd.ide.model.ExternalSystemTaskIdModel
import com.jetbrains.rd.ide.model.IconModel
import com.jetbrains.rd.util.reactive.IAsyncSignal

/** A run configuration type of the backend, as the client shows it. */
class CodeWithMeConfigurationTypeModel(
  val icon: IconModel?,
  val displayName: String,
  val configurationTypeDescription: String,
  val id: String,
  val tag: String,
  val helpTopic: String?,
  val isManaged: Boolean,
)

/** The test events of one run, sent by the backend. */
class TestsModel(val executionId: Long)

/** The test runs' part of the protocol: one event per change of a run's tests. */
class TestsRunContentModel(val testEvent: IAsyncSignal<TestsModel> = RdSignal())

/** The test an action forwarded to the backend was invoked on. */
data class TestSelectionModel(val executionId: Long, val locationHint: String) : ActionTimestampModel()

/** The external-system (build tool) task a backend run executes. */
class ExternalSystemInfoModel(val taskId: ExternalSystemTaskIdModel, val taskNames: List<String>)

/** The ports a backend run forwards to the client. */
class ProcessPortForwardingModel

/** A process the backend started for a run: its execution, and its build-tool task and forwarded ports if any. */
class BackendRunProcessModel(
  val executionId: Long,
  val externalSystemInfo: ExternalSystemInfoModel?,
  val portForwarding: ProcessPortForwardingModel?,
)
