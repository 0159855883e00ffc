package com.intellij.ide.remote.licensing;

/** A licence entry of a product's licence holder ({@code ide.i.K.R} in the obfuscated copy); members reached by key. */
public interface LicenseEntry {
}
