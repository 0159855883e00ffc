// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the names of the IDE product.
package com.intellij.openapi.application;

public final class ApplicationNamesInfo {
  private static final ApplicationNamesInfo instance = new ApplicationNamesInfo();

  public static ApplicationNamesInfo getInstance() {
    return instance;
  }

  public String getFullProductName() {
    return "Stand-in IDE";
  }

  public String getLowercaseProductName() {
    return getFullProductName().toLowerCase();
  }
}
