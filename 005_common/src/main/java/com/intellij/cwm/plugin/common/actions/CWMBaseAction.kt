package com.intellij.cwm.plugin.common.actions

/** Marks the actions of Code With Me. */
interface CWMBaseAction
