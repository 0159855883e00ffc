/*
 * Wraps a list of remote file addresses as a transferable that offers only
 * remoteFileListDataFlavor. Requests for that flavor return the list given to the constructor, and
 * any other flavor fails with UnsupportedFlavorException.
 */
package com.jetbrains.rdserver.clipboard

import com.jetbrains.rd.ide.model.RemoteFileAddress
import java.awt.datatransfer.DataFlavor
import java.awt.datatransfer.Transferable
import java.awt.datatransfer.UnsupportedFlavorException

/**
 * [Transferable] service class to communicate dragging metadata
 */
class RemoteFileListTransferable(private val remoteFiles: List<RemoteFileAddress>) : Transferable {

    override fun getTransferDataFlavors(): Array<DataFlavor> = arrayOf(remoteFileListDataFlavor)

    /**
     * A null flavor compares unequal, so it is reported as unsupported.
     */
    override fun isDataFlavorSupported(flavor: DataFlavor?): Boolean = remoteFileListDataFlavor == flavor

    override fun getTransferData(flavor: DataFlavor?): List<RemoteFileAddress> {
        if (!isDataFlavorSupported(flavor))
            throw UnsupportedFlavorException(flavor)
        return remoteFiles
    }
}
