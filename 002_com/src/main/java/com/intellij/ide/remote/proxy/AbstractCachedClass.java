package com.intellij.ide.remote.proxy;

/** The obfuscator's flag holder read by the licence holder; it holds its unset default. */
public final class AbstractCachedClass {
   private static String[] strings;

   public static String[] loadStrings() {
      return strings;
   }
}
