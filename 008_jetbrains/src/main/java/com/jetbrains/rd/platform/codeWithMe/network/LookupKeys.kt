package com.jetbrains.rd.platform.codeWithMe.network

/** The kind of a transport, by which its creators are looked up. */
data class LookupKeys(val name: String)
