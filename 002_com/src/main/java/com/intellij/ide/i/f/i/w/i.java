/*
 * Builds an int table from com.intellij.ide.dialogs.R at class initialisation, storing 1 and 2 at
 * the ordinals of two constants.
 */
package com.intellij.ide.i.f.i.w;

import com.jetbrains.codeWithMe.model.MemberNameTable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

// Ordinal lookup table for com.intellij.ide.dialogs.R constants.
class i {
  static final int[] w;

  static {
    try {
      long key = 63007013313747L;
      Object[] args = MemberNameTable.noArgs();
      Method valuesMethod = MemberNameTable.resolveMethod(-7463833551064348449L, key);
      com.intellij.ide.dialogs.R[] values;
      try {
        values = (com.intellij.ide.dialogs.R[]) valuesMethod.invoke(null, args);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // Sizing by values().length gives one slot per constant, and every slot starts at 0.
      w = new int[values.length];
      // Writes into the int[] read from a resolved static field, at the ordinal of one R constant.
      try {
        ((int[]) MemberNameTable.resolveField(-7458268679336703784L, key).get(null))[((com.intellij.ide.dialogs.R) MemberNameTable.resolveField(-7008193426848057447L,
            key).get(null)).ordinal()] = 1;
      } catch (NoSuchFieldError ex) {}
      // The second mapping is guarded separately, so a missing first constant does not stop this
      // write.
      try {
        ((int[]) MemberNameTable.resolveField(-7458268679336703784L, key).get(null))[((com.intellij.ide.dialogs.R) MemberNameTable.resolveField(-7009384662665496523L,
            key).get(null)).ordinal()] = 2;
      } catch (NoSuchFieldError ex) {}
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  // Throws any Throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
