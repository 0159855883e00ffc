/*
 * Attaches a watches extension to documents opened for debugger watch editors, so the backend
 * learns the project, expression and source position behind them. Data comes from values the
 * editors provider stored on the document.
 */
package com.intellij.platform.execution.frontend.split.debugger

import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.editor.Document
import com.intellij.xdebugger.XSourcePosition
import com.jetbrains.codeWithMe.model.DebuggerWatchesInfo
import com.jetbrains.rd.ide.model.DocumentExtension
import com.jetbrains.rdclient.document.FrontendDocumentExtensionsProvider

class ThinClientDebuggerWatchesProvider : FrontendDocumentExtensionsProvider {
  override fun getExtensions(document: Document): List<DocumentExtension> {
    // Documents of any other provider kind get no extensions.
    if (ThinClientEditorsProviderBase.getProviderKind(document) != ThinClientEditorsProviderBase.Kind.Watch) return emptyList()

    // A missing box stops here, but a box holding null still continues with a null position.
    val sourcePositionBoxed = ThinClientEditorsProviderBase.getSourcePosition(document) ?: return emptyList()
    val rdSourcePosition = (sourcePositionBoxed.value as XSourcePosition?)?.toModel()
    // Without a stored initial expression, a default ThinExpression is built from the document's
    // current text.
    val expression = ThinClientEditorsProviderBase.getInitialExpression(document) ?: ThinExpression.createDefault(document.text)
    // A missing project id is logged as an error and yields no extension.
    val rdProjectId = ThinClientEditorsProviderBase.getDebuggerRdProjectId(document) ?: run {
      Logger.getInstance(ThinClientDebuggerWatchesProvider::class.java).error("rdProjectId is not set for document: $document")
      return emptyList()
    }
    return listOf(DebuggerWatchesInfo(rdProjectId, expression.toCodeWithMeExpressionModel(), rdSourcePosition))
  }
}
