package com.intellij.ide.i.f;

import com.intellij.openapi.ui.DialogWrapper;

/** The licence dialog shown at start when no licence is in force; what it gives back is reached through the reflection table. */
class P extends DialogWrapper {
  final wk model;

  P(wk model, long key) {
    this.model = model;
  }
}
