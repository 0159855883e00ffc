package com.jetbrains.rd.platform.codeWithMe.config.model

/** A group of settings (such as the timeouts of a connection); its members are declared by each kind. */
interface Settings
