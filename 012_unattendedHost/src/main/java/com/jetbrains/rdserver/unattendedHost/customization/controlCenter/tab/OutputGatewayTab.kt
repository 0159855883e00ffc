package com.jetbrains.rdserver.unattendedHost.customization.controlCenter.tab

import com.intellij.openapi.application.PathManager
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.ide.model.uiautomation.BeTextControlWithLanguage
import com.jetbrains.rd.framework.util.launch
import com.jetbrains.rd.util.lifetime.Lifetime
import java.nio.file.Files

/** The Control Center tab that shows the Gateway this host's log, refreshed every two seconds while it is open. */
internal class OutputGatewayTab {
  /** The host's log as it stands now. */
  val logs: String
    get() = PathManager.getLogDir().resolve("idea.log").let { if (Files.isRegularFile(it)) Files.readString(it) else "" }

  fun getControl(lifetime: Lifetime): BeControl = BeTextControlWithLanguage().apply {
    lifetime.launch(block = OutputGatewayTabGetControlClosure1x1x1(this@OutputGatewayTab, lifetime, this))
  }
}
