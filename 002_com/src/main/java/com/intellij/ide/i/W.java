package com.intellij.ide.i;

/** The licensing client's failure of an activation or trial step (001's {@code LicenseException}, under this copy's name). */
public class W extends com.app.util.LicenseException {
  public W(String message) {
    super(message);
  }
}
