// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the environment the IDE was started in.
package com.intellij.util;

public final class EnvironmentUtil {
  public static String getValue(String name) {
    return System.getenv(name);
  }
}
