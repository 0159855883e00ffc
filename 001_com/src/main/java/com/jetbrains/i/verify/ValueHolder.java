package com.jetbrains.i.verify;

public interface ValueHolder<Data>{
  Data get();
  void set(Data data);
  void replace(Data data);
}
