/*
 * A project-level service that keeps the thin client's breakpoints in step with the backend's
 * breakpoints protocol model, on top of the shared CommonBreakpointHost logic. When a project
 * session starts, it calls bindWithModel and then listens for temporary line breakpoints. Each
 * temporary breakpoint is replaced by real line breakpoints of the types the backend accepts for
 * that line, and is then removed. Breakpoint types announced by the backend become extensions that
 * last as long as their model entry. Line types are taken in order from BreakpointTypesCollection.
 */
package com.intellij.platform.execution.frontend.split.debugger.breakpoint

import com.intellij.openapi.Disposable
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import com.intellij.openapi.diagnostic.logger
import com.intellij.openapi.fileEditor.FileDocumentManager
import com.intellij.openapi.project.Project
import com.intellij.openapi.rd.createNestedDisposable
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.xdebugger.XDebuggerManager
import com.intellij.xdebugger.XDebuggerUtil
import com.intellij.xdebugger.breakpoints.XBreakpoint
import com.intellij.xdebugger.breakpoints.XBreakpointListener
import com.intellij.xdebugger.breakpoints.XBreakpointManager
import com.intellij.xdebugger.breakpoints.XBreakpointProperties
import com.intellij.xdebugger.breakpoints.XBreakpointType
import com.intellij.xdebugger.breakpoints.XLineBreakpoint
import com.intellij.xdebugger.breakpoints.XLineBreakpointType
import com.intellij.xdebugger.impl.XDebuggerUtilImpl
import com.intellij.xdebugger.impl.breakpoints.XBreakpointManagerImpl
import com.intellij.xdebugger.impl.breakpoints.XLineBreakpointImpl
import com.jetbrains.codeWithMe.model.BreakpointsModel
import com.jetbrains.codeWithMe.model.CanPutAtArgs
import com.jetbrains.codeWithMe.model.LineBreakpointModel
import com.jetbrains.codeWithMe.model.LineBreakpointTypeModel
import com.jetbrains.codeWithMe.model.breakpointsModel
import com.jetbrains.rd.framework.RdTaskResult
import com.jetbrains.rd.ide.model.RdFileId
import com.jetbrains.rd.platform.codeWithMe.debugger.CommonBreakpointHost
import com.jetbrains.rd.protocol.SolutionExtListener
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdclient.client.frontendProjectSession
import com.jetbrains.rdclient.client.protocolModel
import com.jetbrains.rdclient.connection.ClientSessionListener
import com.jetbrains.thinclient.fs.ThinClientVirtualFile
import com.jetbrains.thinclient.fs.ThinClientVirtualFileManager
import com.jetbrains.thinclient.debugger.FrontendDebuggerGuard

@Service(Service.Level.PROJECT)
internal class ThinClientBreakpointHost(project: Project) : CommonBreakpointHost(project), Disposable {
  override val model: BreakpointsModel
    get() = project.frontendProjectSession.protocolModel.breakpointsModel

  class MySessionListener : ClientSessionListener {
    override fun projectSessionInitialized(lifetime: Lifetime, session: ClientProjectSession) {
      // When the frontend debugger guard is disabled, neither model binding nor request listening
      // is set up for the session.
      if (FrontendDebuggerGuard.current.isDisabled()) return

      getInstance(session.project).run {
        bindWithModel()
        listenBreakpointRequests()
      }
    }
  }

  /**
   * Asks the backend which line breakpoint types fit this file line, and later calls block with
   * the matching registered ThinClientLineBreakpointType extensions. If the task does not succeed,
   * block gets an empty list, so the caller always hears back once a result arrives.
   */
  private fun getCanPutAtTypesAsync(fileId: RdFileId, line: Int, block: (List<XLineBreakpointType<*>>) -> Unit) {
    model.getCanPutAtTypes.start(serviceLifetime, CanPutAtArgs(fileId, line)).result.advise(serviceLifetime) {
      if (it !is RdTaskResult.Success) {
        block(emptyList())
        return@advise
      }

      // The id set gives each extension a quick membership check below.
      val types = it.value.toSet()

      // Only registered thin-client line types whose id the backend returned are kept, in
      // extension-list order; unknown ids are silently dropped.
      val breakpointTypes = XBreakpointType.EXTENSION_POINT_NAME.point
        .extensionList
        .filterIsInstance<ThinClientLineBreakpointType>()
        .filter { type -> types.contains(type.id) }

      block(breakpointTypes)
    }
  }

