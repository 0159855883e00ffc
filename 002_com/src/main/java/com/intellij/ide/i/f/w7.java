/*
 * Key listener that, on Enter, reflectively calls a method of its owner wj that MemberNameTable
 * resolves. It passes a key split into int, short and char arguments and ignores every other key.
 */
package com.intellij.ide.i.f;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class w7
  extends KeyAdapter
{
  final wj this$0;
  
  w7(wj owner) {
    this.this$0 = owner;
  }
  
  @Override
  public void keyPressed(KeyEvent event)
  {
    try
    {
      long key = 95135205520711L;
      // split the key into the int, short and char arguments of the target method
      long parts = key ^ 0x1ad8eb9a16b3L;
      // The top 32 bits go to keyHigh, bits 16 to 31 to keyMiddle and the low 16 bits to keyLow.
      int keyHigh = (int)(parts >>> 32);
      int keyMiddle = (int)(parts << 32 >>> 48);
      int keyLow = (int)(parts << 48 >>> 48);
      // Enter
      if (event.getKeyCode() == 10) {
        Object[] args = com.jetbrains.codeWithMe.model.MemberNameTable.packArgs(keyHigh, (short)keyMiddle, (char)keyLow);
        Method method = com.jetbrains.codeWithMe.model.MemberNameTable.resolveMethod(8180605018220293019L, key);
        try
        {
          method.invoke(this.this$0, args);
        }
        catch (InvocationTargetException e)
        {
          // Unwrapped so that the callee's own exception, not the reflection wrapper, reaches the
          // caller through sneakyThrow.
          throw e.getTargetException();
        }
      }
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }
  
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // T is inferred as unchecked and the cast is erased, so any throwable passes through
    // undeclared.
    throw (T)thrown;
  }
}
