package com.intellij.session.clock;

/** A licence entry: what a licence holder stores and hands on. */
public interface Clock {
}
