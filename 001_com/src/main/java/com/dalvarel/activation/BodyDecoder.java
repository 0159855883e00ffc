package com.dalvarel.activation;

/** Decodes the body of a licence's asset. */
public final class BodyDecoder {
}
