package com.intellij.ide.i.f;

import com.intellij.openapi.ui.DialogWrapper;

/** The notice shown after the licence dialog with the product's link. */
class wm extends DialogWrapper {
  final String link;

  wm(long key, String link) {
    this.link = link;
  }
}
