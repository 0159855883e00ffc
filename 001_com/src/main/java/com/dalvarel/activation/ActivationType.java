package com.dalvarel.activation;

/** The kind of licence a request asks for. */
public enum ActivationType {
    FREE, TRIAL, PERPETUAL
}
