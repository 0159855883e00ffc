/*
 * A chain link that stores a hash, an index and a payload, and points to the next node or null.
 */
package com.jetbrains.i.verify;

class Node {
  int hash;
  int index;
  Object payload;
  Node next;

  protected Node(int hash, int index, Object payload, Node next) {
    this.hash = hash;
    this.index = index;
    this.payload = payload;
    this.next = next;
  }
}
