package com.intellij.ide.remote.proxy;

import com.intellij.ide.dialogs.ActionTarget;
import com.intellij.ide.dialogs.ClientContext;
import com.intellij.ide.remote.ActionHandler;
import com.intellij.ide.remote.ClientId2;
import com.intellij.ide.remote.ComponentStore;
import com.intellij.ide.remote.DialogHandler;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Deferred;

/**
 * A product's licence holder that re-evaluates its licences in the background ({@code ide.i.x.iW} in the obfuscated
 * copy); its sessions ({@link ClientSession2}) work for it. The members its subclasses reach by key stay hidden.
 */
public abstract class BaseSyncTask {
   final SessionContext context;
   private final CompletableDeferred<Object> result = CompletableDeferredKt.CompletableDeferred(null);

   protected BaseSyncTask(int keyHigh, short keyMid, SessionContext context, char keyLow) {
      this.context = context;
   }

   protected abstract boolean isEnabled(long key);

   public abstract DialogHandler getConfig(long key);

   protected abstract ComponentStore createWorker(int keyHigh, short keyMid, char keyLow);

   protected abstract ClientContext createTask(ClientId2 client, ActionTarget target, long key, ActionHandler handler, String details);

   public abstract void scheduleRefresh(int keyHigh, short keyMid, ActionHandler handler, char keyLow);

   protected abstract void updateState(long key);

   protected abstract void resetState(int keyHigh, short keyMid, char keyLow);

   /** The licence state the holder publishes once it has evaluated its entries. */
   public Deferred getDeferredResult(long key) {
      return result;
   }

   /** The holder itself keeps nothing pending; its subclasses cancel their own refreshes. */
   protected void clearPending(long key) {
   }
}
