package com.intellij.ide.remote.proxy;

import com.intellij.session.clock.Clock;

/** A licence entry of a component (a plug-in) rather than of the product. */
public interface Component2 extends Clock {
}
