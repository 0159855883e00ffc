package com.intellij.ide.remote.proxy;

import com.intellij.session.clock.Clock;

/** A licence entry of a kind whose date the product list words apart from the others (members hidden by the reflection table). */
public interface wZ extends Clock {
}
