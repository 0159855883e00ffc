/*
 * Builds one BreakpointConditionInfo extension for a frontend document opened as a breakpoint
 * condition editor, using values stored on the document by the editor providers. A missing source
 * position, breakpoint id or project id yields an empty list instead.
 */
package com.intellij.platform.execution.frontend.split.debugger

import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.thisLogger
import com.intellij.openapi.editor.Document
import com.intellij.xdebugger.XSourcePosition
import com.jetbrains.codeWithMe.model.BreakpointConditionInfo
import com.jetbrains.rd.ide.model.DocumentExtension
import com.jetbrains.rdclient.document.FrontendDocumentExtensionsProvider

/**
 * Provides the code with me document extension for the breakpoint condition editor.
 */
@Suppress("UnstableApiUsage", "Internal")
internal class ThinClientBreakpointConditionProvider : FrontendDocumentExtensionsProvider {
  companion object {
    private val logger = Logger.getInstance(ThinClientBreakpointConditionProvider::class.java)
  }

  override fun getExtensions(document: Document): List<DocumentExtension> {
    val providerKind = ThinClientEditorsProviderBase.getProviderKind(document)
    // Any other provider kind gets no extensions.
    if (providerKind != ThinClientEditorsProviderBase.Kind.BreakpointCondition) {
      return emptyList()
    }

    val sourcePosition = ThinClientEditorsProviderBase.getSourcePosition(document) ?: return emptyList()
    // A stored holder whose value is null gives a null position model, yet the extension is still
    // built.
    val sourcePositionModel = (sourcePosition.value as XSourcePosition?)?.toModel()

    // Unlike a missing source position, which returns silently, a missing breakpoint id is logged
    // as an error.
    val breakpointId = ThinClientBreakpointConditionEditorsProvider.getBreakpointId(document) ?: run {
      logger.error("Breakpoint id is null, can't create document extension for breakpoint condition")
      return emptyList()
    }

    // With no stored expression, the document's current text becomes a default expression.
    val initialExpression = ThinClientEditorsProviderBase.getInitialExpression(document)
                            ?: ThinExpression.createDefault(document.text)

    val rdProjectId = ThinClientEditorsProviderBase.getDebuggerRdProjectId(document) ?: run {
      thisLogger().error("rdProjectId is not set for document: $document")
      return emptyList()
    }

    return listOf(BreakpointConditionInfo(
      rdProjectId,
      initialExpression.toCodeWithMeExpressionModel(),
      breakpointId,
      sourcePositionModel
    ))
  }
}
