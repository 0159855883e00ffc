package com.intellij.ide.remote.proxy;

import com.intellij.session.clock.Clock;

/** A licence entry that comes from a licence server. */
public interface BuildRecord extends Clock {
}
