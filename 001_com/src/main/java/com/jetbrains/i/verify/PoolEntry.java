package com.jetbrains.i.verify;

import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;

/** A pooled object: claimed by one user at a time, handed back to the pool's factory on refresh. */
final class PoolEntry<T> implements DataSource<T> {
    private final ObjectPool<T> pool;
    private final T data;
    private final AtomicBoolean claimed = new AtomicBoolean(false);

    PoolEntry(ObjectPool<T> pool, T data) {
        this.pool = pool;
        this.data = data;
    }

    boolean tryClaim() {
        return claimed.compareAndSet(false, true);
    }

    @Override
    public @NotNull T getData() {
        return data;
    }

    @Override
    public void refresh() {
        pool.factory.replace(data);
        claimed.set(false);
    }
}
