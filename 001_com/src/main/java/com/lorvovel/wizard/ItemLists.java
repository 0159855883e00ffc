package com.lorvovel.wizard;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Copies a view's items into a list a model key can hold. */
final class ItemLists {
    private ItemLists() {
    }

    static <T> List<T> toList(Collection<? extends T> items) {
        return items == null ? new ArrayList<>() : new ArrayList<>(items);
    }
}
