package com.jetbrains.rd.platform.codeWithMe.diagnostics

/** Log category of the file transmission. */
class FileTransmissionHandler private constructor()
