package com.intellij.ide.remote.proxy;

/** The obfuscator's flag holder read by the licence sessions; it holds its unset default. */
public final class SessionFlags {
   private static String[] flags;

   public static String[] current() {
      return flags;
   }
}
