package com.jetbrains.i.verify;

import org.jetbrains.annotations.NotNull;

/** The characters of a builder in reverse order (digits are appended least significant first). */
final class StringBuilderView implements CharSequence {
    private final CharSequence builder;

    StringBuilderView(CharSequence builder) {
        this.builder = builder;
    }

    @Override
    public int length() {
        return builder.length();
    }

    @Override
    public char charAt(int index) {
        return builder.charAt(builder.length() - index - 1);
    }

    @Override
    public @NotNull CharSequence subSequence(int start, int end) {
        int length = builder.length();
        return new StringBuilderView(builder.subSequence(length - end, length - start));
    }

    @Override
    public @NotNull String toString() {
        return new StringBuilder(builder).reverse().toString();
    }
}
