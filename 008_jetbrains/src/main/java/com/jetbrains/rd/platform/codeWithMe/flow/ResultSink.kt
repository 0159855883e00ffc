package com.jetbrains.rd.platform.codeWithMe.flow

/** Takes the values that a flow or channel loop hands on. */
interface ResultSink {
  fun accept(value: Any?)
}
