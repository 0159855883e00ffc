package com.intellij.ide.i;

/** A licence manager's handle of one product: it knows the product it was made for (read through the reflection table). */
public class H {
  final q client;

  public H(q client, long key) {
    this.client = client;
  }
}
