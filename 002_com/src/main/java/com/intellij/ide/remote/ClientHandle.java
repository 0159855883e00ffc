package com.intellij.ide.remote;

/** The licensing client's handle on the licence source of a product; reached through the reflection table. */
public class ClientHandle {
}
