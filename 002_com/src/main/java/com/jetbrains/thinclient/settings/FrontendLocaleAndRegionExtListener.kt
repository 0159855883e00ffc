package com.jetbrains.thinclient.settings

import com.intellij.openapi.diagnostic.Logger

private val logger: Logger = Logger.getInstance(FrontendLocaleAndRegionExtListener::class.java)
