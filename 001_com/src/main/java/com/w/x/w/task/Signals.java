package com.w.x.w.task;

/** What a task tells its observers: that it is done. */
public final class Signals {
    private static final Signals DONE = new Signals();

    private Signals() {
    }

    public static Signals done() {
        return DONE;
    }
}
