/*
 * Turns Swing components into BeControl models, skipping hidden or null-marked ones, and joins two
 * optional controls into a splitter that falls back to whichever side exists.
 */
package com.jetbrains.rdserver.ui.converters

import com.intellij.openapi.ui.NullableComponent
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.rd.ui.bedsl.dsl.splitter
import com.jetbrains.rd.util.lifetime.Lifetime
import javax.swing.JComponent

private fun createSplitter(firstComponent: BeControl?,
                           secondComponent: BeControl?,
                           isVertical: Boolean,
                           proportion: Float): BeControl? {
    when {
        // If both sides are null this returns null, so no splitter is ever built around a missing
        // half.
        firstComponent == null -> return secondComponent
        secondComponent == null -> return firstComponent
        else -> return splitter(firstComponent, secondComponent, isVertical, proportion)
    }
}

internal fun JComponent.toBeModelIfVisible(trackOptions: TrackOptions, lifetime: Lifetime): BeControl? {
    // Visibility is checked first, so a hidden component yields null without being converted.
    if (!this.isVisible || NullableComponent.Check.isNull(this)) return null
    return this.toBeModel(trackOptions, lifetime)
}
