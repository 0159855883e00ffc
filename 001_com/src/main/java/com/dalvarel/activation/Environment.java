package com.dalvarel.activation;

/** The environment the licensing client runs in, and its configuration value (none unless configured). */
final class Environment {
    /** A configuration value. */
    record Config(String value) {
    }

    private static final Environment current = new Environment(new Config(null));

    private final Config config;

    private Environment(Config config) {
        this.config = config;
    }

    static Environment current() {
        return current;
    }

    Config config() {
        return config;
    }
}
