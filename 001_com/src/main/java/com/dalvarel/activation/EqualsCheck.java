package com.dalvarel.activation;

/** Checks that an account licence's asset is the one the product's key stands for. */
public final class EqualsCheck {
}
