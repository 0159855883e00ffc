package com.jetbrains.i.w;

/** The kinds of licence-server exchange that are reported (obfuscated names, as the callers write them). */
public enum m {
    K, f
}
