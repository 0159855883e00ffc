package com.dalvarel.activation;

import com.app.util.License2;

import java.util.Date;

/**
 * The environment the licensing client runs in: its configuration value, and the product licence it manages with its
 * start and end dates (none unless set up).
 */
final class Environment {
    /** A configuration value. */
    record Config(String value) {
    }

    private static final Environment current = new Environment(new Config(null));
    private static volatile License2 license;
    private static volatile Date startDate;
    private static volatile Date endDate;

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

    static License2 getLicense() {
        return license;
    }

    static Date getStartDate() {
        return startDate;
    }

    static Date getEndDate() {
        return endDate;
    }
}
