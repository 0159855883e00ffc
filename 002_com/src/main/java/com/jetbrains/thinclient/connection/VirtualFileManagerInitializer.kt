package com.jetbrains.thinclient.connection

import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rdclient.protocol.FrontendProtocolInitializer
import com.jetbrains.thinclient.fs.ThinClientVirtualFileManager

/**
 * Initializes the thin client virtual file manager with the protocol and its lifetime.
 */
class VirtualFileManagerInitializer : FrontendProtocolInitializer {
    override fun initialize(protocol: IProtocol) {
        ThinClientVirtualFileManager.getInstance().initialize(protocol.lifetime, protocol)
    }
}
