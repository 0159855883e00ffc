package com.intellij.ide.license.ui;

import com.intellij.ide.license.ui.model.ActionSource;
import com.jetbrains.codeWithMe.model.MemberNameTable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ReflectiveRunnableListener implements ActionListener {
    final BasePanel panel;

    ReflectiveRunnableListener(BasePanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
      try {
        long key = 128091840975103L;
        long maskedKey = key ^ 0x3a3aef69cdedL;
        int hi = (int) (maskedKey >>> 32);
        int mid = (int) (maskedKey << 32 >>> 48);
        int lo = (int) (maskedKey << 48 >>> 48);

        int interp = LayoutHelper.getMode();

        Object outerInstance = MemberNameTable.resolveField(1458347017625172448L, key).get(this);
        ActionSource receiver = (ActionSource) MemberNameTable.resolveField(1334983219807147594L, key).get(outerInstance);
        Object[] invokeArgs = MemberNameTable.packArgs(hi, (short) mid,
            MemberNameTable.resolveField(1339007428492270102L, key).get(null),
            (char) lo);
        Method action = MemberNameTable.resolveMethod(1346423452190783674L, key);

        Object result;
        try {
          result = action.invoke(receiver, invokeArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Runnable runnable = (Runnable) result;

        // Runs the fetched runnable; a null one is skipped only when the mode flag is zero.
        if (interp != 0 || runnable != null) {
          runnable.run();
        }
      } catch (Throwable undeclared) {
        throw sneakyThrow(undeclared);
      }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
