package com.jetbrains.thinclient.connection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

/** Emits when the progress window's [cancellation] turns true: the user cancelled the connection. */
internal class CancellationFlow(cancellation: Flow<Boolean>) : Flow<Boolean> by cancellation.filter({ it })
