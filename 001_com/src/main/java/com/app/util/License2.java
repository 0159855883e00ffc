package com.app.util;

/** A product licence as the account lists it: the product code, its ids, whether it is active. */
public interface License2 {
    String getCode();

    String getId();

    String getLicenseId();

    boolean isActive();
}
