// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the splash screen, which the stand-in has not.
package com.intellij.platform.ide.bootstrap;

import java.awt.Window;

public final class SplashManagerKt {
  public static void hideSplashBeforeShow(Window window) {
  }
}
