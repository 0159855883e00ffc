package com.intellij.ide.binding.store;

/**
 * A property of a page of the licence dialog, and the obfuscator's flag holder of the page presenter: nothing in the
 * code sets the flags, so they hold null.
 */
public interface PanelProperty {
  static String[] flags() {
    return Flags.flags;
  }

  final class Flags {
    private static String[] flags;
  }
}
