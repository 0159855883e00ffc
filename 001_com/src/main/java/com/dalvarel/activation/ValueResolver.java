package com.dalvarel.activation;

/** Resolves the value an account licence's asset carries. */
public final class ValueResolver {
}
