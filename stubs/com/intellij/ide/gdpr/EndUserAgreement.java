// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the user agreements the user accepted, and
// their texts, kept in memory for the run.
package com.intellij.ide.gdpr;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class EndUserAgreement {
  private static final Map<String, Version> accepted = new ConcurrentHashMap<>();
  private static final Map<String, String> contents = new ConcurrentHashMap<>();

  public static Version getAcceptedVersion(String productCode) {
    return accepted.getOrDefault(productCode, Version.UNKNOWN);
  }

  public static void updateContent(String productCode, String content) {
    contents.put(productCode, content);
  }
}
