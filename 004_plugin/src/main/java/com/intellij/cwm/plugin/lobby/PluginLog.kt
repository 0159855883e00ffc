package com.intellij.cwm.plugin.lobby

import com.intellij.openapi.diagnostic.Logger

/**
 * A public top-level logger, created once under the LicenseServices category.
 */
val logger: Logger = Logger.getInstance(LicenseServices::class.java)
