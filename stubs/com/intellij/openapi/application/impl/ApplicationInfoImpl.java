// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the stand-in IDE's build, a release build
// made when it started.
package com.intellij.openapi.application.impl;

import com.intellij.openapi.application.ex.ApplicationInfoEx;
import java.util.Calendar;

public final class ApplicationInfoImpl implements ApplicationInfoEx {
  private static final ApplicationInfoImpl shadow = new ApplicationInfoImpl();
  private final Calendar buildDate = Calendar.getInstance();

  public static ApplicationInfoEx getShadowInstance() {
    return shadow;
  }

  @Override
  public Calendar getMajorReleaseBuildDate() {
    return (Calendar)buildDate.clone();
  }

  @Override
  public boolean isEAP() {
    return false;
  }
}
