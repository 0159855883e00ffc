package com.jetbrains.thinclient.fs

import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import com.intellij.openapi.vfs.VirtualFile
import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.ide.model.RdFileId
import com.jetbrains.rd.util.lifetime.Lifetime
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

  /** The protocol with the backend that serves these files, while it lives. */
  @Volatile var protocol: IProtocol? = null
    private set

  /** Serves the backend's files over [protocol] while [lifetime] lives; when it ends, they are forgotten. */
  fun initialize(lifetime: Lifetime, protocol: IProtocol) {
    this.protocol = protocol
    lifetime.onTermination {
      if (this.protocol === protocol) this.protocol = null
      files.clear()
    }
  }

  companion object {
    @JvmStatic fun getInstance(): ThinClientVirtualFileManager = service()
  }
}
