package com.jetbrains.rd.platform.codeWithMe.diagnostics

import com.intellij.ide.dnd.FileCopyPasteUtil
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.ide.CopyPasteManager
import com.intellij.util.concurrency.AppExecutorUtil
import com.jetbrains.rd.ide.model.FileTransmissionChunk
import com.jetbrains.rd.ide.model.FileTransmissionRequest
import com.jetbrains.rd.ide.model.fileTransmissionModel
import com.jetbrains.rd.framework.impl.RdSignal
import com.jetbrains.rdserver.core.protocol
import kotlinx.coroutines.future.await
import java.io.File
import java.io.IOException
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap

private const val CHUNK_SIZE = 64 * 1024

/** Sends files to the other side of [session] in chunks over its protocol, and takes the files that side sends. */
internal class FileTransmissionServiceImpl(session: ClientAppSession) : FileTransmissionService() {
  private val model = session.protocol.fileTransmissionModel
  private val incoming = ConcurrentHashMap<UUID, CompletableFuture<File>>()
  private val partial = ConcurrentHashMap<UUID, File>()

  /** Set while this side fires: an rd signal hands its own values to this side's handlers too. */
  private val firing = ThreadLocal.withInitial { false }

  init {
    model.chunks.advise(serviceLifetime) { if (!firing.get()) onChunk(it) }
    model.fetchRequests.advise(serviceLifetime) { if (!firing.get()) onFetch(it) }
  }

  override fun sendFileAsync(file: File, request: FileTransmissionRequest): CompletableFuture<Unit> =
    CompletableFuture.supplyAsync({ send(file, request) }, AppExecutorUtil.getAppExecutorService())

  override fun receiveFileAsync(request: FileTransmissionRequest): CompletableFuture<File> = future(request.uuid)

  override suspend fun fetchFile(remotePath: String): File? {
    val request = FileTransmissionRequest(remotePath, UUID.randomUUID())
    val received = receiveFileAsync(request)
    model.fetchRequests.fireToOtherSide(request)
    return try {
      received.await()
    }
    catch (e: IOException) {
      LOG.warn("Cannot fetch $remotePath", e)
      null
    }
  }

  private fun send(file: File, request: FileTransmissionRequest) {
    try {
      file.inputStream().use { input ->
        val buffer = ByteArray(CHUNK_SIZE)
        while (true) {
          val read = input.read(buffer)
          if (read < 0) break
          model.chunks.fireToOtherSide(FileTransmissionChunk(request, buffer.copyOf(read), false))
        }
      }
      model.chunks.fireToOtherSide(FileTransmissionChunk(request, ByteArray(0), true))
    }
    catch (e: IOException) {
      model.chunks.fireToOtherSide(FileTransmissionChunk(request, ByteArray(0), true, e.message ?: e.javaClass.name))
      throw e
    }
  }

  /** Answers a fetch only for a file on this side's clipboard: the other side pastes what was copied here. */
  private fun onFetch(request: FileTransmissionRequest) {
    val file = File(request.name)
    val path = file.toPath().toAbsolutePath().normalize()
    val copied = CopyPasteManager.getInstance().getContents()?.let(FileCopyPasteUtil::getFileList).orEmpty()
    if (copied.none { it.toPath().toAbsolutePath().normalize() == path }) {
      model.chunks.fireToOtherSide(FileTransmissionChunk(request, ByteArray(0), true, "Not on the clipboard: ${request.name}"))
      return
    }
    sendFileAsync(file, request)
  }

  private fun onChunk(chunk: FileTransmissionChunk) {
    val uuid = chunk.request.uuid
    if (chunk.error != null) {
      partial.remove(uuid)?.delete()
      future(uuid).completeExceptionally(IOException(chunk.error))
      return
    }
    val file = partial.computeIfAbsent(uuid) { File.createTempFile("transmission", "-" + File(chunk.request.name).name) }
    file.appendBytes(chunk.data)
    if (chunk.last) {
      partial.remove(uuid)
      future(uuid).complete(file)
    }
  }

  private fun <T> RdSignal<T>.fireToOtherSide(value: T) {
    firing.set(true)
    try {
      fire(value)
    }
    finally {
      firing.set(false)
    }
  }

  private fun future(uuid: UUID): CompletableFuture<File> = incoming.computeIfAbsent(uuid) { CompletableFuture() }
}
