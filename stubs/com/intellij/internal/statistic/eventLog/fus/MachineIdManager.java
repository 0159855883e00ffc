// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the machine id, anonymised per purpose.
package com.intellij.internal.statistic.eventLog.fus;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.Base64;

public final class MachineIdManager {
  public static final MachineIdManager INSTANCE = new MachineIdManager();

  private MachineIdManager() {
  }

  /** This machine's id (the system's machine-id file) hashed with the purpose; null where the system has none. */
  public String getAnonymizedMachineId(String purpose) {
    try {
      Path file = Path.of("/etc/machine-id");
      if (!Files.isReadable(file)) return null;
      String id = Files.readString(file).trim();
      if (id.isEmpty()) return null;
      byte[] hash = MessageDigest.getInstance("SHA-256").digest((purpose + id).getBytes(StandardCharsets.UTF_8));
      return Base64.getUrlEncoder().withoutPadding().encodeToString(hash);
    }
    catch (Exception e) {
      return null;
    }
  }
}
