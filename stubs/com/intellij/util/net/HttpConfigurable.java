// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the IDE's HTTP proxy settings. The stand-in has
// no settings dialog: it reports that nothing was changed.
package com.intellij.util.net;

import java.awt.Component;

public final class HttpConfigurable {
  public static boolean editConfigurable(Component parent) {
    return false;
  }
}
