package com.dalvarel.ui.dialog;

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
