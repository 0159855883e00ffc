package com.lorvovel.wizard;

/** One row of the licence table. */
public final class LicenseRow {
}
