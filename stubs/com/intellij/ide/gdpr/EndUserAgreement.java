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

  /** A user agreement's text and its HTML form. */
  public static final class Document {
    private final String text;
    private final String html;

    public Document(String text, String html) {
      this.text = text;
      this.html = html;
    }

    public String getText() {
      return text;
    }

    public String getHtml() {
      return html;
    }
  }
}
