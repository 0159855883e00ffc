package com.jetbrains.thinclient.portForwarding

import com.intellij.execution.console.ConsoleViewWrapperBase
import com.intellij.execution.ui.ConsoleView
import com.intellij.openapi.project.Project
import com.jetbrains.codeWithMe.model.ProcessPortForwardingModel
import com.jetbrains.rd.util.lifetime.Lifetime

/** The console of a backend run whose ports the client forwards. */
class ThinClientPortForwardingConsoleWrapper(
  console: ConsoleView,
  val project: Project,
  val lifetime: Lifetime,
  val portForwardingModel: ProcessPortForwardingModel,
) : ConsoleViewWrapperBase(console)
