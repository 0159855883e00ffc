/*
 * Class whose only public constructor takes a DefaultConstructorMarker, ignores it, and delegates
 * to the private no-argument constructor.
 */
package com.jetbrains.rdserver.idle

import kotlin.jvm.internal.DefaultConstructorMarker

class ConstructorMarkerHolder private constructor() {
    @Suppress("UNUSED_PARAMETER")
    constructor(marker: DefaultConstructorMarker) : this()
}
