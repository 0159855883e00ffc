/*
 * Coroutine body that starts a breadcrumbs request by setting the editor's crumb session to a new
 * session at the stored offset.
 */
package com.jetbrains.thinclient.editors.breadcrumbs

import com.intellij.openapi.editor.Editor
import com.jetbrains.rd.ide.editor.getCrumbsSession
import com.jetbrains.rd.ide.model.CrumbSession
import com.jetbrains.rdclient.document.getTextControlModel
import kotlinx.coroutines.CoroutineScope

internal class ThinClientBreadcrumbsCollectorComputeCrumbsClosure1x1(private val editor: Editor, private val offset: Int): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Leaves without effect when the editor has no text control model or that model has no
        // crumbs session.
        val model = editor.getTextControlModel() ?: return
        val crumbSession = model.getCrumbsSession() ?: return
        crumbSession.set(CrumbSession(offset, 0))
    }
}
