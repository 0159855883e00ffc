package com.jetbrains.i.verify;

import org.jetbrains.annotations.NotNull;

public interface DataSource<T> {
    @NotNull T getData();

    void refresh();
}
