package com.jetbrains.rd.platform.codeWithMe.config.model

/** The stored value of one setting, as a settings group's getters return it. */
interface SettingValue
