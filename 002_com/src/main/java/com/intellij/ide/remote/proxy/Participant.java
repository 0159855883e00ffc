package com.intellij.ide.remote.proxy;

import com.intellij.ide.licensing.LicenseRecord;
import com.intellij.ide.remote.licensing.LicenseEntry;

/** A product's licence entry taking part in its licence session ({@code ide.i.x.iU} in the obfuscated copy). */
public class Participant implements SessionMember {
   final BaseSyncTask owner;
   final LicenseEntry entry;
   final LicenseRecord record;

   public Participant(int keyHigh, short keyMid, BaseSyncTask owner, LicenseEntry entry, LicenseRecord record, char keyLow) {
      this.owner = owner;
      this.entry = entry;
      this.record = record;
   }
}
