/*
 * Declares an extension-point interface for single-side control center tabs that adds only the
 * registry key for finding implementations.
 */
package com.jetbrains.rd.platform.codeWithMe.controlCenter

import com.intellij.openapi.extensions.ExtensionPointName

interface ControlCenterSingleSideTabsCustomization : ControlCenterTabsCustomization {
    companion object {
        /**
         * Lets Java callers read EP_NAME directly on the interface.
         */
        @JvmStatic
        val EP_NAME: ExtensionPointName<ControlCenterSingleSideTabsCustomization> =
            ExtensionPointName("com.intellij.controlCenterSingleSideTab")
    }
}
