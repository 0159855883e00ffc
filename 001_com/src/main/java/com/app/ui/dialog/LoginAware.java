package com.app.ui.dialog;

import com.lorvovel.wizard.LoginHandle;

import java.awt.event.ActionEvent;
import java.util.List;
import java.util.function.Consumer;

/** The licence dialog's view of the JetBrains Account login: listen to it, list its licences, show or sign out the user. */
interface LoginAware {
  LoginHandle showLoginDialog(int keyHigh, Consumer consumer, short keyMid, char keyLow);

  LoginHandle requestLogin(Consumer consumer, long key);

  List getLicenses(long key);

  void showLicenseDialog(long key, ActionEvent event);

  void signOut(ActionEvent event, long key);
}
