package com.jetbrains.rdserver.diagnostics

import com.intellij.diagnostic.EditMemorySettingsServiceImpl
import com.intellij.diagnostic.VMOptions
import com.jetbrains.rdserver.unattendedHost.UnattendedHostManager
import java.nio.file.Path

/**
 * In unattended mode, memory settings are written through [BackendOptionsManipulator]
 * and may target the bundled VM options file instead of the user one.
 */
internal class BackendEditMemorySettingsService : EditMemorySettingsServiceImpl() {

    override fun getUserOptionsFile(): Path {
        if (UnattendedHostManager.getInstance().isUnattendedMode
                && BackendOptionsManipulator.shouldEditBundledVmOptions()
        ) {
            return VMOptions.getPlatformOptionsFile()!!
        }
        return super.getUserOptionsFile()!!
    }

    override fun save(option: VMOptions.MemoryKind, value: Int) {
        if (!UnattendedHostManager.getInstance().isUnattendedMode) {
            super.save(option, value)
            return
        }

        if (option == VMOptions.MemoryKind.HEAP) {
            BackendOptionsManipulator.setXmxValue(value)
            return
        }

        super.save(option, value)
    }
}
