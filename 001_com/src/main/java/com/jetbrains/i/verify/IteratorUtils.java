package com.jetbrains.i.verify;

import java.util.Collections;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.function.Function;

final class IteratorUtils {
    static <T> Iterator<T> concat(Iterator<? extends T> first, Iterator<? extends T> second) {
        return new Iterator<T>() {
            @Override
            public boolean hasNext() {
                return first.hasNext() || second.hasNext();
            }

            @Override
            public T next() {
                if (first.hasNext()) {
                    return first.next();
                }
                if (second.hasNext()) {
                    return second.next();
                }
                throw new NoSuchElementException();
            }
        };
    }

    static <I, O> Iterator<O> map(Iterator<I> iterator, Function<? super I, ? extends O> function) {
        return new Iterator<O>() {
            @Override
            public boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public O next() {
                return function.apply(iterator.next());
            }
        };
    }

    static <T> Iterator<T> singleton(T value) {
        return Collections.singleton(value).iterator();
    }
}
