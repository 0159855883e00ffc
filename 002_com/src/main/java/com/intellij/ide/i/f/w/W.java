package com.intellij.ide.i.f.w;

import javax.swing.JPanel;

/** A page of the licence dialog on its state; the page builds its panel (members reached through the reflection table). */
abstract class W<T> extends JPanel {
  final T state;

  W(long key, T state) {
    this.state = state;
  }

  abstract JPanel w_6(long key);
}
