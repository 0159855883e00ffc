package com.app.plugin.core.ui;

import com.lorvovel.wizard.ValueHolder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

/** What the wizard's panels are told of where they are shown; each value is computed when asked. */
public class ContextBuilder {
    public static final ValueHolder<DisplayMode> ORIGIN = new ValueHolder<>();

    private final Map<ValueHolder<?>, Supplier<?>> values = new ConcurrentHashMap<>();

    public <T> void put(long key, ValueHolder<T> name, Supplier<? extends T> value) {
        values.put(name, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(ValueHolder<T> name) {
        Supplier<?> value = values.get(name);
        return value == null ? null : (T) value.get();
    }
}
