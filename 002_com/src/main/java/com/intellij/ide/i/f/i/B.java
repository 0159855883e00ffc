package com.intellij.ide.i.f.i;

import com.app.plugin.util.task.LoginSession;
import com.intellij.ide.dialogs.R;
import com.intellij.ide.i.f.wk;

/** The base of a licence dialog's flow for a product on the account (members reached through the reflection table). */
public abstract class B {
  final com.intellij.ide.i.q clientId;
  final wk context;
  final LoginSession session;

  protected B(com.intellij.ide.i.q clientId, long key, wk context, LoginSession session, R kind) {
    this.clientId = clientId;
    this.context = context;
    this.session = session;
  }

  public abstract void e(long key);
}
