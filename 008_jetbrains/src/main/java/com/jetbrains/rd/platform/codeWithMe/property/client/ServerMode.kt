package com.jetbrains.rd.platform.codeWithMe.property.client

/** The mode a [WireableRegistry] runs in. No caller names its values, so it declares none. */
interface ServerMode
