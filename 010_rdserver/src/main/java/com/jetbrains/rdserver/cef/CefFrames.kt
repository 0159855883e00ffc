package com.jetbrains.rdserver.cef

import com.jetbrains.rd.ide.model.RdCefFrame
import org.cef.browser.CefFrame

/** The frame of the client's browser that [model] names. */
internal class BackendCefFrame(val model: RdCefFrame) : CefFrame

internal fun RdCefFrame.fromModel(): CefFrame = BackendCefFrame(this)
