package com.app.util;

/** A product by its code. */
public interface ProductInfo {
    String getCode();
}
