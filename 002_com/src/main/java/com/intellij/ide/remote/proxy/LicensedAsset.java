package com.intellij.ide.remote.proxy;

import com.intellij.session.clock.Clock;

/** A licence entry obtained with a licence key or account: it carries the key and the licensee's e-mail. */
public interface LicensedAsset extends Clock {
}
