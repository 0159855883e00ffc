package com.dalvarel.runtime.state;

/** A licence by its id. */
public interface License {
    String id();
}
