package com.intellij.ide.i.f.i;

import com.intellij.ide.dialogs.R;
import com.intellij.ide.i.f.wk;

/** The base of a licence dialog's card list for a product (members reached through the reflection table). */
public abstract class q {
  final com.intellij.ide.i.q clientId;
  final wk context;

  protected q(com.intellij.ide.i.q clientId, long key, wk context, R kind) {
    this.clientId = clientId;
    this.context = context;
  }
}
