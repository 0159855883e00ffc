package com.dalvarel.activation;

/** A licence with a name. */
interface NamedLicense {
    String id();

    String name();
}
