package com.dalvarel.activation;

/** The obfuscator's guard as the licence snapshot reads it: unset (null) unless the code sets it. */
final class FlowKey {
    private static String current;

    static String current() {
        return current;
    }
}
