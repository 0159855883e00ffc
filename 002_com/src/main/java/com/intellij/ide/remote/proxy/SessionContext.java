package com.intellij.ide.remote.proxy;

import com.intellij.ide.remote.ClientId2;

/** Where a product's licence holder keeps its state: its base path and its product. */
public class SessionContext {
   final String basePath;
   final ClientId2 owner;

   public SessionContext(String basePath, ClientId2 owner) {
      this.basePath = basePath;
      this.owner = owner;
   }
}
