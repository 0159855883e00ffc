package com.app.runtime.keys;

/** Where a licence's key comes from; whether it still holds. */
public interface KeySource {
    boolean isValid();
}
