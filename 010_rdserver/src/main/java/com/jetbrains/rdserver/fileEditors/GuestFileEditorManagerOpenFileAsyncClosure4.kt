/*
 * Packages one file-open request as a suspend function over a CoroutineScope that returns the
 * composite built by the receiver's doOpenInEdt.
 */
package com.jetbrains.rdserver.fileEditors

import com.intellij.openapi.application.writeIntentReadAction
import com.intellij.openapi.fileEditor.FileEditorComposite
import com.intellij.openapi.fileEditor.FileEditorProvider
import com.intellij.openapi.fileEditor.ex.FileEditorManagerEx
import com.intellij.openapi.fileEditor.impl.FileEditorOpenOptions
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile
import kotlinx.coroutines.CoroutineScope

/**
 * Holds every argument of the request; sharedFileEditorManager may be null and is passed on as is.
 */
internal class GuestFileEditorManagerOpenFileAsyncClosure4(
    private val receiver: GuestFileEditorManager,
    private val file: VirtualFile,
    private val options: FileEditorOpenOptions,
    private val project: Project,
    private val providers: List<FileEditorProvider>,
    private val sharedFileEditorManager: FileEditorManagerEx?
) : suspend (CoroutineScope) -> FileEditorComposite {

    override suspend fun invoke(scope: CoroutineScope): FileEditorComposite =
        writeIntentReadAction {
            // Runs under writeIntentReadAction, so the open happens while holding the platform's
            // write-intent read lock.
            receiver.doOpenInEdt(file, options, project, providers, sharedFileEditorManager)
        }
}
