package com.dalvarel.activation;

import java.util.Map;

/** A licence whose value is one of its attributes. */
interface KeyedLicense {
    String id();

    Map<Object, Object> attributes();
}
