package com.lorvovel.wizard;

import com.dalvarel.ui.dialog.EventBus;
import com.intellij.openapi.util.Pair;
import com.w.x.w.task.LoginState;

import java.util.function.Consumer;

/** A wizard model: its values are reached by key, and listeners hear each change of a key's value. */
public interface BaseRemote {
    ValueHolder<LoginEvent<LoginState>> STATE_CHANGED = new ValueHolder<>();

    default <T> void subscribe(ValueHolder<T> key, Consumer<? super T> listener, long seed) {
        EventBus.subscribe(key, listener, seed);
    }

    default <A, B> void subscribeBoth(ValueHolder<A> first, long seed, ValueHolder<B> second, Consumer<? super Pair<A, B>> listener) {
        EventBus.subscribe(first, seed, second, listener);
    }

    default <T> void bind(int keyHigh, ValueHolder<T> key, T value, short keyMiddle, char keyLow) {
        EventBus.publish(key, value);
    }
}
