package com.jetbrains.i.verify;

import org.jetbrains.annotations.NotNull;

class ObjectHandle implements DataSource {
    ObjectHandle(ObjectPool pool, Object data) {
        this.pool = pool;
        this.data = data;
    }

    @Override
    public @NotNull Object getData() {
        return data;
    }

    @Override
    public void refresh() {
        pool.factory.replace(data);
    }

    final ObjectPool pool;
    final Object data;
}
