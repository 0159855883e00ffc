// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a safe cast as a call.
@file:JvmName("AsSafelyKt")
package com.intellij.util

inline fun <reified T> Any?.asSafely(): T? = this as? T
