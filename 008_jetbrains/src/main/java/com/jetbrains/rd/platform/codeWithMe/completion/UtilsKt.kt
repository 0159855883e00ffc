/*
 * Finds the protocol-backed completion item behind a lookup element, unwrapping any chain of
 * decorators, and returns null when none is found.
 */
package com.jetbrains.rd.platform.codeWithMe.completion

import com.intellij.codeInsight.lookup.LookupElement
import com.intellij.codeInsight.lookup.LookupElementDecorator
import com.jetbrains.rd.ide.completion.IProtocolLookupItem

fun tryGetProtocolItem(item: LookupElement?): IProtocolLookupItem? {
    if (item is IProtocolLookupItem) return item
    var current: LookupElement? = item
    // Unwrap decorators until a protocol item is found
    while (current is LookupElementDecorator<*>) {
        val delegate: LookupElement = current.delegate
        if (delegate is IProtocolLookupItem) return delegate
        current = delegate
    }
    // Reached for null input or when the chain ends at a non-decorator that is not a protocol
    // item.
    return null
}
