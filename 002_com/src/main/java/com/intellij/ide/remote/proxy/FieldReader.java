package com.intellij.ide.remote.proxy;

/** The visitor that collects the text of one named field of a payload ({@link JsonDispatcher#readField}). */
final class FieldReader implements JsonVisitor {
  final String name;
  final ValueType type;
  String text;

  FieldReader(long key, String name, ValueType type) {
    this.name = name;
    this.type = type;
  }
}
