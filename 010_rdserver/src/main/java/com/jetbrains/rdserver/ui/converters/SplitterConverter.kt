/*
 * Turns a Swing Splitter into a client-side BeControl by converting each visible half with
 * toBeModel and joining them through the splitter DSL, keeping orientation and proportion.
 */
package com.jetbrains.rdserver.ui.converters

import com.intellij.openapi.ui.NullableComponent
import com.intellij.openapi.ui.Splitter
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.rd.ui.bedsl.dsl.splitter
import com.jetbrains.rd.util.lifetime.Lifetime
import javax.swing.JComponent

private fun createSplitter(firstComponent: BeControl?,
                           secondComponent: BeControl?,
                           isVertical: Boolean,
                           proportion: Float): BeControl? {
    // A missing half yields the other half unwrapped, so two nulls give null, and only two present
    // halves get a splitter node.
    when {
        firstComponent == null -> return secondComponent
        secondComponent == null -> return firstComponent
        else -> return splitter(firstComponent, secondComponent, isVertical, proportion)
    }
}

internal fun JComponent.toBeModelIfVisible(trackOptions: TrackOptions, lifetime: Lifetime): BeControl? {
    // Invisible components, or ones NullableComponent.Check treats as null, map to null so callers
    // drop them instead of converting.
    if (!this.isVisible || NullableComponent.Check.isNull(this)) return null
    return this.toBeModel(trackOptions, lifetime)
}

/** A splitter's visible halves side by side on the client; a half alone when the other is hidden. */
class SplitterConverter : RdConverter<Splitter> {
    /**
     * When both halves are dropped, an empty BeControl keeps the result non-null.
     */
    override fun convert(component: Splitter, trackOptions: TrackOptions, lifetime: Lifetime): BeControl =
        createSplitter(component.firstComponent?.toBeModelIfVisible(trackOptions, lifetime),
                       component.secondComponent?.toBeModelIfVisible(trackOptions, lifetime),
                       component.isVertical, component.proportion) ?: BeControl()
}
