package com.intellij.ide.licensing;

import com.intellij.ide.dialogs.Binder;

/** A product's descriptor, what its licence dialogs are built on ({@code ide.i.K.x} in the obfuscated copy). */
public class ClientDescriptor implements Binder {
   final String productId;

   public ClientDescriptor(int keyHigh, String productId, short keyMid, char keyLow) {
      this.productId = productId;
   }
}
