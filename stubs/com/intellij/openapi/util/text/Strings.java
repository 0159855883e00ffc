// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): string helpers (called members only).
package com.intellij.openapi.util.text;

import java.util.Locale;

public final class Strings {
  public static String toLowerCase(String s) {
    return s == null ? null : s.toLowerCase(Locale.ROOT);
  }
}
