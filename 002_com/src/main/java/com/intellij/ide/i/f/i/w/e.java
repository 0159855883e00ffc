/*
 * Wraps an H so that each I(...) call first reports to a resolved static target and then forwards
 * to the delegate. The three parameters are rejoined into one long key, from which the target
 * lookup, a value query on this and the apply call take their derived keys.
 */
package com.intellij.ide.i.f.i.w;

import com.intellij.ide.binding.store.H;
import com.intellij.ide.binding.store.model.dispatch.AbstractDispatcher;
import com.jetbrains.codeWithMe.model.MemberNameTable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

// Reports the call reflectively, then forwards I(...) to the wrapped H.
public class e extends AbstractDispatcher<H> implements H {
  public e(H delegate) {
    super(delegate);
  }

  @Override
  public void I(int high, short mid, char low) {
    try {
      // Rejoins the split key: high fills bits 32–63, mid bits 16–31 and low bits 0–15. The shifts
      // drop the sign extension of a negative short, so high 0x1234, mid 0x5678 and low 0x9ABC
      // give 0x0000123456789ABC.
      long key = (long) high << 32 | (long) mid << 48 >>> 32 | (long) low << 48 >>> 48;
      long targetKey = key ^ 0x5528d93354c5L;
      long valueKey = key ^ 0x7b438a299a6eL;
      int valueHigh = (int) (valueKey >>> 32);
      int valueMid = (int) (valueKey << 32 >>> 48);
      int valueLow = (int) (valueKey << 48 >>> 48);
      long applyKey = key ^ 0x2e97d9d49ea1L;
      // XOR with zero leaves the key unchanged, so the delegate receives the same three parts this
      // method was given.
      long forwardKey = key ^ 0L;
      int forwardHigh = (int) (forwardKey >>> 32);
      int forwardMid = (int) (forwardKey << 32 >>> 48);
      int forwardLow = (int) (forwardKey << 48 >>> 48);
      Object[] targetArgs = MemberNameTable.packArgs(targetKey);
      Method targetMethod = MemberNameTable.resolveMethod(-3012421020849680152L, key);
      Object target;
      try {
        target = targetMethod.invoke(null, targetArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object constant = MemberNameTable.resolveField(-3012376120541200197L, key).get(null);
      Object[] valueArgs = MemberNameTable.packArgs(valueHigh, (short) valueMid, (char) valueLow);
      Method valueMethod = MemberNameTable.resolveMethod(-3088338208413695422L, key);
      Object value;
      try {
        value = valueMethod.invoke(this, valueArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // The apply call receives the derived key, the static constant and the value computed from
      // this, in that order.
      Object[] applyArgs = MemberNameTable.packArgs(applyKey, constant, value);
      Method applyMethod = MemberNameTable.resolveMethod(-3089914862154661209L, key);
      try {
        applyMethod.invoke(target, applyArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      H delegate = (H) MemberNameTable.resolveField(-3175414577683966223L, key).get(this);
      Object[] forwardArgs = MemberNameTable.packArgs(forwardHigh, (short) forwardMid, (char) forwardLow);
      // The delegate is called last, only after the apply call returns normally.
      Method forwardMethod = MemberNameTable.resolveMethod(-3065052595123945961L, key);
      try {
        forwardMethod.invoke(delegate, forwardArgs);
        return;
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  // Throws any Throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
