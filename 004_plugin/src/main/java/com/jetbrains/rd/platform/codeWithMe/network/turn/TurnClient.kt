package com.jetbrains.rd.platform.codeWithMe.network.turn

/** A client of a TURN relay (the code base uses it only as a type). */
class TurnClient
