package com.jetbrains.common.data;

/** Two values handed on together (a notice: its header and its text). */
public class MessagePair<A, B> {
   public final A first;
   public final B second;

   public MessagePair(A first, B second) {
      this.first = first;
      this.second = second;
   }
}
