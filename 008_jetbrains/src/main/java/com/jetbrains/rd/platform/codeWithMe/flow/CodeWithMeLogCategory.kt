package com.jetbrains.rd.platform.codeWithMe.flow

/** Log category of Code With Me. */
class CodeWithMeLogCategory private constructor()
