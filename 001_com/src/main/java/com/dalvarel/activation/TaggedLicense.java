package com.dalvarel.activation;

/** A licence of a plan: its tags and code, whether it is scoped, and what it refers to. */
interface TaggedLicense {
    String plan();

    boolean isScoped();

    String tags();

    String code();

    String reference();
}
