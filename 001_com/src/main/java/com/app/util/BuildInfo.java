package com.app.util;

/** The running product's build. */
public interface BuildInfo {
    int getBuildNumber();
}
