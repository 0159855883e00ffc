package com.intellij.ide.licensing;

import com.intellij.ide.remote.licensing.LicenseEntry;

import java.io.File;

/** The stored record of a licence entry ({@code ide.i.K.f} in the obfuscated copy); members reached by key. */
public class LicenseRecord {
   final LicenseEntry entry;
   final String name;
   final File file;

   public LicenseRecord(LicenseEntry entry, String name, long key, File file) {
      this.entry = entry;
      this.name = name;
      this.file = file;
   }
}
