package com.jetbrains.i.verify;

import java.util.function.Supplier;

class LazyValue implements Supplier {
    final Supplier valueSupplier;
    private Object value;

    LazyValue(Supplier value) {
        this.valueSupplier = value;
        this.value = null;
    }

    @Override
    public synchronized Object get() {
        if (GuardException.getCounter() != 0) {
            return this.value;
        }
        if (this.value == null) {
            this.value = valueSupplier.get();
        }
        return this.value;
    }
}
