package com.dalvarel.client.floating;

/** An environment whose floating licence server the administrator set up. */
public interface ManagedEnvironment {
}
