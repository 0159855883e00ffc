package com.app.util;

/** Something whose state is loaded again on request. */
public interface Refreshable {
    void refresh();
}
