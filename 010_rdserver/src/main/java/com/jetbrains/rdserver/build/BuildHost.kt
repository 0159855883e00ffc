package com.jetbrains.rdserver.build

/** The backend's host of build events; its class names the log of `toProtocolModel`. */
class BuildHost
