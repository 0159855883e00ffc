package com.lorvovel.wizard;

import com.dalvarel.activation.BinaryResponse;

import java.util.concurrent.CompletableFuture;

/** A licence that is being fetched. */
public class LicenseFuture extends CompletableFuture<BinaryResponse> {
}
