package com.jetbrains.thinclient.widgets

import com.intellij.openapi.wm.StatusBarWidgetFactory

/** The factory of the thin client's status-bar widget. */
class StatusWidgetFactory : StatusBarWidgetFactory
