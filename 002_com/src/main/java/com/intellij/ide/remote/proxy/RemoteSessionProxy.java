package com.intellij.ide.remote.proxy;

import com.intellij.ide.remote.ComponentStore;

/** A licence holder's running refresh with the worker it uses (members reached by key). */
public class RemoteSessionProxy {
   final BaseSyncTask owner;
   final ComponentStore worker;

   public RemoteSessionProxy(long key, BaseSyncTask owner, ComponentStore worker) {
      this.owner = owner;
      this.worker = worker;
   }
}
