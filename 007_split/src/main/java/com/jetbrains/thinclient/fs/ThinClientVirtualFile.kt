package com.jetbrains.thinclient.fs

import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import com.intellij.openapi.vfs.VirtualFile
import com.jetbrains.rd.ide.model.RdFileId
import java.util.concurrent.ConcurrentHashMap

/** A file of the backend, as the client knows it: by its shared id. */
class ThinClientVirtualFile(val fileId: RdFileId) : VirtualFile() {
  override val name: String get() = fileId.id.toString()
  override val url: String get() = "thinclient://${fileId.id}"
}

/** The backend's files on the client, one per shared id. */
@Service(Service.Level.APP)
class ThinClientVirtualFileManager {
  private val files = ConcurrentHashMap<RdFileId, ThinClientVirtualFile>()

  fun getVirtualFile(fileId: RdFileId): ThinClientVirtualFile = files.computeIfAbsent(fileId, ::ThinClientVirtualFile)

  companion object {
    @JvmStatic fun getInstance(): ThinClientVirtualFileManager = service()
  }
}
