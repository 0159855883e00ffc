// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): opens a web page. The stand-in has no
// browser: it prints the address.
package com.intellij.ide;

public final class BrowserUtil {
  public static void browse(String url) {
    System.out.println("[browse] " + url);
  }
}
