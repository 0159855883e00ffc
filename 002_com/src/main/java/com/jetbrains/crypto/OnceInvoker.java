/*
 * A one-shot trigger that holds a target object, a SlotPool and an AtomicBoolean that starts
 * false. All state is reached through MemberNameTable field lookups keyed by the caller's key.
 * tryInvoke atomically sets an AtomicBoolean and, with a nonzero Person.flag(), lets only the
 * caller that found it false run a reflective method. invokeAndReset runs such a call
 * unconditionally and then clears the AtomicBoolean, so a later tryInvoke can fire again.
 */
package com.jetbrains.crypto;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

import com.jetbrains.codeWithMe.model.MemberNameTable;
import org.jetbrains.annotations.NotNull;

final class OnceInvoker implements Candidate {
    @NotNull private final Object target;
    private final AtomicBoolean invoked;
    final SlotPool pool;

    OnceInvoker(@NotNull SlotPool pool, Object target) {
        this.pool = pool;
        this.invoked = new AtomicBoolean(false);
        this.target = target;
    }

    boolean tryInvoke(long key) {
        try {
            int flag = Person.flag();
            // getAndSet is atomic, so among concurrent callers exactly one sees false; with a
            // nonzero flag that caller gets true.
            boolean previous = ((AtomicBoolean) MemberNameTable.resolveField(-2243972172775106925L, key).get(this)).getAndSet(true);
            boolean result = previous;
            // With a zero flag the result is the old value, so the first call returns false, later
            // calls return true, and nothing is invoked.
            if (flag != 0) {
                result = !previous;
            }
            // Only the first call in flagged mode runs the reflective invocation
            if (flag == 0 || !result) {
                return result;
            }
            // The receiver is reached in two steps, a field of this and then a field of that
            // holder. The single argument comes from another field of this.
            Object holder = MemberNameTable.resolveField(-2245039347473033247L, key).get(this);
            Object receiver = MemberNameTable.resolveField(-2244321593974527015L, key).get(holder);
            Object[] args = MemberNameTable.packArgs(MemberNameTable.resolveField(-2244921634971326375L, key).get(this));
            Method method = MemberNameTable.resolveMethod(-2244259383036346456L, key);
            try {
                // The AtomicBoolean is already set before this call, so an exception here leaves
                // it set.
                method.invoke(receiver, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            return result;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public void invokeAndReset(long key) {
        try {
            Object holder = MemberNameTable.resolveField(-4471380951004711221L, key).get(this);
            Object receiver = MemberNameTable.resolveField(-4471824522448024845L, key).get(holder);
            Object[] args = MemberNameTable.packArgs(MemberNameTable.resolveField(-4471479017286678157L, key).get(this));
            Method method = MemberNameTable.resolveMethod(-4471571374717460489L, key);
            try {
                method.invoke(receiver, args);
            } catch (InvocationTargetException e) {
                Throwable targetException = e.getTargetException();
                throw targetException;
            }
            ((AtomicBoolean) MemberNameTable.resolveField(-4471585017397315655L, key).get(this)).set(false);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    @NotNull
    public Object getTarget(long key) {
        try {
            return MemberNameTable.resolveField(-6640700159291839658L, key).get(this);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
