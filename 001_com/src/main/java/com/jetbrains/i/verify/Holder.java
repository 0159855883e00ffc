package com.jetbrains.i.verify;

public class Holder<T> {
    public Holder() {
        this(null);
    }

    public Holder(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public static <T> Holder<T> of(T value) {
        return new Holder<>(value);
    }

    public static <T> T unwrap(Holder<T> holder) {
        int guard = GuardException.getState();
        return guard != 0 || holder != null ? holder.getValue() : null;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    private T value;
}
