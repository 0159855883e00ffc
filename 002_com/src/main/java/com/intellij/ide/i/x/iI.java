package com.intellij.ide.i.x;

import com.intellij.ide.remote.ComponentStore;

/** The store of the licences of one product that the licence manager keeps (members hidden by the reflection table). */
class iI implements ComponentStore {
  final com.intellij.ide.i.q client;

  iI(long key, com.intellij.ide.i.q client) {
    this.client = client;
  }
}
