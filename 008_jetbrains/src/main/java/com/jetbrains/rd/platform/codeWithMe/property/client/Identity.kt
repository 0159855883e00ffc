package com.jetbrains.rd.platform.codeWithMe.property.client

/** Who is on the other side of a client connection. */
interface Identity
