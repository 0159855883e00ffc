package com.lorvovel.wizard;

import com.app.plugin.core.ui.DisplayMode;
import com.dalvarel.ui.dialog.EventBus;

import java.util.function.Function;

/** A wizard page's presenter: where it is shown, and what its buttons do. */
public abstract class BasePresenter implements BaseRemote {
    protected final DisplayMode mode;

    protected BasePresenter(DisplayMode mode) {
        this.mode = mode;
    }

    /** Keeps {@code target} at {@code map} of {@code source}'s value from now on. */
    protected <S, T> void updateSelection(ValueHolder<T> target, long key, ValueHolder<S> source, Function<S, T> map) {
        subscribe(source, value -> EventBus.publish(target, value == null ? null : map.apply(value)), key);
    }

    public abstract void reload(long key);

    public abstract void showDetails(long key);

    public abstract void close();

    public abstract void openInBrowser(int keyHigh, short keyMid, char keyLow);
}
