package com.lorvovel.wizard;

/** The kinds of licence the selection offers. */
public interface LicenseType {
}
