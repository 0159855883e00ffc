package com.app.ui.dialog;

import com.app.ui.license.task.LoginManager;

/** Hands a {@link LoginManager} to the Account licence listing. The {@code int/short/char} parameters are obfuscator keys. */
final class LoginManagerAdapter {
  final LoginManager manager;

  LoginManagerAdapter(LoginManager manager, int keyHigh, short keyMid, char keyLow) {
    this.manager = manager;
  }
}
