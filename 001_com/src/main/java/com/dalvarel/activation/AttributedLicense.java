package com.dalvarel.activation;

import java.util.Map;

/** A licence that carries attributes by key. */
interface AttributedLicense {
    String id();

    Map<Object, Object> attributes();
}
