package com.dalvarel.activation;

/** A plan (edition) of a product that a licence key or a trial can be for. */
public interface Edition {
    int getId();
}
