package com.jetbrains.rdserver.status

import com.intellij.openapi.components.Service
import com.intellij.openapi.wm.IconWidgetPresentation
import com.intellij.openapi.wm.TextWidgetPresentation
import com.intellij.openapi.wm.WidgetPresentation
import com.jetbrains.rd.ide.model.IconWidgetPresentationModel
import com.jetbrains.rd.ide.model.PredefinedWidgetModel
import com.jetbrains.rd.ide.model.TextWidgetPresentationModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Mirrors the backend's status bar widgets to the client: a widget's model follows the widget's presentation. */
@Service(Service.Level.APP)
class BackendStatusBarHost(private val scope: CoroutineScope) {
  fun toProtocol(presentation: WidgetPresentation): PredefinedWidgetModel {
    val presentationModel = when (presentation) {
      is TextWidgetPresentation -> TextWidgetPresentationModel()
      is IconWidgetPresentation -> IconWidgetPresentationModel()
      else -> error("unsupported widget presentation ${presentation.javaClass.name}")
    }
    val widgetModel = PredefinedWidgetModel(presentationModel)
    scope.launch(block = when (presentation) {
      is TextWidgetPresentation -> BackendStatusBarHostToProtocolClosure2(presentation, presentationModel, widgetModel)
      else -> BackendStatusBarHostToProtocolClosure3(presentation, presentationModel, widgetModel)
    })
    return widgetModel
  }

  /** The widget's tooltip and shortcut texts. */
  suspend fun updateFrom(presentation: WidgetPresentation): Pair<String?, String?> =
    BackendStatusBarHostUpdateFromClosure2(presentation)(scope) to BackendStatusBarHostUpdateFromClosure(presentation)(scope)
}
