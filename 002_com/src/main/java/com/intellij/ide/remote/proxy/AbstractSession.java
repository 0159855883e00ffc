package com.intellij.ide.remote.proxy;

import com.intellij.ide.dialogs.ActionTarget;
import com.intellij.ide.remote.ClientHandle;
import com.intellij.ide.remote.ClientId2;
import com.intellij.ide.remote.Endpoint;

import java.util.Collection;

/** A licence session of a product's licence holder: its participants and their handles (members hidden by the table). */
public abstract class AbstractSession {
   final BaseSyncTask session;
   final String description;

   protected AbstractSession(BaseSyncTask session, String description) {
      this.session = session;
      this.description = description;
   }

   public abstract ClientId2 getIdentity(long key);

   public abstract ActionTarget getDescriptor(int keyHigh, short keyMiddle, char keyLow);

   public abstract ClientId2 getPeerId(long key);

   public abstract Collection getParticipants(int keyHigh, short keyMiddle, char keyLow);

   public abstract ClientHandle getHandle(ClientId2 clientId, long key);

   public abstract boolean isParticipant(long key, ClientId2 clientId);

   public abstract Collection collectRelated(ClientId2 clientId, long key);

   public abstract ClientHandle bindEndpoint(long key, ClientId2 clientId, Endpoint endpoint);

   public abstract String getDisplayName(long key, ClientId2 clientId);

   public abstract void removeParticipants(ClientId2 clientId, long key);

   public abstract void handleThrowable(boolean force, long key);
}
