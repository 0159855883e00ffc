package com.intellij.ide.remote;

/** The licensing client's handle on the licence source of a product; reached through the reflection table. */
public class ClientHandle {
  final ClientId2 product;
  final Endpoint endpoint;
  final boolean bound;
  final boolean state;

  public ClientHandle(ClientId2 product, Endpoint endpoint, boolean bound, boolean state, long key) {
    this.product = product;
    this.endpoint = endpoint;
    this.bound = bound;
    this.state = state;
  }
}
