package com.jetbrains.i.w;

/** The floating licence server has no licence left to hand out (obfuscated name, as the callers write it). */
public class u extends Exception {
}
