package com.app.util;

/** A product by its code and version. */
public interface ProductInfo {
    String getCode();

    String getVersion();
}
