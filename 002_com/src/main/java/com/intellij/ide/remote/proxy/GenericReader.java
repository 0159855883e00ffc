package com.intellij.ide.remote.proxy;

/** The visitor that reads a value of a type with type arguments ({@link JsonDispatcher#readGeneric}). */
final class GenericReader implements JsonVisitor {
  final ValueType[] typeArguments;
  final ValueType type;

  GenericReader(ValueType[] typeArguments, long key, ValueType type) {
    this.typeArguments = typeArguments;
    this.type = type;
  }
}
