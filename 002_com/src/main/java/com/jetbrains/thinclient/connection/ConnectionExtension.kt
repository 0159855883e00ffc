package com.jetbrains.thinclient.connection

/** An extension of the thin client's connection, registered under [ExtensionHolder.extensionPoint]. */
interface ConnectionExtension
