package com.jetbrains.thinclient.internal

import com.intellij.openapi.wm.StatusBarWidgetFactory

/** The factory of the thin client's status-bar indicator of write locks. */
class ThinClientWriteLocksIndicatorFactory : StatusBarWidgetFactory
