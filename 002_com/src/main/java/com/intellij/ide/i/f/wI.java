package com.intellij.ide.i.f;

import com.intellij.openapi.ui.DialogWrapper;

/** The window of the licences of the products, whose forms are reached through the reflection table. */
class wI extends DialogWrapper {
  final wk model;

  wI(int keyHigh, short keyMid, wk model, char keyLow) {
    this.model = model;
  }
}
