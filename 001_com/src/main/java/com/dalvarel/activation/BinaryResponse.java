package com.dalvarel.activation;

/** A licence as the account or licence server hands it to the dialog. */
public abstract class BinaryResponse {
}
