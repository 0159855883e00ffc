package com.jetbrains.rdserver.settings2

import com.jetbrains.rd.platform.codeWithMe.config.model.SettingValue
import com.jetbrains.rd.platform.codeWithMe.config.model.Settings

/**
 * Timeout settings; getters return the stored values, setters take the new duration.
 */
interface TimeoutSettings: Settings {
    fun getIdleTimeout(): SettingValue
    fun getConnectTimeout(): SettingValue
    fun getRequestTimeout(): SettingValue

    fun setRequestTimeout(duration: Long)

    fun setIdleTimeout(duration: Long)
    fun setConnectTimeout(duration: Long)
}
