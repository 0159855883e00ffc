package com.lorvovel.wizard;

/** The option picked on a licence panel; a placeholder stands for no pick yet. */
public interface Choice {
    boolean isPlaceholder();

    Object getValue();
}
