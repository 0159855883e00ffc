package com.jetbrains.thinclient.settings

import com.intellij.openapi.diagnostic.Logger

private val logger: Logger = Logger.getInstance(FrontendLocaleAndRegionExtListener::class.java)

/** The frontend's listener of the locale and region settings; its logger is above. */
class FrontendLocaleAndRegionExtListener