  private fun listenBreakpointRequests() {
    val providers = XBreakpointType.EXTENSION_POINT_NAME.point
      .extensionList
      .filterIsInstance<TemporaryLineBreakpointType>()

    // Exactly one TemporaryLineBreakpointType must be registered; with zero or several, an error
    // is logged and no listener is installed.
    val provider = when (providers.size) {
      0 -> {
        logger.error("Failed to find TemporaryLineBreakpointType")
        return
      }
      1 -> providers.single()
      else -> {
        logger.error("Multiple TemporaryLineBreakpointType was registered")
        return
      }
    }

    val listener = object : XBreakpointListener<XLineBreakpoint<XBreakpointProperties<*>>> {
      override fun breakpointAdded(breakpoint: XLineBreakpoint<XBreakpointProperties<*>>) {
        // A temporary breakpoint without a source position, or in a file with no backend id, is
        // left in place untouched.
        val position = breakpoint.sourcePosition ?: return

        val fileId = findFileId(position.file) ?: return
        getCanPutAtTypesAsync(fileId, position.line) { types ->
          if (types.isNotEmpty()) {
            // The real breakpoint is created only when the backend allowed at least one type at
            // this line.
            XDebuggerUtilImpl.toggleAndReturnLineBreakpoint(project, types, position, true, false, null, true)
          }

          // The temporary breakpoint is removed whatever the backend answered, including a failed
          // or empty answer.
          XDebuggerUtil.getInstance().removeBreakpoint(project, breakpoint)
        }
      }
    }

    val debuggerManager = XDebuggerManager.getInstance(project)
    debuggerManager.breakpointManager.addBreakpointListener(provider, listener)
  }

  /**
   * Index into BreakpointTypesCollection.breakpointTypesList; starting at -1 makes the first pick
   * use index 0, the second index 1, and so on.
   */
  private var lastUsedBreakpointTypeId = -1
  /**
   * The index advances on every call, even a failing one. With a two-entry list, the third line
   * type announced gets index 2, so getOrNull yields null and the error is logged.
   */
  private fun pickNextBreakpointType(typeModel: LineBreakpointTypeModel): ThinClientLineBreakpointType? {
    return (++lastUsedBreakpointTypeId).let {
      BreakpointTypesCollection.breakpointTypesList.getOrNull(it)?.invoke(project, typeModel)
    } ?: run {
      logger.error("No available line breakpoint types, required type id: $lastUsedBreakpointTypeId")
      return null
    }
  }

  override fun <P : XBreakpointProperties<*>> XLineBreakpointType<P>.addLineBreakpointImpl(
    breakpointManager: XBreakpointManager,
    file: VirtualFile,
    model: LineBreakpointModel,
  ): XLineBreakpoint<P> {
    breakpointManager as XBreakpointManagerImpl

    val properties = createBreakpointProperties(file, model.line)
    val breakpoint = breakpointManager.addLineBreakpoint(this, file.url, model.line, properties, false, false).also {
      // Only breakpoints in files whose document is already loaded get their UI refreshed right
      // away.
      if (FileDocumentManager.getInstance().getCachedDocument(file) != null) {
        (it as XLineBreakpointImpl<*>).updateUI()
      }
    }
    return breakpoint
  }

  override fun findFile(fileId: RdFileId): VirtualFile = ThinClientVirtualFileManager.getInstance()
    .getVirtualFile(fileId)

  override fun findFileId(file: VirtualFile): RdFileId? {
    // Files outside the thin-client file system have no backend id, so null is returned.
    return (file as? ThinClientVirtualFile)?.fileId
  }

  override fun beforeBreakpointAdd(breakpoint: XBreakpoint<*>) {}

  /**
   * Returns true only for temporary line breakpoints, which exist just until the listener in
   * listenBreakpointRequests replaces them.
   */
  override fun doIgnoreBreakpoint(breakpoint: XBreakpoint<*>): Boolean = breakpoint.type is TemporaryLineBreakpointType

  class MyProtocolListener : SolutionExtListener<BreakpointsModel> {
    override fun extensionCreated(lifetime: Lifetime, session: ClientProjectSession, model: BreakpointsModel) {
      if (FrontendDebuggerGuard.current.isDisabled()) return

      // Runs for each backend type entry with that entry's lifetime lt. Line types are drawn from
      // the shared collection, and all other types are wrapped as custom types.
      model.breakpointTypes.view(lifetime) { lt, _, typeModel ->
        val creator = when (typeModel) {
          is LineBreakpointTypeModel -> getInstance(session.project).pickNextBreakpointType(typeModel)
          else -> ThinClientCustomBreakpointType(typeModel)
        }

        if (creator == null) {
          logger.error("Failed to create a breakpoint type, skip sync of $typeModel")
          return@view
        }

        // The extension is unregistered when lt ends, so a type leaves the client when the backend
        // drops its entry.
        XBreakpointType.EXTENSION_POINT_NAME.point.registerExtension(creator, lt.createNestedDisposable())
      }
    }
  }

  companion object {
    private val logger = logger<ThinClientBreakpointHost>()

    fun getInstance(project: Project): ThinClientBreakpointHost = project.service()
  }
}
