package com.dalvarel.activation;

/** Which part of the licensing client listens for account changes: the floating licence server or another. */
public enum EventCategory {
    FLS, OTHER
}
