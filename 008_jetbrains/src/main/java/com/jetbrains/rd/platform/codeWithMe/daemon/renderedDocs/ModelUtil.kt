/*
 * Converts reader-mode values both ways between the IDE's ReaderModeProvider enum and the rd model
 * enum, mapping each constant to its same-named counterpart.
 */
package com.jetbrains.rd.platform.codeWithMe.daemon.renderedDocs

import com.intellij.codeInsight.actions.ReaderModeProvider
import com.jetbrains.rd.ide.model.ReaderMode

/**
 * Each constant is listed with no else branch, so a constant added to the enum must be mapped here
 * before this compiles.
 */
fun ReaderModeProvider.ReaderMode.toModel() : ReaderMode = when (this) {
    ReaderModeProvider.ReaderMode.LIBRARIES -> ReaderMode.LIBRARIES
    ReaderModeProvider.ReaderMode.READ_ONLY -> ReaderMode.READ_ONLY
    ReaderModeProvider.ReaderMode.LIBRARIES_AND_READ_ONLY -> ReaderMode.LIBRARIES_AND_READ_ONLY
}
fun ReaderMode?.fromModel() : ReaderModeProvider.ReaderMode = when (this) {
    ReaderMode.LIBRARIES -> ReaderModeProvider.ReaderMode.LIBRARIES
    ReaderMode.READ_ONLY -> ReaderModeProvider.ReaderMode.READ_ONLY
    ReaderMode.LIBRARIES_AND_READ_ONLY -> ReaderModeProvider.ReaderMode.LIBRARIES_AND_READ_ONLY
    // A missing model value falls back to LIBRARIES_AND_READ_ONLY, so fromModel never returns
    // null.
    null -> ReaderModeProvider.ReaderMode.LIBRARIES_AND_READ_ONLY
}
