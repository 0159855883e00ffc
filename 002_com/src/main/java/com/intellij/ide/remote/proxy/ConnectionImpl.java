package com.intellij.ide.remote.proxy;

import com.intellij.ide.remote.ClientId2;
import com.intellij.ide.remote.ComponentStore;

import java.io.File;

/** The worker a licence holder creates to store and fetch its product's licences (members reached by key). */
public class ConnectionImpl implements ComponentStore {
   final BaseSyncTask owner;
   final ClientId2 product;
   final int version;
   final String versionName;
   final String label;
   final BaseSyncTask listener;
   final File cacheFile;

   public ConnectionImpl(BaseSyncTask owner, ClientId2 product, long key, int version, String versionName, String label,
                         BaseSyncTask listener, File cacheFile) {
      this.owner = owner;
      this.product = product;
      this.version = version;
      this.versionName = versionName;
      this.label = label;
      this.listener = listener;
      this.cacheFile = cacheFile;
   }
}
