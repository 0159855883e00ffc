package com.lorvovel.wizard;

/** What a login listener's registration hands back: disposing it removes the listener. */
public interface LoginHandle {
    void dispose();
}
