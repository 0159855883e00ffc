/*
 * Static helpers that build iterators and iterables: map, filter, concat and flatten each wrap
 * their input in a dedicated iterator class, fromEnumeration adapts an Enumeration, and iterate
 * wraps a single value. Several helpers take a long key, either directly or split into an int,
 * short and char that are packed back into one 64-bit value, and pass it on XORed with a constant.
 * isEmpty2 and choose branch on Person.flag(). choose calls methods looked up through
 * MemberNameTable by id and key, and unwraps InvocationTargetException so the callee's own
 * exception propagates.
 */
package com.jetbrains.crypto;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.function.Function;
import java.util.function.Predicate;

import com.jetbrains.codeWithMe.model.MemberNameTable;

public class Iterators {
    /**
     * With a positive counter and a nonzero flag, a null iterable gives true, a non-Collection
     * false, and a Collection its isEmpty(). Otherwise the answer is only whether iterable is a
     * Collection, so an empty list gives true.
     */
    public static boolean isEmpty2(long counter, Iterable iterable) {
        int flag = Person.flag();
        if (counter > 0 && flag != 0) {
            if (iterable == null) {
                return true;
            }
        }
        // A null iterable fails instanceof, so in the counter <= 0 or zero-flag path null returns
        // false.
        boolean isCollection = iterable instanceof Collection;
        if (counter <= 0 || flag == 0) {
            return isCollection;
        }
        if (!isCollection) {
            return false;
        }
        return ((Collection) iterable).isEmpty();
    }

    public static <I, O> Iterator<O> map(Iterator<I> iterator, Function<? super I, ? extends O> function) {
        return new MappingIterator(iterator, function);
    }

    public static Iterator filter(long counter, Iterator iterator, Predicate predicate) {
        return new FilteringIterator(counter ^ 0x692f5f2834eL, iterator, predicate);
    }

    public static Iterator fromEnumeration(int keyHigh, Enumeration enumeration, short keyMid, char keyLow) {
        // keyHigh fills bits 32-63, keyMid lands in bits 16-31 and keyLow in bits 0-15; the shift
        // pair keeps only 16 bits, so a negative short adds no sign bits. For keyHigh=1, keyMid=2,
        // keyLow=3 the key is 0x0000000100020003.
        long key = (long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48;
        try {
            // A null enumeration yields an empty iterator instead of a wrapper around null.
            if (enumeration == null) {
                return Collections.emptyIterator();
            }
            return new EnumerationIterator(enumeration);
        } catch (Throwable th) {
            throw th;
        }
    }

    public static Iterator iterate(Object value, int keyHigh, short keyMid, char keyLow) {
        // Key assembled from the split parameters
        return new ValueIterator(value, ((long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48) ^ 0x6f6cbcfe5991L);
    }

    /**
     * The first reflective call returns a Boolean for iterable. With a nonzero flag, true returns
     * other. Otherwise, with key >= 0, the same call is repeated on other. When the final Boolean
     * is true, iterable is returned unchanged; when false, a lazily built combined iterable is
     * returned.
     */
    public static Iterable choose(Iterable iterable, long key, Iterable other) {
        try {
            long argKey = key ^ 0x655d29eb6929L;
            int flag = Person.flag();
            boolean empty;
            // The resolved method receives key XORed with a constant plus the iterable being
            // tested.
            Object[] args = MemberNameTable.packArgs(argKey, iterable);
            Method method = MemberNameTable.resolveMethod(3723114835130643380L, key);
            try {
                empty = (Boolean) method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            if (flag != 0) {
                if (empty) {
                    return other;
                }
                Object result = other;
                if (key >= 0L) {
                    Object[] otherArgs = MemberNameTable.packArgs(argKey, result);
                    Method otherMethod = MemberNameTable.resolveMethod(3723114835130643380L, key);
                    try {
                        result = otherMethod.invoke(null, otherArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                empty = (Boolean) result;
            }
            if (empty) {
                return iterable;
            }
            // Each iterator() call repeats both lookups and builds a fresh iterator, so nothing is
            // cached between iterations.
            return (Iterable<Object>) () -> {
                try {
                    long lambdaKey = 106212794420259L;
                    // The first call receives an iterator over the two-element list [iterable,
                    // other] together with Iterable::iterator. Its result is then passed to the
                    // second resolved method, which supplies the returned Iterator.
                    Object[] innerArgs = MemberNameTable.packArgs(Arrays.asList(new Iterable[]{iterable, other})
                            .iterator(), (Function<Iterable, Iterator>) Iterable::iterator);
                    Method innerMethod = MemberNameTable.resolveMethod(-3603363961752902618L, lambdaKey);
                    Object innerResult;
                    try {
                        innerResult = innerMethod.invoke(null, innerArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    Object[] outerArgs = MemberNameTable.packArgs(innerResult);
                    Method outerMethod = MemberNameTable.resolveMethod(-4022712368787040220L, lambdaKey);
                    try {
                        return (Iterator) outerMethod.invoke(null, outerArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                } catch (Throwable th) {
                    // A lambda implementing Iterable cannot declare checked exceptions, so any
                    // failure escapes through sneakyThrow.
                    throw sneakyThrow(th);
                }
            };
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static <T> Iterator<T> concat(Iterator<T> iterator, Iterator<T> iterator2) {
        return new ConcatIterator(iterator, iterator2);
    }

    public static <T> Iterator<T> flatten(Iterator<Iterator<T>> iterator) {
        return new FlatteningIterator(iterator);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased to Throwable, so the compiler demands no checked declaration.
        // The RuntimeException return type lets callers write throw sneakyThrow(...) and keep flow
        // analysis satisfied.
        throw (T) thrown;
    }
}
