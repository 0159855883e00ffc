// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a coroutine scope that runs under a progress
// indicator (the stand-in shows no progress).
package com.intellij.openapi.rd.util

import kotlinx.coroutines.CoroutineScope

interface ProgressCoroutineScope : CoroutineScope
