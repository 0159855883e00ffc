package com.jetbrains.rdserver.unattendedHost.customization.splitMode

import com.intellij.icons.AllIcons
import javax.swing.Icon
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow body that emits the split mode icon once, unless action timestamps are present.
 */
internal class EnterSplitModeWidgetIconClosure : suspend (FlowCollector<Icon>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Icon>) {
        val timestamps = EnterMonolithModeAction.Companion.actionTimestamps()
        if (timestamps == null)
            collector.emit(AllIcons.Modules.Split)
    }
}
