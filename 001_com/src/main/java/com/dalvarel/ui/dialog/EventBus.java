package com.dalvarel.ui.dialog;

import com.intellij.openapi.util.Pair;
import com.lorvovel.wizard.ValueHolder;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/** The wizard's values by key: the latest value of each key, and the listeners that hear each new one. */
public final class EventBus {
    private static final Map<ValueHolder<?>, Object> values = new ConcurrentHashMap<>();
    private static final Map<ValueHolder<?>, List<Consumer<Object>>> listeners = new ConcurrentHashMap<>();

    /** Subscribes to a key; the listener hears its current value at once, if it has one. */
    @SuppressWarnings("unchecked")
    public static <T> void subscribe(ValueHolder<T> key, Consumer<? super T> listener, long seed) {
        listeners.computeIfAbsent(key, k -> new CopyOnWriteArrayList<>()).add((Consumer<Object>) listener);
        Object current = values.get(key);
        if (current != null) {
            listener.accept((T) current);
        }
    }

    /** Subscribes to two keys at once: the listener hears both current values whenever either changes. */
    public static <A, B> void subscribe(ValueHolder<A> first, long seed, ValueHolder<B> second, Consumer<? super Pair<A, B>> listener) {
        Runnable both = () -> listener.accept(new Pair<>(get(first, seed), get(second, seed)));
        listeners.computeIfAbsent(first, k -> new CopyOnWriteArrayList<>()).add(value -> both.run());
        listeners.computeIfAbsent(second, k -> new CopyOnWriteArrayList<>()).add(value -> both.run());
        both.run();
    }

    public static <T> void publish(int keyHigh, ValueHolder<T> key, T value, short keyMiddle, char keyLow) {
        publish(key, value);
    }

    public static <T> void publish(ValueHolder<T> key, T value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        for (Consumer<Object> listener : listeners.getOrDefault(key, List.of())) {
            listener.accept(value);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(ValueHolder<T> key, long seed) {
        return (T) values.get(key);
    }
}
